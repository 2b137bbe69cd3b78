/*
 * Exposes one ImageView and two TextViews of the result layout as final fields, filled once by the
 * subclass through the protected constructor, which stores each argument as given.
 */
package com.welveno.play.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTestingResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvAgain;

  @NonNull
  public final TextView tvScore;

  protected ActivityTestingResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      ImageView ivBack, TextView tvAgain, TextView tvScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvAgain = tvAgain;
    this.tvScore = tvScore;
  }
}
