/*
 * Declares the typed holder for the settings layout. It holds thirteen final references: eight
 * RelativeLayout rows, three SwitchCompat toggles, one TextView, and a nested
 * IncludeTitleBarBinding for the included title bar. A subclass sets them once through the
 * protected constructor. Unlike the plain view fields, titleBar is itself a binding, so its views
 * are reached through it rather than directly.
 */
package com.welveno.play.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySetBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlAbout;

  @NonNull
  public final RelativeLayout rlAccountSet;

  @NonNull
  public final RelativeLayout rlAutoPlay;

  @NonNull
  public final RelativeLayout rlClearCache;

  @NonNull
  public final RelativeLayout rlFeedback;

  @NonNull
  public final RelativeLayout rlNoAction;

  @NonNull
  public final RelativeLayout rlPlayMode;

  @NonNull
  public final RelativeLayout rlTimer;

  @NonNull
  public final SwitchCompat switchAutoPlay;

  @NonNull
  public final SwitchCompat switchListLoop;

  @NonNull
  public final SwitchCompat switchPlayerOption;

  /**
   * This field holds the binding of the included title-bar layout, not a View; call its own
   * methods to reach its views or drive its bindings.
   */
  @NonNull
  public final IncludeTitleBarBinding titleBar;

  @NonNull
  public final TextView tvLogout;

  /**
   * Parameters are in alphabetical field order. The subclass supplies them from non-sequential
   * slots, for example rlAbout from slot 12 and titleBar from slot 1.
   */
  protected ActivitySetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlAbout, RelativeLayout rlAccountSet, RelativeLayout rlAutoPlay,
      RelativeLayout rlClearCache, RelativeLayout rlFeedback, RelativeLayout rlNoAction,
      RelativeLayout rlPlayMode, RelativeLayout rlTimer, SwitchCompat switchAutoPlay,
      SwitchCompat switchListLoop, SwitchCompat switchPlayerOption, IncludeTitleBarBinding titleBar,
      TextView tvLogout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlAbout = rlAbout;
    this.rlAccountSet = rlAccountSet;
    this.rlAutoPlay = rlAutoPlay;
    this.rlClearCache = rlClearCache;
    this.rlFeedback = rlFeedback;
    this.rlNoAction = rlNoAction;
    this.rlPlayMode = rlPlayMode;
    this.rlTimer = rlTimer;
    this.switchAutoPlay = switchAutoPlay;
    this.switchListLoop = switchListLoop;
    this.switchPlayerOption = switchPlayerOption;
    this.titleBar = titleBar;
    this.tvLogout = tvLogout;
  }
}
