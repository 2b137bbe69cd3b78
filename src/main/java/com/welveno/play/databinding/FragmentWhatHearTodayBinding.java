/*
 * Abstract binding that exposes five views of its layout as public final fields: an ad
 * FrameLayout, three ImageViews and a result TextView. The subclass looks these views up and hands
 * them to the constructor, which stores them before any caller can read them.
 */
package com.welveno.play.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentWhatHearTodayBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivPin;

  @NonNull
  public final TextView tvResult;

  /**
   * The five views are matched by position, so the subclass must pass them in exactly this
   * parameter order.
   */
  protected FragmentWhatHearTodayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, ImageView ivBack, ImageView ivBg, ImageView ivPin,
      TextView tvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivPin = ivPin;
    this.tvResult = tvResult;
  }
}
