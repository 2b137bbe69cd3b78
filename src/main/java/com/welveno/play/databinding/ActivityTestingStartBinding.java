/*
 * Exposes an ImageView and a TextView of the start layout as final fields, each set once from the
 * arguments the subclass passes to the protected constructor.
 */
package com.welveno.play.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTestingStartBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvStart;

  protected ActivityTestingStartBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      ImageView ivBack, TextView tvStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvStart = tvStart;
  }
}
