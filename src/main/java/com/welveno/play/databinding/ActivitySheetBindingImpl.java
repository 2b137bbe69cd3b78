/*
 * Binds a layout with no included layouts. mapBindings fills a six-slot array in which slot 0 is
 * the root LinearLayout and slots 1 to 5 are the views whose ids appear in the table, and the
 * private constructor casts those slots into the parent's fields. Invalidation only marks a dirty
 * flag and requests a rebind, and execution only clears it.
 */
package com.welveno.play.databinding;

import android.util.SparseIntArray;
import android.view.View;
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

public class ActivitySheetBindingImpl extends ActivitySheetBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Null because this layout includes no other layouts, so no slot holds a nested binding.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.must_back_any, 1);
    sViewsWithIds.put(R.id.must_title_any, 2);
    sViewsWithIds.put(R.id.must_play_all_any, 3);
    sViewsWithIds.put(R.id.must_recycler_view, 4);
    sViewsWithIds.put(R.id.must_empty_view, 5);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts nonzero, so hasPendingBindings is already true before the constructor's invalidateAll
   * sets it to 1.
   */
  private long mDirtyFlags = -1;

  public ActivitySheetBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivitySheetBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // bindings[5] must be an EmptyView and bindings[4] a RecyclerView; if the layout puts a
    // different view type under those ids, these casts throw ClassCastException.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (EmptyView) bindings[5],
        (TextView) bindings[3], (RecyclerView) bindings[4], (TextView) bindings[2]);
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
