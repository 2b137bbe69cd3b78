/*
 * Exposes an image view and two text labels from an item layout, one for a music name and one for
 * a singer. The concrete subclass locates them by id and passes them in, and as final fields they
 * keep those views for the binding's lifetime.
 */
package com.welveno.play.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSelectedLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvMusicName;

  @NonNull
  public final TextView tvSinger;

  protected ItemSelectedLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView tvMusicName, TextView tvSinger) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.tvMusicName = tvMusicName;
    this.tvSinger = tvSinger;
  }
}
