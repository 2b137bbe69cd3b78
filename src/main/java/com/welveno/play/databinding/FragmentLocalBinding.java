/*
 * Holds typed references to an ad frame, a content LinearLayout and a text view, assigned by a
 * subclass through the protected constructor once ViewDataBinding is set up.
 */
package com.welveno.play.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentLocalBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView srlScanner;

  /**
   * Parameter order is flAd, llContainer, srlScanner, whatever slots those views occupy in the
   * layout.
   */
  protected FragmentLocalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAd, LinearLayout llContainer, TextView srlScanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAd = flAd;
    this.llContainer = llContainer;
    this.srlScanner = srlScanner;
  }
}
