/*
 * Concrete binding for a LinearLayout root with six id-mapped children. The static table assigns
 * each child id a slot, and mapBindings fills a seven-slot array. The constructor casts the slots
 * into the parent's fields, clears the root tag, stores itself on the root and calls invalidateAll
 * to schedule a first rebind. That rebind has no expressions to apply and only resets the dirty
 * flag.
 */
package com.welveno.play.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jzyldqxkkykj.xkkykjjzyldq.R;

public class FragmentWhszmHomeBindingImpl extends FragmentWhszmHomeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots begin at 1 because slot 0 is taken by the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.must_search_any, 1);
    sViewsWithIds.put(R.id.must_rank_rv, 2);
    sViewsWithIds.put(R.id.must_play_all_any, 3);
    sViewsWithIds.put(R.id.must_recycler_view, 4);
    sViewsWithIds.put(R.id.must_ad_fl, 5);
    sViewsWithIds.put(R.id.must_container_fl, 6);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public FragmentWhszmHomeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: the root plus six mapped ids.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentWhszmHomeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 5 (must_ad_fl) becomes mustAdFl and slot 6 becomes mustContainerFl. Slots 2 and 4 are
    // both cast to RecyclerView, and slots 1 and 3 to TextView.
    super(bindingComponent, root, 0, (FrameLayout) bindings[5], (FrameLayout) bindings[6],
        (TextView) bindings[3], (RecyclerView) bindings[2], (RecyclerView) bindings[4],
        (TextView) bindings[1]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // A single set bit marks the whole layout as needing a rebind.
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables are stored; every id reports true.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
