/*
 * Exposes the single text view of this item layout as a public field; the concrete subclass finds
 * it by id in the inflated layout and passes it in.
 */
package com.welveno.play.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMusicNewsItemSecondBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv;

  protected ItemMusicNewsItemSecondBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
  }
}
