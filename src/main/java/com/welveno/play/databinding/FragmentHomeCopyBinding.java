/*
 * Holds typed references to eleven views of a home layout: three RecyclerViews, three text views,
 * two frame layouts, an image view, a NestedScrollView and a linear layout. The constructor gives
 * the shared binding state to ViewDataBinding and then stores each view. The concrete subclass
 * finds them and must pass them in this alphabetical parameter order.
 */
package com.welveno.play.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentHomeCopyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView choiceList;

  @NonNull
  public final TextView choicePlayText;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TextView homePlayText;

  @NonNull
  public final ImageView localImage;

  @NonNull
  public final RecyclerView mainList;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView searchLayout;

  @NonNull
  public final RecyclerView tapList;

  @NonNull
  public final LinearLayout topView;

  /**
   * The three RecyclerView arguments are interchangeable to the compiler, so a caller must keep
   * choiceList, mainList and tapList in this order by position.
   */
  protected FragmentHomeCopyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView choiceList, TextView choicePlayText, FrameLayout flAd,
      FrameLayout fragmentContainer, TextView homePlayText, ImageView localImage,
      RecyclerView mainList, NestedScrollView scroll, TextView searchLayout, RecyclerView tapList,
      LinearLayout topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.choiceList = choiceList;
    this.choicePlayText = choicePlayText;
    this.flAd = flAd;
    this.fragmentContainer = fragmentContainer;
    this.homePlayText = homePlayText;
    this.localImage = localImage;
    this.mainList = mainList;
    this.scroll = scroll;
    this.searchLayout = searchLayout;
    this.tapList = tapList;
    this.topView = topView;
  }
}
