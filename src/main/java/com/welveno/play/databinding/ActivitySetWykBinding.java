/*
 * Exposes the views of one layout as public final fields: four LinearLayout rows, a TextView for a
 * version string and the binding of an included title bar. The protected constructor takes them
 * from a subclass that has already found them and assigns each field once, so callers use them
 * without further lookups.
 */
package com.welveno.play.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySetWykBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contactLayout;

  @NonNull
  public final LinearLayout feedbackLayout;

  @NonNull
  public final LinearLayout privacyLayout;

  @NonNull
  public final LinearLayout protocolLayout;

  @NonNull
  public final IncludeTitleBarBinding titleBar;

  @NonNull
  public final TextView versionText;

  protected ActivitySetWykBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contactLayout, LinearLayout feedbackLayout, LinearLayout privacyLayout,
      LinearLayout protocolLayout, IncludeTitleBarBinding titleBar, TextView versionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactLayout = contactLayout;
    this.feedbackLayout = feedbackLayout;
    this.privacyLayout = privacyLayout;
    this.protocolLayout = protocolLayout;
    this.titleBar = titleBar;
    this.versionText = versionText;
  }
}
