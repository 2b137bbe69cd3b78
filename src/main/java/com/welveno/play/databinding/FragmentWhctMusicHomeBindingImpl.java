/*
 * Concrete binding for the home layout. Sixteen child ids map to slots 1 to 16 of the array that
 * mapBindings fills, and the LinearLayout root sits in slot 0. The private constructor casts each
 * slot to its view type and hands the views to the parent in its parameter order, then tags the
 * root and requests a first rebind. There are no variables or observables, so rebinding only
 * clears the dirty flag.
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

public class FragmentWhctMusicHomeBindingImpl extends FragmentWhctMusicHomeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers come from this table; changing an entry requires changing the matching index in
    // the constructor call below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_bar, 1);
    sViewsWithIds.put(R.id.ll_search, 2);
    sViewsWithIds.put(R.id.ll_func1, 3);
    sViewsWithIds.put(R.id.ll_func2, 4);
    sViewsWithIds.put(R.id.ll_func3, 5);
    sViewsWithIds.put(R.id.ll_func4, 6);
    sViewsWithIds.put(R.id.ll_func5, 7);
    sViewsWithIds.put(R.id.ll_func6, 8);
    sViewsWithIds.put(R.id.ll_love, 9);
    sViewsWithIds.put(R.id.tv_love_count, 10);
    sViewsWithIds.put(R.id.ll_recently, 11);
    sViewsWithIds.put(R.id.tv_recently_count, 12);
    sViewsWithIds.put(R.id.ll_often, 13);
    sViewsWithIds.put(R.id.tv_often_count, 14);
    sViewsWithIds.put(R.id.fl_ad, 15);
    sViewsWithIds.put(R.id.fragmentContainer, 16);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public FragmentWhctMusicHomeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 17 is the sixteen mapped ids plus the root slot.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private FragmentWhctMusicHomeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order and parameter order differ. For example, R.id.ll_often is slot 13 and lands in
    // llOften, the tenth view argument, while slot 11 lands in llRecently right after it. A cast
    // throws at construction if a slot holds a view of another type.
    super(bindingComponent, root, 0, (FrameLayout) bindings[15], (FrameLayout) bindings[16],
        (LinearLayout) bindings[3], (LinearLayout) bindings[4], (LinearLayout) bindings[5],
        (LinearLayout) bindings[6], (LinearLayout) bindings[7], (LinearLayout) bindings[8],
        (LinearLayout) bindings[9], (LinearLayout) bindings[13], (LinearLayout) bindings[11],
        (TextView) bindings[2], (LinearLayout) bindings[1], (TextView) bindings[10],
        (TextView) bindings[14], (TextView) bindings[12]);
    // Slot 0 is filled by mapBindings with the root itself, without an id-table entry.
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
      // True from construction, since the flags start at -1, until executeBindings runs.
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
      // Nothing is bound, so clearing the flag is the entire rebind.
      mDirtyFlags = 0;
    }
  }
}
