/*
 * Exposes the views of one layout as public final fields: a commit TextView, two EditText fields,
 * an ImageView beside each, and the binding of an included title bar. A subclass finds these in
 * the inflated tree and hands them to the protected constructor, which assigns each field once.
 */
package com.welveno.play.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextView commitButton;

  @NonNull
  public final EditText etPassword1;

  @NonNull
  public final EditText etPassword2;

  @NonNull
  public final ImageView showPassword1Icon;

  @NonNull
  public final ImageView showPassword2Icon;

  /**
   * A nested binding object, not a view; the subclass forwards its own invalidation and execution
   * to it.
   */
  @NonNull
  public final IncludeTitleBarBinding titleBar;

  protected ActivitySetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commitButton, EditText etPassword1, EditText etPassword2,
      ImageView showPassword1Icon, ImageView showPassword2Icon, IncludeTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commitButton = commitButton;
    this.etPassword1 = etPassword1;
    this.etPassword2 = etPassword2;
    this.showPassword1Icon = showPassword1Icon;
    this.showPassword2Icon = showPassword2Icon;
    this.titleBar = titleBar;
  }
}
