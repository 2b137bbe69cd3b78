/*
 * Locates the ten views of the home layout and fills FragmentHomeWhxmMusicBinding with them. The
 * public constructor has ViewDataBinding.mapBindings walk the inflated tree into an eleven-slot
 * array placed by the static id table. The private constructor casts each slot into the superclass
 * fields, attaches this binding to the root and invalidates. Since the layout has no variables or
 * observed fields, executeBindings only clears the dirty flag.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentHomeWhxmMusicBindingImpl extends FragmentHomeWhxmMusicBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Ids fill slots 1 to 10 and the root takes slot 0, hence the 11 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.search_btn, 1);
    sViewsWithIds.put(R.id.smart_refresh, 2);
    sViewsWithIds.put(R.id.fl_music_chart1, 3);
    sViewsWithIds.put(R.id.fl_music_chart2, 4);
    sViewsWithIds.put(R.id.fl_music_chart3, 5);
    sViewsWithIds.put(R.id.fl_music_chart4, 6);
    sViewsWithIds.put(R.id.rv_selected, 7);
    sViewsWithIds.put(R.id.rv_ringtone, 8);
    sViewsWithIds.put(R.id.fl_ad, 9);
    sViewsWithIds.put(R.id.fragmentContainer, 10);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts with all bits set; invalidateAll sets it to 1 and the empty binding pass brings it to
   * 0.
   */
  private long mDirtyFlags = -1;

  public FragmentHomeWhxmMusicBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentHomeWhxmMusicBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Reordered to the alphabetical parameters: fl_ad from slot 9 comes first, the four chart
    // frames follow from slots 3 to 6, and search_btn from slot 1 is ninth.
    super(bindingComponent, root, 0, (FrameLayout) bindings[9], (FrameLayout) bindings[3],
        (FrameLayout) bindings[4], (FrameLayout) bindings[5], (FrameLayout) bindings[6],
        (FrameLayout) bindings[10], (RecyclerView) bindings[8], (RecyclerView) bindings[7],
        (TextView) bindings[1], (SmartRefreshLayout) bindings[2]);
    // Slot 0 is the root; it is cast to LinearLayout, so a root of another type would throw
    // ClassCastException here.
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
