/*
 * Holds the views of a list-editing layout as public final fields: a back ImageView, TextViews
 * named for delete, ok and select-all, and a RecyclerView. The protected constructor receives them
 * from a subclass that has already located them and assigns each field once.
 */
package com.welveno.play.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySheetManagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mustBackAny;

  @NonNull
  public final TextView mustDeleteAny;

  @NonNull
  public final TextView mustOkAny;

  @NonNull
  public final TextView mustSelectAllTv;

  @NonNull
  public final RecyclerView recyclerView;

  protected ActivitySheetManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mustBackAny, TextView mustDeleteAny, TextView mustOkAny, TextView mustSelectAllTv,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mustBackAny = mustBackAny;
    this.mustDeleteAny = mustDeleteAny;
    this.mustOkAny = mustOkAny;
    this.mustSelectAllTv = mustSelectAllTv;
    this.recyclerView = recyclerView;
  }
}
