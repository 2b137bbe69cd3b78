/*
 * Abstract binding holding one TextView from its layout as a public final field, assigned once by
 * the subclass constructor.
 */
package com.welveno.play.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ToolViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  protected ToolViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }
}
