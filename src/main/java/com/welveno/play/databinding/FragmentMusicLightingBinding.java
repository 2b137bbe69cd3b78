/*
 * Abstract binding that holds three views: the custom DiscoView, the root LinearLayout and the
 * TextView tvLightSwitch, each set once from the constructor.
 */
package com.welveno.play.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welveno.play.view.DiscoView;

public abstract class FragmentMusicLightingBinding extends ViewDataBinding {
  @NonNull
  public final DiscoView discoView;

  /**
   * Unlike the other fields, this one is the layout root itself, so the subclass keeps no separate
   * root reference.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvLightSwitch;

  protected FragmentMusicLightingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DiscoView discoView, LinearLayout rootLayout, TextView tvLightSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discoView = discoView;
    this.rootLayout = rootLayout;
    this.tvLightSwitch = tvLightSwitch;
  }
}
