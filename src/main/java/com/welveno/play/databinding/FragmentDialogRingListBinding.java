/*
 * Abstract binding for the ring list dialog layout, exposing its RecyclerView. The static inflate
 * helpers build the layout through ViewDataBinding.inflateInternal and cast the result to this
 * type.
 */
package com.welveno.play.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jzyldqxkkykj.xkkykjjzyldq.R;

public abstract class FragmentDialogRingListBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the mapped view tree.
   */
  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentDialogRingListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentDialogRingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogRingListBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToParent false, so the caller must add the binding's
    // root to a container itself.
    return (FragmentDialogRingListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_ring_list,
        null, false, component);
  }
}
