/*
 * Builds the play-music binding from an inflated root. The public constructor walks the tree once
 * with mapBindings, filling a 15-slot array. Slot 0 is the root FrameLayout and slots 1 to 14 are
 * the views whose ids are listed in sViewsWithIds. The private constructor then casts each slot
 * into the matching parent field. One dirty flag drives the rebind cycle: invalidateAll sets it
 * and requests a rebind, hasPendingBindings reports it, and executeBindings clears it without
 * touching any view.
 */
package com.welveno.play.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jzyldqxkkykj.xkkykjjzyldq.R;
import com.welveno.play.view.StatusBarView;

public class ActivityPlayMusicBindingImpl extends ActivityPlayMusicBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot numbers must stay within 1..14,
    // because mapBindings is asked for 15 slots and slot 0 holds the root. Example: R.id.seek_bar
    // maps to 8, so bindings[8] is cast to SeekBar below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.iv_cover, 2);
    sViewsWithIds.put(R.id.iv_list, 3);
    sViewsWithIds.put(R.id.iv_mode, 4);
    sViewsWithIds.put(R.id.iv_next, 5);
    sViewsWithIds.put(R.id.iv_play, 6);
    sViewsWithIds.put(R.id.iv_previous, 7);
    sViewsWithIds.put(R.id.seek_bar, 8);
    sViewsWithIds.put(R.id.status_bar_view, 9);
    sViewsWithIds.put(R.id.tvArtist, 10);
    sViewsWithIds.put(R.id.tv_current_time, 11);
    sViewsWithIds.put(R.id.tv_title, 12);
    sViewsWithIds.put(R.id.tv_total_time, 13);
    sViewsWithIds.put(R.id.view_pager, 14);
  }

  @NonNull
  private final FrameLayout mboundView0;

  /**
   * Starts at -1, with every bit set, so the binding counts as dirty from construction;
   * invalidateAll then narrows it to 1.
   */
  private long mDirtyFlags = -1;

  public ActivityPlayMusicBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ActivityPlayMusicBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0,
        (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (ImageView)
        bindings[4], (ImageView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[7],
        (SeekBar) bindings[8], (StatusBarView) bindings[9], (TextView) bindings[10], (TextView)
        bindings[11], (TextView) bindings[12], (TextView) bindings[13], (ViewPager2)
        bindings[14]);
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears the root's tag, then setRootTag associates this binding with the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a first executeBindings pass.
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
    // Accepts any id and value and reports true, but nothing is stored, so the value has no effect
    // on the views.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count passed up is 0), so a change is
    // never reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only resets the dirty flag and writes to no view, so a pending rebind just marks the binding
    // clean.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
