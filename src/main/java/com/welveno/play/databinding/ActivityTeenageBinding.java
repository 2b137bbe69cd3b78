/*
 * Holds four views of one layout as public final fields: a back ImageView, two TextViews and a
 * ShapeFrameLayout from the com.allen.library shape package. The protected constructor stores each
 * field once from views that a subclass has already found.
 */
package com.welveno.play.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeFrameLayout;

public abstract class ActivityTeenageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mustBackAny;

  @NonNull
  public final ShapeFrameLayout mustTeenageAny;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView teenageText;

  protected ActivityTeenageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mustBackAny, ShapeFrameLayout mustTeenageAny, TextView stateText,
      TextView teenageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mustBackAny = mustBackAny;
    this.mustTeenageAny = mustTeenageAny;
    this.stateText = stateText;
    this.teenageText = teenageText;
  }
}
