/*
 * Holds two text views of a list row, a size label and a title, which the concrete subclass passes
 * in after locating them by id in the inflated layout.
 */
package com.welveno.play.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMyPlayListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTitle;

  protected ItemMyPlayListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSize, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSize = tvSize;
    this.tvTitle = tvTitle;
  }
}
