/*
 * Locates the nine views of the grid home layout and hands them to FragmentGridHomeBinding. The
 * public constructor lets ViewDataBinding.mapBindings walk the inflated tree into a ten-slot array
 * arranged by the static id table. The private constructor casts each slot into the superclass
 * fields, tags the root and marks the binding dirty. The layout has no variables or observed
 * fields, so executeBindings only clears the dirty flag.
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

public class FragmentGridHomeBindingImpl extends FragmentGridHomeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Ids take slots 1 to 9 and slot 0 is the root, which is why mapBindings is asked for 10
    // slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_view, 1);
    sViewsWithIds.put(R.id.search_layout, 2);
    sViewsWithIds.put(R.id.hot_layout, 3);
    sViewsWithIds.put(R.id.newsong_layout, 4);
    sViewsWithIds.put(R.id.guofeng_layout, 5);
    sViewsWithIds.put(R.id.xindong_layout, 6);
    sViewsWithIds.put(R.id.dianyin_layout, 7);
    sViewsWithIds.put(R.id.light_layout, 8);
    sViewsWithIds.put(R.id.fragmentContainer, 9);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * All bits set at start; invalidateAll in the constructor narrows it to 1 and executeBindings
   * zeroes it.
   */
  private long mDirtyFlags = -1;

  public FragmentGridHomeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragmentGridHomeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the alphabetical field order, e.g. dianyin_layout from slot 7 comes first
    // and top_view from slot 1 is eighth.
    super(bindingComponent, root, 0, (LinearLayout) bindings[7], (FrameLayout) bindings[9],
        (LinearLayout) bindings[5], (LinearLayout) bindings[3], (LinearLayout) bindings[8],
        (LinearLayout) bindings[4], (TextView) bindings[2], (LinearLayout) bindings[1],
        (LinearLayout) bindings[6]);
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
