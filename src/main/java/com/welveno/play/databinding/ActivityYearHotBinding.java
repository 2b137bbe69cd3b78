/*
 * Holds final references to five views of this layout, among them a RecyclerView and a
 * SmartRefreshLayout, so callers reach them as fields. The subclass finds each view and passes it
 * through the protected constructor, which stores it once.
 */
package com.welveno.play.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityYearHotBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mustBackAny;

  @NonNull
  public final FrameLayout mustContainerAny;

  @NonNull
  public final TextView mustPlayAllAny;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Parameters run in field-name order, which differs from the layout slots the subclass uses.
   */
  protected ActivityYearHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mustBackAny, FrameLayout mustContainerAny, TextView mustPlayAllAny,
      RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mustBackAny = mustBackAny;
    this.mustContainerAny = mustContainerAny;
    this.mustPlayAllAny = mustPlayAllAny;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }
}
