/*
 * Abstract binding holding public final references to a CardView container, five ImageViews, a
 * StatusBarView and a title TextView. The constructor forwards the component, root and
 * observed-field count to ViewDataBinding and stores each view exactly as passed in.
 */
package com.welveno.play.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.welveno.play.view.StatusBarView;

public abstract class FragmentArticleBinding extends ViewDataBinding {
  @NonNull
  public final CardView adContainer;

  @NonNull
  public final ImageView ivRingtoneFormat;

  @NonNull
  public final ImageView ivSomeCommonMusicPart1;

  @NonNull
  public final ImageView ivSomeCommonMusicPart2;

  @NonNull
  public final ImageView ivSongsHeard;

  @NonNull
  public final ImageView ivTraditionalMusicKind;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TextView tvTitle;

  /**
   * The five ImageView parameters are matched by position only, so a subclass must pass them in
   * this order or the fields point at the wrong views.
   */
  protected FragmentArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView adContainer, ImageView ivRingtoneFormat, ImageView ivSomeCommonMusicPart1,
      ImageView ivSomeCommonMusicPart2, ImageView ivSongsHeard, ImageView ivTraditionalMusicKind,
      StatusBarView statusBarView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.ivRingtoneFormat = ivRingtoneFormat;
    this.ivSomeCommonMusicPart1 = ivSomeCommonMusicPart1;
    this.ivSomeCommonMusicPart2 = ivSomeCommonMusicPart2;
    this.ivSongsHeard = ivSongsHeard;
    this.ivTraditionalMusicKind = ivTraditionalMusicKind;
    this.statusBarView = statusBarView;
    this.tvTitle = tvTitle;
  }
}
