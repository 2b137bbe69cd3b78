/*
 * Abstract binding for the featured rank fragment layout. It exposes the flAd and
 * fragmentContainer FrameLayouts, three RecyclerViews and three tvMore TextViews each numbered 1
 * to 3, and a StatusBarView. Every view field is final and assigned once by the subclass
 * constructor, which receives the views already mapped from the inflated layout.
 */
package com.welveno.play.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welveno.play.view.StatusBarView;

public abstract class FragmentFeaturedRankBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RecyclerView recyclerView3;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TextView tvMore1;

  @NonNull
  public final TextView tvMore2;

  @NonNull
  public final TextView tvMore3;

  /**
   * Arguments follow field declaration order, so passing two views of the same type in swapped
   * positions compiles but binds the wrong view.
   */
  protected FragmentFeaturedRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAd, FrameLayout fragmentContainer, RecyclerView recyclerView1,
      RecyclerView recyclerView2, RecyclerView recyclerView3, StatusBarView statusBarView,
      TextView tvMore1, TextView tvMore2, TextView tvMore3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAd = flAd;
    this.fragmentContainer = fragmentContainer;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
    this.statusBarView = statusBarView;
    this.tvMore1 = tvMore1;
    this.tvMore2 = tvMore2;
    this.tvMore3 = tvMore3;
  }
}
