/*
 * Abstract binding for the set-timer dialog layout, exposing a timer TextView, a RecyclerView, and
 * cancel and confirm TextViews. The fields are final and filled once by the subclass constructor,
 * and the static helpers inflate the layout and cast the result to this type.
 */
package com.welveno.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jzyldqxkkykj.xkkykjjzyldq.R;

public abstract class FragmentDialogSetTimerBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView timerText;

  /**
   * Argument order is alphabetical by field name, and the subclass must match it when it passes
   * the mapped views.
   */
  protected FragmentDialogSetTimerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelButton, TextView confirmButton,
      RecyclerView recyclerView, TextView timerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.recyclerView = recyclerView;
    this.timerText = timerText;
  }

  @NonNull
  public static FragmentDialogSetTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogSetTimerBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the caller places the returned root itself.
    return (FragmentDialogSetTimerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_set_timer,
        null, false, component);
  }
}
