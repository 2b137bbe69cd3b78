/*
 * Declares handles for a home layout with a top status bar, a search container, a RecyclerView, a
 * ViewPager2 and a FrameLayout container. The protected constructor stores the views a subclass
 * passes in, in parameter order, as public final fields.
 */
package com.welveno.play.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.allen.library.shape.ShapeLinearLayout;
import com.welveno.play.view.StatusBarView;

public abstract class FragmentHomeHnszmBinding extends ViewDataBinding {
  @NonNull
  public final ShapeLinearLayout btnSearch;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final RecyclerView rcvView;

  @NonNull
  public final StatusBarView topBar;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Order is positional; the subclass's casts must line up with these parameters one for one.
   */
  protected FragmentHomeHnszmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeLinearLayout btnSearch, FrameLayout fragmentContainer, RecyclerView rcvView,
      StatusBarView topBar, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.fragmentContainer = fragmentContainer;
    this.rcvView = rcvView;
    this.topBar = topBar;
    this.viewPager2 = viewPager2;
  }
}
