/*
 * Declares typed handles for a home layout with a status bar view, a search image, an AppBarLayout
 * holding a CollapsingToolbarLayout, three item containers, a FrameLayout for ads, a text view, a
 * RecyclerView and a FragmentContainerView. A subclass passes the views it finds in the inflated
 * tree to the protected constructor, which keeps each in a public final field for fragment code to
 * use directly.
 */
package com.welveno.play.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.welveno.play.view.StatusBarView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class FragmentHomeCsszyMusicBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llItem1;

  @NonNull
  public final LinearLayout llItem2;

  @NonNull
  public final LinearLayout llItem3;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TextView tvPlayAllAny;

  /**
   * Parameters are positional: the subclass must supply its casts in this exact order. Swapping
   * two of the three LinearLayout parameters would still compile but would bind llItem1, llItem2
   * and llItem3 to the wrong views.
   */
  protected FragmentHomeCsszyMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout, FrameLayout flAd,
      FragmentContainerView fragmentContainer, ImageView ivSearch, LinearLayout llItem1,
      LinearLayout llItem2, LinearLayout llItem3, RecyclerView recyclerView,
      StatusBarView statusBarView, TextView tvPlayAllAny) {
    // The base class takes the component, root and observed-field count before any handle is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.flAd = flAd;
    this.fragmentContainer = fragmentContainer;
    this.ivSearch = ivSearch;
    this.llItem1 = llItem1;
    this.llItem2 = llItem2;
    this.llItem3 = llItem3;
    this.recyclerView = recyclerView;
    this.statusBarView = statusBarView;
    this.tvPlayAllAny = tvPlayAllAny;
  }
}
