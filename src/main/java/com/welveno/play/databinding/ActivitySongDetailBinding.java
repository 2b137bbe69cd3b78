/*
 * Holds three views of a detail layout as public final fields: a back ImageView, a top background
 * ImageView and a title TextView. Each is assigned once by the protected constructor from views a
 * subclass has found.
 */
package com.welveno.play.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySongDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final TextView tvTitle;

  protected ActivitySongDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivTopBg, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivTopBg = ivTopBg;
    this.tvTitle = tvTitle;
  }
}
