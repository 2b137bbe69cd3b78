/*
 * Binds the dialog_yinsi_confirm layout to a title text view and two ShapeTextView buttons,
 * allowButton and notAllowButton. The static inflate methods give the layout id to the data
 * binding library, and the library returns a DialogYinsiConfirmBindingImpl. That subclass passes
 * the three views into the constructor here, which assigns the final fields once.
 */
package com.welveno.play.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.jzyldqxkkykj.xkkykjjzyldq.R;

public abstract class DialogYinsiConfirmBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView allowButton;

  @NonNull
  public final ShapeTextView notAllowButton;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * The parameter order is allow, not-allow, title. It differs from the slot order the subclass
   * uses, so the subclass reorders its arguments to match.
   */
  protected DialogYinsiConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView allowButton, ShapeTextView notAllowButton, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allowButton = allowButton;
    this.notAllowButton = notAllowButton;
    this.titleText = titleText;
  }

  @NonNull
  public static DialogYinsiConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component supplied by DataBindingUtil.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogYinsiConfirmBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so placing the root view is left to the
    // caller.
    return ((DialogYinsiConfirmBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_yinsi_confirm, null, false, component));
  }
}
