/*
 * Binding for the featured rank fragment layout, with a LinearLayout root. The id table gives nine
 * views slots 1 to 9, with the tv_more and recycler_view entries alternating. mapBindings fills a
 * ten-slot array from the tree, and the constructor casts each slot into the parent's fields, then
 * tags the root and schedules the one rebind, which only clears the dirty flag.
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
import com.welveno.play.view.StatusBarView;

public class FragmentFeaturedRankBindingImpl extends FragmentFeaturedRankBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.status_bar_view, 1);
    sViewsWithIds.put(R.id.tv_more1, 2);
    sViewsWithIds.put(R.id.recycler_view1, 3);
    sViewsWithIds.put(R.id.tv_more2, 4);
    sViewsWithIds.put(R.id.recycler_view2, 5);
    sViewsWithIds.put(R.id.tv_more3, 6);
    sViewsWithIds.put(R.id.recycler_view3, 7);
    sViewsWithIds.put(R.id.fl_ad, 8);
    sViewsWithIds.put(R.id.fragmentContainer, 9);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public FragmentFeaturedRankBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten is the root plus the nine id entries, and it must be updated whenever an id is added to
    // the table.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragmentFeaturedRankBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // For example, flAd reads bindings[8] and recyclerView1 reads bindings[3], the slots that
    // R.id.fl_ad and R.id.recycler_view1 were given above.
    super(bindingComponent, root, 0, (FrameLayout) bindings[8], (FrameLayout) bindings[9],
        (RecyclerView) bindings[3], (RecyclerView) bindings[5], (RecyclerView) bindings[7],
        (StatusBarView) bindings[1], (TextView) bindings[2], (TextView) bindings[4],
        (TextView) bindings[6]);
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
    // Any id is accepted and the value dropped, since this binding keeps no variable fields.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable fields are tracked, so nothing here triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
