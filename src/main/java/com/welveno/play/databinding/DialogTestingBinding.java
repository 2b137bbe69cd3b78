/*
 * Binds the dialog_testing layout to two ShapeTextView fields, mustCancelAny and mustConfirmAny.
 * Its static inflate methods pass the layout id to the data binding library, which returns the
 * concrete DialogTestingBindingImpl. That subclass's constructor assigns both final fields exactly
 * once.
 */
package com.welveno.play.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.jzyldqxkkykj.xkkykjjzyldq.R;

public abstract class DialogTestingBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView mustCancelAny;

  @NonNull
  public final ShapeTextView mustConfirmAny;

  /**
   * Stores the two views handed over by the subclass constructor. Both fields are final, so they
   * cannot be swapped later.
   */
  protected DialogTestingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView mustCancelAny, ShapeTextView mustConfirmAny) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mustCancelAny = mustCancelAny;
    this.mustConfirmAny = mustConfirmAny;
  }

  @NonNull
  public static DialogTestingBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to DataBindingUtil's default component when the caller has none.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTestingBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the root's layout parameters are not resolved against
    // any container until the caller attaches it.
    return ((DialogTestingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_testing, null, false, component));
  }
}
