/*
 * Finds the eleven views of the home layout and passes them to FragmentHomeCopyBinding. The public
 * constructor asks ViewDataBinding.mapBindings for a twelve-slot array filled according to the
 * static id table. The private constructor casts each slot, tags the root LinearLayout with this
 * binding and invalidates it. No variables or observed fields exist, so the scheduled pass does
 * nothing beyond clearing the dirty flag.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jzyldqxkkykj.xkkykjjzyldq.R;

public class FragmentHomeCopyBindingImpl extends FragmentHomeCopyBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers 1 to 11 for the ids, slot 0 for the root, giving the array size of 12.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_view, 1);
    sViewsWithIds.put(R.id.search_layout, 2);
    sViewsWithIds.put(R.id.local_image, 3);
    sViewsWithIds.put(R.id.scroll, 4);
    sViewsWithIds.put(R.id.tap_list, 5);
    sViewsWithIds.put(R.id.choice_play_text, 6);
    sViewsWithIds.put(R.id.choice_list, 7);
    sViewsWithIds.put(R.id.home_play_text, 8);
    sViewsWithIds.put(R.id.main_list, 9);
    sViewsWithIds.put(R.id.fl_ad, 10);
    sViewsWithIds.put(R.id.fragmentContainer, 11);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public FragmentHomeCopyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private FragmentHomeCopyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are reordered to the alphabetical parameters, e.g. choice_list from slot 7 comes first
    // and top_view from slot 1 last.
    super(bindingComponent, root, 0, (RecyclerView) bindings[7], (TextView) bindings[6],
        (FrameLayout) bindings[10], (FrameLayout) bindings[11], (TextView) bindings[8],
        (ImageView) bindings[3], (RecyclerView) bindings[9], (NestedScrollView) bindings[4],
        (TextView) bindings[2], (RecyclerView) bindings[5], (LinearLayout) bindings[1]);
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
    // Asks ViewDataBinding to schedule executeBindings, which here only resets the flag, since
    // there is nothing to bind.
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
