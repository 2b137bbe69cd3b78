/*
 * Supplies the concrete binding for FragmentHomeHnszmBinding. The base class fills a 6-slot array
 * from the inflated tree using the static id table, and the private constructor casts the slots
 * into the parent's five fields. A dirty flag records whether a rebind is pending; the layout has
 * no variables, so a rebind pass only clears it.
 */
package com.welveno.play.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.allen.library.shape.ShapeLinearLayout;
import com.welveno.play.view.StatusBarView;
import com.jzyldqxkkykj.xkkykjjzyldq.R;

public class FragmentHomeHnszmBindingImpl extends FragmentHomeHnszmBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Every bit is set at first, so the binding counts as pending until it first executes.
   */
  private long mDirtyFlags = -1;

  static {
    sIncludes = null;
    // Slot 0 is the root, so five ids fill slots 1 to 5 and mapBindings is asked for 6 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_bar, 1);
    sViewsWithIds.put(R.id.btn_search, 2);
    sViewsWithIds.put(R.id.rcv_view, 3);
    // The vp2 id fills slot 4, which becomes the viewPager2 field.
    sViewsWithIds.put(R.id.vp2, 4);
    sViewsWithIds.put(R.id.fragmentContainer, 5);
  }

  public FragmentHomeHnszmBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentHomeHnszmBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed fields. The first argument is slot 2 because btnSearch is the parent's first
    // parameter.
    super(bindingComponent, root, 0
        , (ShapeLinearLayout) bindings[2]
        , (FrameLayout) bindings[5]
        , (RecyclerView) bindings[3]
        , (StatusBarView) bindings[1]
        , (ViewPager2) bindings[4]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's plain tag, then attaches this binding to the root for later lookup.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Flags the binding dirty and schedules the first pass.
    invalidateAll();
  }

  /**
   * Sets the flag while holding the lock, then asks the base class to schedule a pass.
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
   * Reports true for any id without keeping the value.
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
   * No expressions exist to apply, so the pass only resets the flag under the lock.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
