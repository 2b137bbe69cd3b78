/*
 * Abstract binding for the feature sheet fragment layout. It exposes two FrameLayouts (adContainer
 * and fragmentContainer), four RecyclerViews numbered 1 to 4, three ShapeLinearLayouts, and a
 * StatusBarView from this app's view package. The subclass fills each final field once through the
 * constructor.
 */
package com.welveno.play.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeLinearLayout;
import com.welveno.play.view.StatusBarView;

public abstract class FragmentFeatureSheetBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final RecyclerView rvFeature1;

  @NonNull
  public final RecyclerView rvFeature2;

  @NonNull
  public final RecyclerView rvFeature3;

  @NonNull
  public final RecyclerView rvFeature4;

  @NonNull
  public final ShapeLinearLayout sllRank1;

  @NonNull
  public final ShapeLinearLayout sllRank2;

  @NonNull
  public final ShapeLinearLayout sllRank3;

  @NonNull
  public final StatusBarView statusBarView;

  /**
   * Parameters are in field order, so the subclass must pass rvFeature1 before rvFeature2 even
   * though their slots are reversed in its id table.
   */
  protected FragmentFeatureSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, FrameLayout fragmentContainer, RecyclerView rvFeature1,
      RecyclerView rvFeature2, RecyclerView rvFeature3, RecyclerView rvFeature4,
      ShapeLinearLayout sllRank1, ShapeLinearLayout sllRank2, ShapeLinearLayout sllRank3,
      StatusBarView statusBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.fragmentContainer = fragmentContainer;
    this.rvFeature1 = rvFeature1;
    this.rvFeature2 = rvFeature2;
    this.rvFeature3 = rvFeature3;
    this.rvFeature4 = rvFeature4;
    this.sllRank1 = sllRank1;
    this.sllRank2 = sllRank2;
    this.sllRank3 = sllRank3;
    this.statusBarView = statusBarView;
  }
}
