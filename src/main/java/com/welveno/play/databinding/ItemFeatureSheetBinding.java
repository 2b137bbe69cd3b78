/*
 * Abstract binding that holds a cover image and singer and title text views as public final
 * fields. The constructor copies in the views a subclass found and passes the rest to
 * ViewDataBinding.
 */
package com.welveno.play.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFeatureSheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView singerText;

  @NonNull
  public final TextView titleText;

  protected ItemFeatureSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, TextView singerText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.singerText = singerText;
    this.titleText = titleText;
  }
}
