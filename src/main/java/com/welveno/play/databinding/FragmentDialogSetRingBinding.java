/*
 * Abstract binding for the set-ring dialog layout, exposing twenty views. These are a cancel and a
 * confirm TextView, a close ImageView, the ivAd ImageView, and four numbered sets of option,
 * optionCheck and optionContainer views, plus checkBox1 to checkBox4, which makes eight CheckBoxes
 * in all. The subclass passes every view in through the constructor, and the static inflate
 * helpers create the layout via inflateInternal.
 */
package com.welveno.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jzyldqxkkykj.xkkykjjzyldq.R;

public abstract class FragmentDialogSetRingBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  /**
   * checkBox1 to checkBox4 are fields distinct from option1Check to option4Check, even though all
   * eight are CheckBoxes, so the two sets must not be confused when wiring listeners.
   */
  @NonNull
  public final CheckBox checkBox1;

  @NonNull
  public final CheckBox checkBox2;

  @NonNull
  public final CheckBox checkBox3;

  @NonNull
  public final CheckBox checkBox4;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final LinearLayout option1;

  @NonNull
  public final CheckBox option1Check;

  @NonNull
  public final LinearLayout option1Container;

  @NonNull
  public final LinearLayout option2;

  @NonNull
  public final CheckBox option2Check;

  @NonNull
  public final LinearLayout option2Container;

  @NonNull
  public final LinearLayout option3;

  @NonNull
  public final CheckBox option3Check;

  @NonNull
  public final LinearLayout option3Container;

  @NonNull
  public final LinearLayout option4;

  @NonNull
  public final CheckBox option4Check;

  @NonNull
  public final LinearLayout option4Container;

  /**
   * Parameters follow field order, which is alphabetical and not the slot order used by the
   * subclass's id table; swapping two arguments of the same type still compiles but binds the
   * wrong view.
   */
  protected FragmentDialogSetRingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelButton, CheckBox checkBox1, CheckBox checkBox2, CheckBox checkBox3,
      CheckBox checkBox4, ImageView closeButton, TextView confirmButton, ImageView ivAd,
      LinearLayout option1, CheckBox option1Check, LinearLayout option1Container,
      LinearLayout option2, CheckBox option2Check, LinearLayout option2Container,
      LinearLayout option3, CheckBox option3Check, LinearLayout option3Container,
      LinearLayout option4, CheckBox option4Check, LinearLayout option4Container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.checkBox1 = checkBox1;
    this.checkBox2 = checkBox2;
    this.checkBox3 = checkBox3;
    this.checkBox4 = checkBox4;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.ivAd = ivAd;
    this.option1 = option1;
    this.option1Check = option1Check;
    this.option1Container = option1Container;
    this.option2 = option2;
    this.option2Check = option2Check;
    this.option2Container = option2Container;
    this.option3 = option3;
    this.option3Check = option3Check;
    this.option3Container = option3Container;
    this.option4 = option4;
    this.option4Check = option4Check;
    this.option4Container = option4Container;
  }

  @NonNull
  public static FragmentDialogSetRingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component currently set on DataBindingUtil.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogSetRingBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent, so the caller has to add the returned root to a
    // container or dialog.
    return (FragmentDialogSetRingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_set_ring,
        null, false, component);
  }
}
