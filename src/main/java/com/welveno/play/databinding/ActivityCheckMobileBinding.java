/*
 * Holds the views of a phone check: a phone EditText, a code EditText, a send-code label, a next
 * button and the included title bar's own binding. Each reference is final and set once by the
 * subclass constructor, which picks the views out of its mapped view array.
 */
package com.welveno.play.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCheckMobileBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final IncludeTitleBarBinding titleBar;

  @NonNull
  public final TextView tvSendCode;

  protected ActivityCheckMobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNext, EditText etCode, EditText etPhone, IncludeTitleBarBinding titleBar,
      TextView tvSendCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.titleBar = titleBar;
    this.tvSendCode = tvSendCode;
  }
}
