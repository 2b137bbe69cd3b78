/*
 * Holds the views of a login layout as public final fields: EditTexts for phone and code,
 * TextViews for sending a code, logging in and an agreement line, and an included title bar
 * binding. Each field is set once by the protected constructor from views a subclass has found.
 */
package com.welveno.play.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySmsLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final TextView loginButton;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final TextView sendCodeText;

  @NonNull
  public final IncludeTitleBarBinding titleBar;

  @NonNull
  public final TextView tvAgreement;

  protected ActivitySmsLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText codeEdit, TextView loginButton, EditText phoneEdit, TextView sendCodeText,
      IncludeTitleBarBinding titleBar, TextView tvAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeEdit = codeEdit;
    this.loginButton = loginButton;
    this.phoneEdit = phoneEdit;
    this.sendCodeText = sendCodeText;
    this.titleBar = titleBar;
    this.tvAgreement = tvAgreement;
  }
}
