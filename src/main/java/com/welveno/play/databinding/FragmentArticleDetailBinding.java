/*
 * Holds typed references to six views of the article detail fragment layout: two images, two text
 * views, a StatusBarView and a ConstraintLayout. A subclass constructor supplies all six through
 * the constructor, which assigns each final field once.
 */
package com.welveno.play.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welveno.play.view.StatusBarView;

public abstract class FragmentArticleDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * The subclass must pass views in this parameter order, because fields of the same type would
   * silently swap if the arguments were reordered.
   */
  protected FragmentArticleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstImage, ImageView secondImage, StatusBarView statusBar,
      ConstraintLayout rootLayout, TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.statusBar = statusBar;
    this.rootLayout = rootLayout;
    this.firstText = firstText;
    this.secondText = secondText;
  }
}
