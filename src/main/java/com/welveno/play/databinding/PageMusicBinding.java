/*
 * Abstract binding exposing a TextView, a RecyclerView and a SmartRefreshLayout from its layout as
 * public final fields, set once by a subclass through the constructor.
 */
package com.welveno.play.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class PageMusicBinding extends ViewDataBinding {
  @NonNull
  public final TextView mustPlayAllAny;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Parameters come in name order (text view, recycler view, refresh layout), not in slot order.
   */
  protected PageMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mustPlayAllAny, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mustPlayAllAny = mustPlayAllAny;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
