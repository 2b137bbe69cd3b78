/*
 * Builds the playlists binding from an inflated root in two steps. The public constructor maps
 * view ids to array slots, and the private one casts each slot into the base class's fields.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the instance lock.
 * No variables or observable fields are bound, so a rebind only clears the flag.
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

public class FragmentPlaylistsBindingImpl extends FragmentPlaylistsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each entry maps a layout id to its slot. For example, R.id.fl_ad is put at 14, so
    // bindings[14] becomes flAd. Slot 0 is kept for the root, which is why the mapped slots run
    // from 1 to 15.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_bar, 1);
    sViewsWithIds.put(R.id.playlist_item0, 2);
    sViewsWithIds.put(R.id.playlist_title0, 3);
    sViewsWithIds.put(R.id.playlist_item1, 4);
    sViewsWithIds.put(R.id.playlist_title1, 5);
    sViewsWithIds.put(R.id.playlist_item2, 6);
    sViewsWithIds.put(R.id.playlist_title2, 7);
    sViewsWithIds.put(R.id.playlist_item3, 8);
    sViewsWithIds.put(R.id.playlist_title3, 9);
    sViewsWithIds.put(R.id.playlist_item4, 10);
    sViewsWithIds.put(R.id.playlist_title4, 11);
    sViewsWithIds.put(R.id.playlist_item5, 12);
    sViewsWithIds.put(R.id.playlist_title5, 13);
    sViewsWithIds.put(R.id.fl_ad, 14);
    sViewsWithIds.put(R.id.fragmentContainer, 15);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts at -1 with all bits set, but the constructor's invalidateAll replaces it with 1. Only
   * zero versus non-zero is ever tested.
   */
  private long mDirtyFlags = -1;

  public FragmentPlaylistsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 16 is the array size: the 15 mapped ids plus slot 0 for the root. Adding an id to
    // sViewsWithIds at index 16 needs this count raised, or the index falls outside the array.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private FragmentPlaylistsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 local field count means no observable field is tracked. A slot that the mapping left
    // null reaches its @NonNull field as null, and a view of another type throws
    // ClassCastException at its cast.
    super(bindingComponent, root, 0, (FrameLayout) bindings[14], (FrameLayout) bindings[15],
        (LinearLayout) bindings[2], (LinearLayout) bindings[4], (LinearLayout) bindings[6],
        (LinearLayout) bindings[8], (LinearLayout) bindings[10], (LinearLayout) bindings[12],
        (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[7],
        (TextView) bindings[9], (TextView) bindings[11], (TextView) bindings[13],
        (LinearLayout) bindings[1]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's plain tag, which the mapping step has used. setRootTag then attaches this
    // binding to the root so it can later be looked up from the view.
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
