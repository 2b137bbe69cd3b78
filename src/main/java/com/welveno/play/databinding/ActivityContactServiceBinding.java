/*
 * Keeps final references to six views of one layout, taken in through the protected constructor.
 * That constructor first gives the binding component, root view and observed-field count to
 * ViewDataBinding, then assigns each field once. After that, the references cannot be changed.
 */
package com.welveno.play.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

public abstract class ActivityContactServiceBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btnSave;

  @NonNull
  public final ImageView imgExit;

  @NonNull
  public final ImageView imgQr;

  /**
   * layoutDialog, layoutParent and layoutRght are typed as plain View. A caller needs a cast to
   * use anything beyond View methods on them.
   */
  @NonNull
  public final View layoutDialog;

  @NonNull
  public final View layoutParent;

  @NonNull
  public final View layoutRght;

  /**
   * Subclasses must keep this order. imgExit and imgQr are adjacent ImageViews, and the last three
   * are Views, so a swap compiles and binds the wrong view.
   */
  protected ActivityContactServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeTextView btnSave, ImageView imgExit, ImageView imgQr,
      View layoutDialog, View layoutParent, View layoutRght) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.imgExit = imgExit;
    this.imgQr = imgQr;
    this.layoutDialog = layoutDialog;
    this.layoutParent = layoutParent;
    this.layoutRght = layoutRght;
  }
}
