/*
 * Binds a LinearLayout root with back, title, play-all, list, empty-state and container views.
 * mapBindings uses the id table to fill a seven-slot array, with slot 0 for the root, and the
 * private constructor casts the rest into the parent's fields. No variables or observed fields
 * exist, so binding passes only clear the dirty flag.
 */
package com.welveno.play.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jzyldqxkkykj.xkkykjjzyldq.R;
import com.welveno.play.view.EmptyView;

public class ActivityHomeTypeBindingImpl extends ActivityHomeTypeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot, from must_back_any in slot 1 through must_container_any in
    // slot 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.must_back_any, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.must_play_all_any, 3);
    sViewsWithIds.put(R.id.must_recycler_view, 4);
    sViewsWithIds.put(R.id.must_empty_view, 5);
    sViewsWithIds.put(R.id.must_container_any, 6);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public ActivityHomeTypeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityHomeTypeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1], (FrameLayout) bindings[6],
        (EmptyView) bindings[5], (TextView) bindings[3], (RecyclerView) bindings[4],
        (TextView) bindings[2]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's binding tag once mapBindings has read it.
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
      // Any non-zero value, including the initial -1, counts as pending.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: with zero observed fields, no change can mark this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
