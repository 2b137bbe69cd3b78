/*
 * Abstract binding for a row with nine named views: four image views, one FrameLayout and four
 * text views, each kept in a public final field. The constructor takes them in alphabetical field
 * order and assigns each once. A subclass must pass its looked-up views in exactly that order, or
 * text and image fields end up crossed.
 */
package com.welveno.play.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHomeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView moreButton;

  @NonNull
  public final TextView musicNameText;

  @NonNull
  public final TextView singerText;

  @NonNull
  public final TextView tvMusicName;

  @NonNull
  public final TextView tvSinger;

  protected ItemHomeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, FrameLayout flAd, ImageView imageView, ImageView ivMore,
      ImageView moreButton, TextView musicNameText, TextView singerText, TextView tvMusicName,
      TextView tvSinger) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.flAd = flAd;
    this.imageView = imageView;
    this.ivMore = ivMore;
    this.moreButton = moreButton;
    this.musicNameText = musicNameText;
    this.singerText = singerText;
    this.tvMusicName = tvMusicName;
    this.tvSinger = tvSinger;
  }
}
