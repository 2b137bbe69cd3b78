/*
 * Abstract binding that exposes a cover image plus music-name and singer text views as public
 * final fields. The constructor fills them once from views a subclass located and stores nothing
 * else.
 */
package com.welveno.play.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFeaturedRankLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView musicNameText;

  @NonNull
  public final TextView singerText;

  protected ItemFeaturedRankLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView coverImage, TextView musicNameText, TextView singerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.musicNameText = musicNameText;
    this.singerText = singerText;
  }
}
