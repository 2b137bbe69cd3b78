/*
 * Holds typed references to seventeen views of a home layout so callers can reach them without id
 * lookups: a CardView, an AppBarLayout, a ConstraintLayout, a frame layout, an image view, a
 * ShapeLinearLayout, a plain linear layout, a StatusBarView, eight text views and a ViewPager2.
 * The constructor hands the shared binding state to ViewDataBinding and stores each view in
 * parameter order, which is alphabetical by field name.
 */
package com.welveno.play.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.allen.library.shape.ShapeLinearLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.welveno.play.view.StatusBarView;

public abstract class FragmentHomeQwfreeBinding extends ViewDataBinding {
  @NonNull
  public final CardView adContainer;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clRing;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ShapeLinearLayout llSearch;

  @NonNull
  public final LinearLayout llSearchContainer;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TextView tvBzb;

  @NonNull
  public final TextView tvGf;

  @NonNull
  public final TextView tvLx;

  @NonNull
  public final TextView tvLxb;

  @NonNull
  public final TextView tvMy;

  @NonNull
  public final TextView tvQyy;

  @NonNull
  public final TextView tvRgb;

  @NonNull
  public final TextView tvYg;

  /**
   * A ViewPager2 from androidx, not the older ViewPager that FragmentHomeWykBinding uses.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Eight TextView arguments run back to back, tvBzb through tvYg; a subclass that shifts one
   * still compiles but puts every later text on the wrong view.
   */
  protected FragmentHomeQwfreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView adContainer, AppBarLayout appBarLayout, ConstraintLayout clRing,
      FrameLayout fragmentContainer, ImageView ivTop, ShapeLinearLayout llSearch,
      LinearLayout llSearchContainer, StatusBarView statusBarView, TextView tvBzb, TextView tvGf,
      TextView tvLx, TextView tvLxb, TextView tvMy, TextView tvQyy, TextView tvRgb, TextView tvYg,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.appBarLayout = appBarLayout;
    this.clRing = clRing;
    this.fragmentContainer = fragmentContainer;
    this.ivTop = ivTop;
    this.llSearch = llSearch;
    this.llSearchContainer = llSearchContainer;
    this.statusBarView = statusBarView;
    this.tvBzb = tvBzb;
    this.tvGf = tvGf;
    this.tvLx = tvLx;
    this.tvLxb = tvLxb;
    this.tvMy = tvMy;
    this.tvQyy = tvQyy;
    this.tvRgb = tvRgb;
    this.tvYg = tvYg;
    this.viewPager = viewPager;
  }
}
