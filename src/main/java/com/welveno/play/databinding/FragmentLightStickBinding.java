/*
 * Holds a single typed back-button image view, set by a subclass through the protected constructor
 * after the base binding is initialised.
 */
package com.welveno.play.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentLightStickBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  protected FragmentLightStickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
  }
}
