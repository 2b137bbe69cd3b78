/*
 * Holds six public final view references for one layout. It uses AppCompat types for the back icon
 * and title, and ShapeTextView for the commit button. The protected constructor calls
 * ViewDataBinding first, then assigns each field once from its parameters.
 */
package com.welveno.play.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

public abstract class ActivityFeedbackCopyBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView commitBtn;

  @NonNull
  public final EditText contactEt;

  @NonNull
  public final EditText contentEt;

  /**
   * The view at this position must be an AppCompatImageView, not just any ImageView.
   */
  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final AppCompatTextView titleTv;

  /**
   * A plain View, so any view type is accepted here.
   */
  @NonNull
  public final View statusBarView;

  /**
   * Subclasses must pass views in this order. contactEt and contentEt are both EditTexts, so
   * swapping them compiles but exchanges the fields.
   */
  protected ActivityFeedbackCopyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView commitBtn, EditText contactEt, EditText contentEt, AppCompatImageView backIv,
      AppCompatTextView titleTv, View statusBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commitBtn = commitBtn;
    this.contactEt = contactEt;
    this.contentEt = contentEt;
    this.backIv = backIv;
    this.titleTv = titleTv;
    this.statusBarView = statusBarView;
  }
}
