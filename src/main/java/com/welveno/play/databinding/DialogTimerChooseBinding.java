/*
 * Binds the dialog_timer_choose layout to a TimeWheelLayout and two ShapeTextView buttons for
 * cancel and confirm. Callers obtain an instance through inflate, which hands the layout id to the
 * data binding library. The library constructs DialogTimerChooseBindingImpl, and that subclass
 * resolves the three views and assigns them to these final fields.
 */
package com.welveno.play.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;
import com.jzyldqxkkykj.xkkykjjzyldq.R;

public abstract class DialogTimerChooseBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView cancelButton;

  @NonNull
  public final ShapeTextView confirmButton;

  @NonNull
  public final TimeWheelLayout timeWheelLayout;

  /**
   * Takes the wheel first, then the cancel and confirm buttons. The subclass must pass its array
   * slots in this order, or the casts put the wrong view into a field.
   */
  protected DialogTimerChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TimeWheelLayout timeWheelLayout, ShapeTextView cancelButton, ShapeTextView confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeWheelLayout = timeWheelLayout;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
  }

  @NonNull
  public static DialogTimerChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTimerChooseBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the returned root stands alone until the caller places it.
    return ((DialogTimerChooseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_timer_choose, null, false, component));
  }
}
