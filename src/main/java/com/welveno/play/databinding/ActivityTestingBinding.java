/*
 * Keeps final references to one ImageView and four TextViews of this layout, set once through the
 * protected constructor by the subclass that finds them.
 */
package com.welveno.play.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTestingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvYes;

  /**
   * Fields are stored in the order passed, which is alphabetical by name rather than layout order.
   */
  protected ActivityTestingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvNo, TextView tvProgress, TextView tvQuestion, TextView tvYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvNo = tvNo;
    this.tvProgress = tvProgress;
    this.tvQuestion = tvQuestion;
    this.tvYes = tvYes;
  }
}
