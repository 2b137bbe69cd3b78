/*
 * Exposes an image view and a name label of an item layout as fields; the concrete subclass finds
 * both by id in the inflated layout and hands them to this constructor.
 */
package com.welveno.play.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSetTimerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final TextView tvName;

  protected ItemSetTimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNext, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNext = ivNext;
    this.tvName = tvName;
  }
}
