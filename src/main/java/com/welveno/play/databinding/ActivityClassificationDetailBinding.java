/*
 * Holds direct references to six views of one layout so callers reach them without lookups. A
 * subclass finds the views and passes them to the protected constructor. That constructor hands
 * the binding component, root view and observed-field count to ViewDataBinding, then stores each
 * view once in a final field.
 */
package com.welveno.play.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityClassificationDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView playAllTv;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * SmartRefreshLayout comes from the scwang refresh library rather than the platform, so the
   * layout must use that class or a subclass of it at this position.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView topBgIv;

  /**
   * Callers must keep this parameter order. playAllTv and titleTv are both TextViews, as are
   * backIv and topBgIv both ImageViews, so a swapped pair compiles and silently binds the wrong
   * view.
   */
  protected ActivityClassificationDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backIv, TextView playAllTv, RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout, TextView titleTv, ImageView topBgIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.playAllTv = playAllTv;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleTv = titleTv;
    this.topBgIv = topBgIv;
  }
}
