/*
 * Abstract binding that keeps public final references to eight views: a SmoothCheckBox, a
 * ShapeFrameLayout, a RecyclerView and five TextViews. A concrete subclass locates the views and
 * passes them to the constructor, which stores each one as given.
 */
package com.welveno.play.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeFrameLayout;
import com.welveno.base.view.checkbox.SmoothCheckBox;

public abstract class DialogYinsiNewBinding extends ViewDataBinding {
  @NonNull
  public final SmoothCheckBox checkBox;

  @NonNull
  public final ShapeFrameLayout llAllow;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvDear;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvNotAllow;

  /**
   * Argument order matters: five parameters share the TextView type, so swapping two still
   * compiles but wires the wrong view.
   */
  protected DialogYinsiNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmoothCheckBox checkBox, ShapeFrameLayout llAllow, RecyclerView recycleView,
      TextView tvAgreement, TextView tvDear, TextView tvDesc1, TextView tvDesc2,
      TextView tvNotAllow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.llAllow = llAllow;
    this.recycleView = recycleView;
    this.tvAgreement = tvAgreement;
    this.tvDear = tvDear;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvNotAllow = tvNotAllow;
  }
}
