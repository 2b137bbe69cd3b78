/*
 * Abstract binding for the entertainment fragment layout, exposing the adContainer FrameLayout,
 * the clStart and clResult LinearLayouts, the ivStart image and the tvResult text. Every field is
 * final and set once by the subclass constructor.
 */
package com.welveno.play.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentEntertainmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final LinearLayout clResult;

  @NonNull
  public final LinearLayout clStart;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final TextView tvResult;

  /**
   * Views arrive in field order, which differs from their slot order in the subclass.
   */
  protected FragmentEntertainmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, LinearLayout clResult, LinearLayout clStart, ImageView ivStart,
      TextView tvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.clResult = clResult;
    this.clStart = clStart;
    this.ivStart = ivStart;
    this.tvResult = tvResult;
  }
}
