/*
 * Supplies the concrete binding for FragmentHomeWhqtBinding. Its root is a NestedScrollView, and a
 * static id table lets the base class fill a 9-slot array that the private constructor casts into
 * the parent's eight fields. A dirty flag tracks a pending rebind; with no variables, a pass only
 * clears it.
 */
package com.welveno.play.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeLinearLayout;
import com.jzyldqxkkykj.xkkykjjzyldq.R;

public class FragmentHomeWhqtBindingImpl extends FragmentHomeWhqtBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final NestedScrollView mboundView0;

  /**
   * Every bit is set at first, so the binding counts as pending until its first pass.
   */
  private long mDirtyFlags = -1;

  static {
    sIncludes = null;
    // Slot 0 is the root, so eight ids fill slots 1 to 8 and the array size is 9.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_search, 1);
    sViewsWithIds.put(R.id.btn_top1, 2);
    sViewsWithIds.put(R.id.btn_top2, 3);
    sViewsWithIds.put(R.id.btn_top3, 4);
    sViewsWithIds.put(R.id.fl_ad, 5);
    sViewsWithIds.put(R.id.rcv_view, 6);
    sViewsWithIds.put(R.id.btn_btm1, 7);
    sViewsWithIds.put(R.id.btn_btm2, 8);
  }

  public FragmentHomeWhqtBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentHomeWhqtBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The bottom containers in slots 7 and 8 come first, matching the parent's parameter order
    // rather than slot order.
    super(bindingComponent, root, 0
        , (LinearLayoutCompat) bindings[7]
        , (LinearLayoutCompat) bindings[8]
        , (ShapeLinearLayout) bindings[1]
        , (ImageView) bindings[2]
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        , (FrameLayout) bindings[5]
        , (RecyclerView) bindings[6]
        );
    // Unlike the other home layouts, the root here is cast as a NestedScrollView; if the layout's
    // root type changed, this cast would throw.
    this.mboundView0 = (NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Flags the binding dirty and schedules the first pass, after the root tag is set.
    invalidateAll();
  }

  /**
   * Writes the flag under the lock, then schedules a pass through the base class.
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
   * Returns true for any id and stores nothing.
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
   * No expressions are bound, so the pass only resets the flag, and hasPendingBindings reports
   * false until the next invalidateAll.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
