/*
 * Keeps nine public final view references for one layout, including a ShapeFrameLayout from the
 * allen shape library. The protected constructor passes the binding component, root and field
 * count to ViewDataBinding, then assigns each field once. Subclasses supply the views in parameter
 * order.
 */
package com.welveno.play.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeFrameLayout;

public abstract class ActivityHomeRankingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView playAllTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView topBgIv;

  /**
   * This is the only field typed as ShapeFrameLayout, so the view at its position must be a
   * ShapeFrameLayout or a subclass of it.
   */
  @NonNull
  public final ShapeFrameLayout playAllLayout;

  @NonNull
  public final FrameLayout titleLayout;

  /**
   * The order must be kept. contentTv, playAllTv and titleTv are all TextViews, and
   * containerLayout and titleLayout are both FrameLayouts, so misplacing one of them compiles but
   * binds the wrong view.
   */
  protected ActivityHomeRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, FrameLayout containerLayout, TextView contentTv, TextView playAllTv,
      RecyclerView recyclerView, TextView titleTv, ImageView topBgIv,
      ShapeFrameLayout playAllLayout, FrameLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.containerLayout = containerLayout;
    this.contentTv = contentTv;
    this.playAllTv = playAllTv;
    this.recyclerView = recyclerView;
    this.titleTv = titleTv;
    this.topBgIv = topBgIv;
    this.playAllLayout = playAllLayout;
    this.titleLayout = titleLayout;
  }
}
