/*
 * Abstract binding that exposes four views as final fields, each assigned once in the constructor:
 * a FrameLayout container, a TextView, a RecyclerView and a SmartRefreshLayout from the
 * SmartRefresh library.
 */
package com.welveno.play.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentNewHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout mustContainerAny;

  @NonNull
  public final TextView mustSearchAny;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The subclass must pass the views in this parameter order, which differs from their slot order
   * in the id table.
   */
  protected FragmentNewHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mustContainerAny, TextView mustSearchAny, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mustContainerAny = mustContainerAny;
    this.mustSearchAny = mustSearchAny;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
