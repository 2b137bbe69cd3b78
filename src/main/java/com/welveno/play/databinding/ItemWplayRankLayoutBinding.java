/*
 * Abstract binding holding one ImageView and four TextViews from its layout as public final
 * fields. The subclass supplies them, already cast, in a parameter order that is alphabetical
 * rather than layout order.
 */
package com.welveno.play.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemWplayRankLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView titleText;

  /**
   * Callers must pass the views in exactly this order; a swap would silently bind the wrong
   * TextView to a field.
   */
  protected ItemWplayRankLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, TextView firstText, TextView secondText, TextView thirdText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.titleText = titleText;
  }
}
