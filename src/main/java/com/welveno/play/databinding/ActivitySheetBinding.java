/*
 * Holds the views of a list layout as public final fields: a back ImageView, title and play-all
 * TextViews, a RecyclerView and an EmptyView from this app's own view package. A subclass finds
 * them in the inflated tree and passes them to the protected constructor, which stores each one
 * once.
 */
package com.welveno.play.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welveno.play.view.EmptyView;

public abstract class ActivitySheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mustBackAny;

  @NonNull
  public final EmptyView mustEmptyView;

  @NonNull
  public final TextView mustPlayAllAny;

  @NonNull
  public final RecyclerView mustRecyclerView;

  @NonNull
  public final TextView mustTitleAny;

  protected ActivitySheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mustBackAny, EmptyView mustEmptyView, TextView mustPlayAllAny,
      RecyclerView mustRecyclerView, TextView mustTitleAny) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mustBackAny = mustBackAny;
    this.mustEmptyView = mustEmptyView;
    this.mustPlayAllAny = mustPlayAllAny;
    this.mustRecyclerView = mustRecyclerView;
    this.mustTitleAny = mustTitleAny;
  }
}
