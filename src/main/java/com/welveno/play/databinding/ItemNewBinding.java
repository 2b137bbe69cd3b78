/*
 * Exposes an image view and a text view of an item layout as public fields, so callers can set
 * them directly instead of looking them up by id.
 */
package com.welveno.play.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tv;

  protected ItemNewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iv,
      TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tv = tv;
  }
}
