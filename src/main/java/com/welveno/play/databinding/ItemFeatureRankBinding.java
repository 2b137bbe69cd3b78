/*
 * Abstract binding for a row with a cover image, singer and title text views and a spacer view.
 * The constructor stores the views it receives in public final fields that callers read directly,
 * and it looks nothing up itself.
 */
package com.welveno.play.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFeatureRankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvSinger;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewInterval;

  protected ItemFeatureRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, TextView tvSinger, TextView tvTitle, View viewInterval) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvSinger = tvSinger;
    this.tvTitle = tvTitle;
    this.viewInterval = viewInterval;
  }
}
