/*
 * Holds a back icon, two text labels, a play-all label, a SwipeRecyclerView, an EmptyView and a
 * FrameLayout container as final public references. Parameters follow alphabetical field names,
 * not layout order, and each is assigned once. The subclass constructor decides which mapped slot
 * feeds which field, so adding a view means changing both constructors together.
 */
package com.welveno.play.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welveno.play.view.EmptyView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivityMyMusicListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mustBackAny;

  @NonNull
  public final FrameLayout mustContainerAny;

  @NonNull
  public final EmptyView mustEmptyView;

  @NonNull
  public final TextView mustPlayAllAny;

  @NonNull
  public final SwipeRecyclerView mustRecyclerView;

  @NonNull
  public final TextView mustTitleAny;

  @NonNull
  public final TextView tvTitleOften;

  protected ActivityMyMusicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mustBackAny, FrameLayout mustContainerAny, EmptyView mustEmptyView,
      TextView mustPlayAllAny, SwipeRecyclerView mustRecyclerView, TextView mustTitleAny,
      TextView tvTitleOften) {
    // The base class receives the root and the field count before any view reference is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.mustBackAny = mustBackAny;
    this.mustContainerAny = mustContainerAny;
    this.mustEmptyView = mustEmptyView;
    this.mustPlayAllAny = mustPlayAllAny;
    this.mustRecyclerView = mustRecyclerView;
    this.mustTitleAny = mustTitleAny;
    this.tvTitleOften = tvTitleOften;
  }
}
