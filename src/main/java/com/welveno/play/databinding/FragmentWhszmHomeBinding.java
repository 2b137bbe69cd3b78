/*
 * Abstract binding holding six views of a layout as public final fields: two FrameLayouts, two
 * TextViews and two RecyclerViews. Its constructor receives the views from the subclass, which has
 * already looked them up. It stores each one under its field name so callers can reach the views
 * without searching the hierarchy.
 */
package com.welveno.play.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentWhszmHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout mustAdFl;

  @NonNull
  public final FrameLayout mustContainerFl;

  @NonNull
  public final TextView mustPlayAllAny;

  @NonNull
  public final RecyclerView mustRankRv;

  @NonNull
  public final RecyclerView mustRecyclerView;

  @NonNull
  public final TextView mustSearchAny;

  /**
   * Parameters are taken by position, so the subclass must pass each view in this exact order.
   */
  protected FragmentWhszmHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mustAdFl, FrameLayout mustContainerFl, TextView mustPlayAllAny,
      RecyclerView mustRankRv, RecyclerView mustRecyclerView, TextView mustSearchAny) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mustAdFl = mustAdFl;
    this.mustContainerFl = mustContainerFl;
    this.mustPlayAllAny = mustPlayAllAny;
    this.mustRankRv = mustRankRv;
    this.mustRecyclerView = mustRecyclerView;
    this.mustSearchAny = mustSearchAny;
  }
}
