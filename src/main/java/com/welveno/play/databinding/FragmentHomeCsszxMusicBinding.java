/*
 * Declares typed handles for the views of one home screen layout: a status bar view, a search
 * container, three tab groups each built from a container, a text view and an image, a
 * RecyclerView and a FragmentContainerView. A subclass finds the views in the inflated tree and
 * passes them to the protected constructor, which stores each one once in a public final field so
 * fragment code can reach them without lookups.
 */
package com.welveno.play.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeLinearLayout;
import com.welveno.play.view.StatusBarView;

public abstract class FragmentHomeCsszxMusicBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ShapeLinearLayout ivSearch;

  @NonNull
  public final ImageView ivTab1;

  @NonNull
  public final ImageView ivTab2;

  @NonNull
  public final ImageView ivTab3;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LinearLayout llTab1;

  @NonNull
  public final LinearLayout llTab2;

  @NonNull
  public final LinearLayout llTab3;

  @NonNull
  public final RecyclerView mustRecyclerView;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  /**
   * Parameters are matched by position, so the subclass must pass its casts in exactly this order;
   * swapping two same-typed parameters, such as llTab1 and llTab2, would compile and silently put
   * the wrong view in each field.
   */
  protected FragmentHomeCsszxMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer, ShapeLinearLayout ivSearch, ImageView ivTab1,
      ImageView ivTab2, ImageView ivTab3, LinearLayout llTab, LinearLayout llTab1,
      LinearLayout llTab2, LinearLayout llTab3, RecyclerView mustRecyclerView,
      StatusBarView statusBarView, TextView tvTab1, TextView tvTab2, TextView tvTab3) {
    // The base class gets the binding component, the root view and the count of observed fields
    // before any handle is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.ivSearch = ivSearch;
    this.ivTab1 = ivTab1;
    this.ivTab2 = ivTab2;
    this.ivTab3 = ivTab3;
    this.llTab = llTab;
    this.llTab1 = llTab1;
    this.llTab2 = llTab2;
    this.llTab3 = llTab3;
    this.mustRecyclerView = mustRecyclerView;
    this.statusBarView = statusBarView;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
  }
}
