/*
 * Abstract binding that holds a cover image, a FrameLayout and music-name and singer text views in
 * public final fields. The constructor sets each field once from the views it receives, and the
 * fields, being final, cannot be reassigned afterwards.
 */
package com.welveno.play.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHomeYearhotBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final TextView musicNameText;

  @NonNull
  public final TextView singerText;

  protected ItemHomeYearhotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, FrameLayout flAd, TextView musicNameText, TextView singerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.flAd = flAd;
    this.musicNameText = musicNameText;
    this.singerText = singerText;
  }
}
