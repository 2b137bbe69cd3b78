/*
 * Connects a fragment layout whose root is a LinearLayout to six id-tagged child views: a title
 * bar, a search text view, a local-search text view, a TabLayout, a ViewPager and a frame
 * container. The public constructor asks mapBindings to fill a seven-slot array, and the private
 * constructor casts each slot and hands it to the superclass. It then tags the root and schedules
 * a first bind. The layout has no variables or observed fields, so a bind only clears the dirty
 * flag and changes no view.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jzyldqxkkykj.xkkykjjzyldq.R;

public class FragmentHomeWykBindingImpl extends FragmentHomeWykBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each entry maps a view id to its index in the bindings array. Index 0 is reserved for the
    // root container, so these ids take 1 to 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.search_bar, 2);
    sViewsWithIds.put(R.id.tv_search_local, 3);
    sViewsWithIds.put(R.id.tab_layout, 4);
    sViewsWithIds.put(R.id.view_pager, 5);
    sViewsWithIds.put(R.id.fragmentContainer, 6);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts with every bit set, so the binding counts as pending even before invalidateAll runs.
   * invalidateAll narrows it to 1 and executeBindings clears it to 0.
   */
  private long mDirtyFlags = -1;

  public FragmentHomeWykBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The slot count 7 is one more than the highest index in sViewsWithIds (6), so bindings[6]
    // exists. Adding another id means raising this number to match.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentHomeWykBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments go in the superclass constructor's parameter order, not slot order, so slot 6 is
    // passed first. If the layout holds a view of another type under one of these ids, the cast
    // throws a ClassCastException here.
    super(bindingComponent, root, 0, (FrameLayout) bindings[6], (TextView) bindings[2],
        (TabLayout) bindings[4], (LinearLayout) bindings[1], (TextView) bindings[3],
        (ViewPager) bindings[5]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding in the root view's tag so it can be retrieved from the view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // mDirtyFlags is shared by invalidateAll, hasPendingBindings and executeBindings, which may
    // run on different threads, so every access locks this instance.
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
    // Returns true for any variable id and ignores the value, since nothing in this binding reads
    // variables.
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
