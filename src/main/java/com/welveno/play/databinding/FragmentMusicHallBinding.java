/*
 * Abstract binding that exposes twelve child views of one layout: two FrameLayout containers, nine
 * LinearLayouts named llType1 to llType9, and the TextView searchLayout. Each field is final and
 * assigned once from the constructor, and a subclass must fill the parameters in the listed order.
 */
package com.welveno.play.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMusicHallBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  /**
   * fragmentContainer and adContainer have the same type, FrameLayout, so only their argument
   * positions keep them apart.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout llType1;

  @NonNull
  public final LinearLayout llType2;

  @NonNull
  public final LinearLayout llType3;

  @NonNull
  public final LinearLayout llType4;

  @NonNull
  public final LinearLayout llType5;

  @NonNull
  public final LinearLayout llType6;

  @NonNull
  public final LinearLayout llType7;

  @NonNull
  public final LinearLayout llType8;

  @NonNull
  public final LinearLayout llType9;

  @NonNull
  public final TextView searchLayout;

  /**
   * The parameters after _localFieldCount are positional. The nine llType arguments must stay in
   * numeric order to land in the matching fields.
   */
  protected FragmentMusicHallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, FrameLayout fragmentContainer, LinearLayout llType1,
      LinearLayout llType2, LinearLayout llType3, LinearLayout llType4, LinearLayout llType5,
      LinearLayout llType6, LinearLayout llType7, LinearLayout llType8, LinearLayout llType9,
      TextView searchLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.fragmentContainer = fragmentContainer;
    this.llType1 = llType1;
    this.llType2 = llType2;
    this.llType3 = llType3;
    this.llType4 = llType4;
    this.llType5 = llType5;
    this.llType6 = llType6;
    this.llType7 = llType7;
    this.llType8 = llType8;
    this.llType9 = llType9;
    this.searchLayout = searchLayout;
  }
}
