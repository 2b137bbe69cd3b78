/*
 * Abstract binding exposing a background ImageView, a play ImageView and a title TextView as
 * public final fields. The constructor stores the views that its subclass looked up.
 */
package com.welveno.play.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IndexTapBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final TextView titleText;

  /**
   * ivBg, playButton and titleText are taken by position, so the subclass must pass them in this
   * order.
   */
  protected IndexTapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, ImageView playButton, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.playButton = playButton;
    this.titleText = titleText;
  }
}
