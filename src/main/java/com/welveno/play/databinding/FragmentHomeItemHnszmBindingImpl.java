/*
 * Supplies the concrete binding for FragmentHomeItemHnszmBinding. The base class fills a 3-slot
 * array from the inflated views, and the private constructor casts slots 1 and 2 into the refresh
 * layout and list fields. One dirty flag marks a pending rebind, which does nothing beyond
 * clearing it.
 */
package com.welveno.play.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jzyldqxkkykj.xkkykjjzyldq.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentHomeItemHnszmBindingImpl extends FragmentHomeItemHnszmBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Every bit is set at first, so the binding reports a pending rebind until it first executes.
   */
  private long mDirtyFlags = -1;

  static {
    sIncludes = null;
    // Slot 0 is the root; the fragment_smart_refresh id takes slot 1 and the list takes slot 2,
    // giving the size of 3 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fragment_smart_refresh, 1);
    sViewsWithIds.put(R.id.recyclerView, 2);
  }

  public FragmentHomeItemHnszmBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentHomeItemHnszmBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (SmartRefreshLayout) bindings[1]
        , (RecyclerView) bindings[2]
        );
    // The root is cast as a ConstraintLayout; a layout whose root is another type would fail here
    // with ClassCastException.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Flags the binding dirty and schedules the first pass.
    invalidateAll();
  }

  /**
   * Writes the flag under the lock and leaves the actual pass to the base class's scheduling.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Keeps nothing and reports true for every id.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * No expressions to apply, so only the flag is reset, which ends the pending state.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
