/*
 * Abstract binding that exposes eight child views with ids as public final fields, each set once
 * from the constructor arguments. A subclass must pass them in exactly the listed order.
 */
package com.welveno.play.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMineCopyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout aboutItem;

  @NonNull
  public final LinearLayout feedbackItem;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final LinearLayout globalToneItem;

  @NonNull
  public final LinearLayout refreshCopyItem;

  @NonNull
  public final LinearLayout teenageItem;

  /**
   * The only TextView among the fields; the rest are LinearLayouts plus the FrameLayout flAd.
   */
  @NonNull
  public final TextView teenageStatusText;

  @NonNull
  public final LinearLayout wxCardPlayItem;

  /**
   * Arguments are matched by position, not by name, so swapping two LinearLayout arguments still
   * compiles but puts the wrong views in the fields.
   */
  protected FragmentMineCopyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout aboutItem, LinearLayout feedbackItem, FrameLayout flAd,
      LinearLayout globalToneItem, LinearLayout refreshCopyItem, LinearLayout teenageItem,
      TextView teenageStatusText, LinearLayout wxCardPlayItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutItem = aboutItem;
    this.feedbackItem = feedbackItem;
    this.flAd = flAd;
    this.globalToneItem = globalToneItem;
    this.refreshCopyItem = refreshCopyItem;
    this.teenageItem = teenageItem;
    this.teenageStatusText = teenageStatusText;
    this.wxCardPlayItem = wxCardPlayItem;
  }
}
