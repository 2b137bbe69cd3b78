/*
 * Holds final references to an ImageView and a RecyclerView of this layout, assigned once from the
 * arguments the subclass gives to the protected constructor.
 */
package com.welveno.play.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityTimerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mustBackAny;

  @NonNull
  public final RecyclerView recyclerView;

  protected ActivityTimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mustBackAny, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mustBackAny = mustBackAny;
    this.recyclerView = recyclerView;
  }
}
