/*
 * Stores six view references for one layout as public final fields. A subclass passes the views to
 * the protected constructor, which calls ViewDataBinding's constructor first and then assigns the
 * fields. Nothing else in the class changes state.
 */
package com.welveno.play.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityFeatureRankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView mustPlayAllAny;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView mustTitleTv;

  @NonNull
  public final ImageView topBgIv;

  /**
   * The only FrameLayout field, so the view at its position must be a FrameLayout or a subclass of
   * it.
   */
  @NonNull
  public final FrameLayout titleLayout;

  /**
   * Subclasses must match this order. mustPlayAllAny and mustTitleTv are both TextViews, and
   * backIv and topBgIv are both ImageViews, so a swapped pair compiles and binds the wrong view.
   */
  protected ActivityFeatureRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, TextView mustPlayAllAny, RecyclerView recyclerView, TextView mustTitleTv,
      ImageView topBgIv, FrameLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.mustPlayAllAny = mustPlayAllAny;
    this.recyclerView = recyclerView;
    this.mustTitleTv = mustTitleTv;
    this.topBgIv = topBgIv;
    this.titleLayout = titleLayout;
  }
}
