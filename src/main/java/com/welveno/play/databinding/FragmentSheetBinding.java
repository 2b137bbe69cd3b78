/*
 * Exposes final references to the views of a sheet list screen: an ad frame, a fragment container
 * and an empty-state layout. It also exposes the sheet layout with its RecyclerView, and an
 * add-sheet row with its text. The generated subclass supplies each view once through the
 * protected constructor.
 */
package com.welveno.play.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentSheetBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final LinearLayout layoutSheet;

  @NonNull
  public final LinearLayout llAddSheet;

  @NonNull
  public final RecyclerView rvSheet;

  @NonNull
  public final TextView tvAddSheet;

  /**
   * Three LinearLayout parameters sit side by side, so a swapped argument still compiles; match
   * them by name.
   */
  protected FragmentSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAd, FrameLayout fragmentContainer, LinearLayout layoutEmpty,
      LinearLayout layoutSheet, LinearLayout llAddSheet, RecyclerView rvSheet,
      TextView tvAddSheet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAd = flAd;
    this.fragmentContainer = fragmentContainer;
    this.layoutEmpty = layoutEmpty;
    this.layoutSheet = layoutSheet;
    this.llAddSheet = llAddSheet;
    this.rvSheet = rvSheet;
    this.tvAddSheet = tvAddSheet;
  }
}
