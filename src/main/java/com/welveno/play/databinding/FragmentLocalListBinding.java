/*
 * Holds typed references to a play text view and a RecyclerView, set by a subclass through the
 * protected constructor.
 */
package com.welveno.play.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentLocalListBinding extends ViewDataBinding {
  @NonNull
  public final TextView playText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * playText comes before recyclerView, and an implementation must pass the views in that order.
   */
  protected FragmentLocalListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView playText, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playText = playText;
    this.recyclerView = recyclerView;
  }
}
