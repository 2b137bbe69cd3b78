/*
 * Exposes a TextView and a RecyclerView of the bottom add-to-sheet dialog layout as final fields
 * and offers static inflate helpers. inflate passes the default component to inflateWithComponent.
 * That method inflates R.layout.dialog_bottom_add_to_sheet with no parent and casts the result to
 * this type.
 */
package com.welveno.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jzyldqxkkykj.xkkykjjzyldq.R;

public abstract class DialogBottomAddToSheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView mustAddAny;

  @NonNull
  public final RecyclerView mustRecyclerView;

  protected DialogBottomAddToSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView mustAddAny, RecyclerView mustRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mustAddAny = mustAddAny;
    this.mustRecyclerView = mustRecyclerView;
  }

  @NonNull
  public static DialogBottomAddToSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomAddToSheetBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the inflated root is not attached to anything.
    // If a different binding class is mapped to this layout, the cast throws ClassCastException.
    return (DialogBottomAddToSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bottom_add_to_sheet,
        null, false, component);
  }
}
