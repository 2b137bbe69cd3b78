package com.welveno.play.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds view references for the feature rank screen. The title bar container is kept as a
 * FrameLayout so its children can be laid over it.
 */
public abstract class ActivityFeatureRankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView playAllTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView topBgIv;

  @NonNull
  public final FrameLayout titleLayout;

  /**
   * The constructor takes titleLayout last even though it sits early in the layout. A subclass
   * must keep this argument order.
   */
  protected ActivityFeatureRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, TextView playAllTv, RecyclerView recyclerView, TextView titleTv,
      ImageView topBgIv, FrameLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.playAllTv = playAllTv;
    this.recyclerView = recyclerView;
    this.titleTv = titleTv;
    this.topBgIv = topBgIv;
    this.titleLayout = titleLayout;
  }
}
