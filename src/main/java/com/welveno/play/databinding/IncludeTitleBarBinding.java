/*
 * Abstract binding exposing three views of a title bar layout: a back ImageView, a title TextView
 * and a StatusBarView. Each is held in a public final field set once by the constructor, from
 * views its subclass looked up.
 */
package com.welveno.play.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welveno.play.view.StatusBarView;

public abstract class IncludeTitleBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final StatusBarView vStatusBar;

  /**
   * The three views are matched by position, so their order here must match the subclass call.
   */
  protected IncludeTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvTitle, StatusBarView vStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.vStatusBar = vStatusBar;
  }
}
