/*
 * Binds a layout rooted in a LinearLayout with twelve child views that have ids. The static table
 * gives each id an array slot, and mapBindings walks the inflated tree to fill a thirteen-entry
 * array. The private constructor hands slots 1 to 12 to the base class and keeps slot 0 as the
 * root. The dirty-flag methods only schedule and clear one rebind, because nothing is bound by
 * expression.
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

import com.jzyldqxkkykj.xkkykjjzyldq.R;

public class FragmentMusicHallBindingImpl extends FragmentMusicHallBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each put maps a child id to its slot in the array that mapBindings fills. The slots run 1 to
    // 12 because slot 0 holds the root LinearLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.search_layout, 1);
    sViewsWithIds.put(R.id.ll_type1, 2);
    sViewsWithIds.put(R.id.ll_type2, 3);
    sViewsWithIds.put(R.id.ll_type3, 4);
    sViewsWithIds.put(R.id.ll_type4, 5);
    sViewsWithIds.put(R.id.ll_type5, 6);
    sViewsWithIds.put(R.id.ll_type6, 7);
    sViewsWithIds.put(R.id.ll_type7, 8);
    sViewsWithIds.put(R.id.ll_type8, 9);
    sViewsWithIds.put(R.id.ll_type9, 10);
    sViewsWithIds.put(R.id.ad_container, 11);
    sViewsWithIds.put(R.id.fragmentContainer, 12);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public FragmentMusicHallBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 13 is the array length: twelve views with ids plus the root.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private FragmentMusicHallBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slots are reordered to fit the base constructor. For example, searchLayout is the last
    // argument but reads slot 1, and llType1 to llType9 read slots 2 to 10 in turn.
    super(bindingComponent, root, 0, (FrameLayout) bindings[11], (FrameLayout) bindings[12],
        (LinearLayout) bindings[2], (LinearLayout) bindings[3], (LinearLayout) bindings[4],
        (LinearLayout) bindings[5], (LinearLayout) bindings[6], (LinearLayout) bindings[7],
        (LinearLayout) bindings[8], (LinearLayout) bindings[9], (LinearLayout) bindings[10],
        (TextView) bindings[1]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
