/*
 * Maps seven view ids of an inflated ranking list layout into an eight-slot array and hands the
 * typed views to the base class. Slot 0 is the LinearLayout root, and the other slots follow the
 * numbers in sViewsWithIds. After that, the binding keeps only a dirty flag: invalidateAll sets it
 * and requests a rebind, executeBindings clears it, and no variable or field is ever bound.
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
import androidx.viewpager2.widget.ViewPager2;

import com.jzyldqxkkykj.xkkykjjzyldq.R;

public class FragmentRankListBindingImpl extends FragmentRankListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.ll_search, 2);
    sViewsWithIds.put(R.id.tv_rank_list1, 3);
    sViewsWithIds.put(R.id.tv_rank_list2, 4);
    sViewsWithIds.put(R.id.tv_rank_list3, 5);
    sViewsWithIds.put(R.id.view_pager, 6);
    sViewsWithIds.put(R.id.fragmentContainer, 7);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public FragmentRankListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentRankListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are cast in the base constructor's parameter order, not numerically. fragmentContainer
    // comes first from slot 7 and viewPager last from slot 6, because R.id.fragmentContainer was
    // put at 7 and R.id.view_pager at 6. A view of another type in a slot throws
    // ClassCastException here.
    super(bindingComponent, root, 0, (FrameLayout) bindings[7], (TextView) bindings[2],
        (LinearLayout) bindings[1], (TextView) bindings[3], (TextView) bindings[4],
        (TextView) bindings[5], (ViewPager2) bindings[6]);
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
