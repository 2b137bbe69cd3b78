/*
 * Holds an included title bar binding and four TextViews for nickname, user id, mobile and
 * password as final public references. Each is assigned once in the constructor. The title bar is
 * itself a binding, so its views are reached through that nested object.
 */
package com.welveno.play.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPersonBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTitleBarBinding titleBar;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvUserId;

  protected ActivityPersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTitleBarBinding titleBar, TextView tvMobile, TextView tvNickname, TextView tvPassword,
      TextView tvUserId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tvMobile = tvMobile;
    this.tvNickname = tvNickname;
    this.tvPassword = tvPassword;
    this.tvUserId = tvUserId;
  }
}
