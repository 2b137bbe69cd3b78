/*
 * Holds typed, final references to the views of a ranking screen layout: a title bar, a search
 * text view, three rank labels, three cover images each with its own RecyclerView, an ad frame and
 * a fragment container. A subclass locates these views and passes them through the protected
 * constructor. That constructor forwards the component, root and observed-field count to
 * ViewDataBinding and then stores each view.
 */
package com.welveno.play.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentHotRankBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView ivCover1;

  @NonNull
  public final ImageView ivCover2;

  @NonNull
  public final ImageView ivCover3;

  @NonNull
  public final RecyclerView rvRank1;

  @NonNull
  public final RecyclerView rvRank2;

  @NonNull
  public final RecyclerView rvRank3;

  @NonNull
  public final TextView tvRank1;

  @NonNull
  public final TextView tvRank2;

  @NonNull
  public final TextView tvRank3;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final LinearLayout vTitleBar;

  /**
   * The view parameters follow the alphabetical order of the fields, not their place in the
   * layout. Swapping two views of the same type, such as rvRank1 and rvRank2, still compiles but
   * wires the wrong list.
   */
  protected FragmentHotRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, FrameLayout fragmentContainer, ImageView ivCover1,
      ImageView ivCover2, ImageView ivCover3, RecyclerView rvRank1, RecyclerView rvRank2,
      RecyclerView rvRank3, TextView tvRank1, TextView tvRank2, TextView tvRank3, TextView tvSearch,
      LinearLayout vTitleBar) {
    // The base class must be initialised with the root and field count before the view fields are
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.fragmentContainer = fragmentContainer;
    this.ivCover1 = ivCover1;
    this.ivCover2 = ivCover2;
    this.ivCover3 = ivCover3;
    this.rvRank1 = rvRank1;
    this.rvRank2 = rvRank2;
    this.rvRank3 = rvRank3;
    this.tvRank1 = tvRank1;
    this.tvRank2 = tvRank2;
    this.tvRank3 = tvRank3;
    this.tvSearch = tvSearch;
    this.vTitleBar = vTitleBar;
  }
}
