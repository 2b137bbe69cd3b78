/*
 * Exposes one RecyclerView from a ranking list item layout, stored once in a final field by the
 * protected constructor.
 */
package com.welveno.play.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentRankListItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvView;

  protected FragmentRankListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcvView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvView = rcvView;
  }
}
