/*
 * Holds references to five article text views and an ad frame from one layout. A subclass supplies
 * them through the protected constructor, which initialises ViewDataBinding first and then assigns
 * each field.
 */
package com.welveno.play.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentKnowlageBinding extends ViewDataBinding {
  @NonNull
  public final TextView article1;

  @NonNull
  public final TextView article2;

  @NonNull
  public final TextView article3;

  @NonNull
  public final TextView article4;

  @NonNull
  public final TextView article5;

  @NonNull
  public final FrameLayout flAd;

  /**
   * The five TextViews are taken in order, article1 to article5. Passing them in another order
   * compiles but wires the wrong labels.
   */
  protected FragmentKnowlageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView article1, TextView article2, TextView article3, TextView article4, TextView article5,
      FrameLayout flAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.article1 = article1;
    this.article2 = article2;
    this.article3 = article3;
    this.article4 = article4;
    this.article5 = article5;
    this.flAd = flAd;
  }
}
