/*
 * Binds a ranking layout with a LinearLayout root to thirteen id-tagged views and passes them to
 * the abstract binding's fields. mapBindings gathers the views into a fourteen-slot array, and the
 * private constructor casts each slot and passes it on. It then tags the root and requests the
 * first bind. The layout declares no variables or observable fields, so binding only resets the
 * dirty flag.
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

public class FragmentHotRankBindingImpl extends FragmentHotRankBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The slot numbers here decide where each view lands in the bindings array. The indexes read
    // in the private constructor must match them one for one.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.v_title_bar, 1);
    sViewsWithIds.put(R.id.tv_search, 2);
    sViewsWithIds.put(R.id.tv_rank1, 3);
    sViewsWithIds.put(R.id.tv_rank2, 4);
    sViewsWithIds.put(R.id.tv_rank3, 5);
    sViewsWithIds.put(R.id.iv_cover1, 6);
    sViewsWithIds.put(R.id.rv_rank1, 7);
    sViewsWithIds.put(R.id.iv_cover2, 8);
    sViewsWithIds.put(R.id.rv_rank2, 9);
    sViewsWithIds.put(R.id.iv_cover3, 10);
    sViewsWithIds.put(R.id.rv_rank3, 11);
    sViewsWithIds.put(R.id.ad_container, 12);
    sViewsWithIds.put(R.id.fragmentContainer, 13);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * -1 sets every bit, so a fresh binding reports pending work even before invalidateAll.
   */
  private long mDirtyFlags = -1;

  public FragmentHotRankBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 14 is the highest slot (13, fragmentContainer) plus one for the root at slot 0.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private FragmentHotRankBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are reordered to match the superclass parameters. For example, adContainer is read
    // from slot 12 (ad_container) and fragmentContainer from slot 13, although they are the first
    // two arguments.
    super(bindingComponent, root, 0, (FrameLayout) bindings[12], (FrameLayout) bindings[13],
        (ImageView) bindings[6], (ImageView) bindings[8], (ImageView) bindings[10],
        (RecyclerView) bindings[7], (RecyclerView) bindings[9], (RecyclerView) bindings[11],
        (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5],
        (TextView) bindings[2], (LinearLayout) bindings[1]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears any tag the root view carried before setRootTag stores this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty flag and schedules the first executeBindings through requestRebind.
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
      // True from construction until executeBindings has run, and again after each invalidateAll.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 there are no observed fields, so every change notice is
    // reported as unhandled.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
