/*
 * Keeps six public final view references for one layout. The protected constructor forwards the
 * binding component, root and field count to ViewDataBinding, then assigns every field once.
 * Subclasses supply the views in parameter order.
 */
package com.welveno.play.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView commitBtn;

  @NonNull
  public final EditText contactEt;

  @NonNull
  public final EditText contentEt;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView limitTv;

  /**
   * Typed as plain View, so any view type fills it.
   */
  @NonNull
  public final View statusBarView;

  /**
   * Subclasses must keep this order. contactEt and contentEt are adjacent EditTexts, so passing
   * them the other way round compiles and swaps the two fields.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView commitBtn, EditText contactEt, EditText contentEt, ImageView backIv,
      TextView limitTv, View statusBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commitBtn = commitBtn;
    this.contactEt = contactEt;
    this.contentEt = contentEt;
    this.backIv = backIv;
    this.limitTv = limitTv;
    this.statusBarView = statusBarView;
  }
}
