/*
 * Builds the public-playlist binding from an inflated root. mapBindings fills 7 slots: slot 0
 * holds the root LinearLayout and slots 1 to 6 hold the ids listed in sViewsWithIds. The private
 * constructor casts them into the parent's six fields. A dirty flag shared by invalidateAll,
 * hasPendingBindings and executeBindings drives the rebind cycle, and executeBindings only clears
 * it.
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

public class ActivityPublicPlayListBindingImpl extends ActivityPublicPlayListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id maps to one slot; for example ll_empty is slot 6, so bindings[6] becomes the llEmpty
    // field. Slots must stay below 7, the size passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back_button, 1);
    sViewsWithIds.put(R.id.list_title_text, 2);
    sViewsWithIds.put(R.id.play_all_button, 3);
    sViewsWithIds.put(R.id.ll_content, 4);
    sViewsWithIds.put(R.id.recommend_recycler, 5);
    sViewsWithIds.put(R.id.ll_empty, 6);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * -1 marks the binding dirty before any invalidation; only 0 counts as clean.
   */
  private long mDirtyFlags = -1;

  public ActivityPublicPlayListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityPublicPlayListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2],
        (LinearLayout) bindings[4], (LinearLayout) bindings[6], (TextView) bindings[3],
        (RecyclerView) bindings[5]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's tag, then setRootTag links this binding to the root view.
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
    // Returns false because no observable fields were registered (the count passed up is 0).
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
