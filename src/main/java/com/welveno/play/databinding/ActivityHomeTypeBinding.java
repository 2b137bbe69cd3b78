/*
 * Holds a back icon, title text, a play-all label, a RecyclerView, an EmptyView and a FrameLayout
 * container as final public references. The subclass constructor assigns each one once from its
 * mapped view slot, and none can be swapped afterwards.
 */
package com.welveno.play.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welveno.play.view.EmptyView;

public abstract class ActivityHomeTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mustBackAny;

  @NonNull
  public final FrameLayout mustContainerAny;

  @NonNull
  public final EmptyView mustEmptyView;

  @NonNull
  public final TextView mustPlayAllAny;

  @NonNull
  public final RecyclerView mustRecyclerView;

  @NonNull
  public final TextView title;

  protected ActivityHomeTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mustBackAny, FrameLayout mustContainerAny, EmptyView mustEmptyView,
      TextView mustPlayAllAny, RecyclerView mustRecyclerView, TextView title) {
    // The base constructor receives the root and the observed-field count before any view field is
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.mustBackAny = mustBackAny;
    this.mustContainerAny = mustContainerAny;
    this.mustEmptyView = mustEmptyView;
    this.mustPlayAllAny = mustPlayAllAny;
    this.mustRecyclerView = mustRecyclerView;
    this.title = title;
  }
}
