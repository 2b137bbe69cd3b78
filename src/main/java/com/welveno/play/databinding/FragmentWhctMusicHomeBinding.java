/*
 * Abstract binding exposing sixteen views of a layout as public final fields: two FrameLayouts,
 * ten LinearLayouts and four TextViews. The generated subclass finds the views and passes them
 * through the constructor in one fixed order, and the constructor assigns each to its field. That
 * parameter order must stay in step with the subclass call, because matching is purely positional.
 */
package com.welveno.play.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentWhctMusicHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout llFunc1;

  @NonNull
  public final LinearLayout llFunc2;

  @NonNull
  public final LinearLayout llFunc3;

  @NonNull
  public final LinearLayout llFunc4;

  @NonNull
  public final LinearLayout llFunc5;

  @NonNull
  public final LinearLayout llFunc6;

  @NonNull
  public final LinearLayout llLove;

  @NonNull
  public final LinearLayout llOften;

  @NonNull
  public final LinearLayout llRecently;

  /**
   * Typed as a TextView even though it shares the ll prefix with the LinearLayout fields, so it
   * offers TextView methods rather than layout ones.
   */
  @NonNull
  public final TextView llSearch;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final TextView tvLoveCount;

  @NonNull
  public final TextView tvOftenCount;

  @NonNull
  public final TextView tvRecentlyCount;

  /**
   * Sixteen view parameters are matched by position. Swapping two of the same type, such as
   * llOften and llRecently, would still compile but would store the wrong views.
   */
  protected FragmentWhctMusicHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAd, FrameLayout fragmentContainer, LinearLayout llFunc1, LinearLayout llFunc2,
      LinearLayout llFunc3, LinearLayout llFunc4, LinearLayout llFunc5, LinearLayout llFunc6,
      LinearLayout llLove, LinearLayout llOften, LinearLayout llRecently, TextView llSearch,
      LinearLayout topBar, TextView tvLoveCount, TextView tvOftenCount, TextView tvRecentlyCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAd = flAd;
    this.fragmentContainer = fragmentContainer;
    this.llFunc1 = llFunc1;
    this.llFunc2 = llFunc2;
    this.llFunc3 = llFunc3;
    this.llFunc4 = llFunc4;
    this.llFunc5 = llFunc5;
    this.llFunc6 = llFunc6;
    this.llLove = llLove;
    this.llOften = llOften;
    this.llRecently = llRecently;
    this.llSearch = llSearch;
    this.topBar = topBar;
    this.tvLoveCount = tvLoveCount;
    this.tvOftenCount = tvOftenCount;
    this.tvRecentlyCount = tvRecentlyCount;
  }
}
