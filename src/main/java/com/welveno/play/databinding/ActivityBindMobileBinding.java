/*
 * Holds the views of the mobile-binding layout: the phone and code inputs, the send-code and bind
 * buttons, and the binding of an included title bar. Each is assigned once by the constructor and
 * is marked non-null. ActivityBindMobileBindingImpl resolves them from the inflated layout.
 */
package com.welveno.play.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBindMobileBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBind;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final IncludeTitleBarBinding titleBar;

  @NonNull
  public final TextView tvSendCode;

  protected ActivityBindMobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBind, EditText etCode, EditText etPhone, IncludeTitleBarBinding titleBar,
      TextView tvSendCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBind = btnBind;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.titleBar = titleBar;
    this.tvSendCode = tvSendCode;
  }
}
