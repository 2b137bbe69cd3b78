/*
 * Locates the twenty named views of the home layout and fills FragmentFrHomeBinding with them. The
 * public constructor has ViewDataBinding.mapBindings walk the inflated tree into a 21-slot array
 * placed by the static id table. The private constructor casts each slot into the superclass
 * fields before marking the binding dirty. Nothing is bound from data: there are no variables or
 * observed fields, and executeBindings just clears the dirty flag.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentFrHomeBindingImpl extends FragmentFrHomeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Id-to-slot table: slot 0 is the root LinearLayout and the ids use slots 1 to 20, hence the
    // array size of 21 below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.search_button, 2);
    sViewsWithIds.put(R.id.home_select_button, 3);
    sViewsWithIds.put(R.id.home_refresh, 4);
    sViewsWithIds.put(R.id.iv_home_top_bg, 5);
    sViewsWithIds.put(R.id.ll_first, 6);
    sViewsWithIds.put(R.id.iv_cover, 7);
    sViewsWithIds.put(R.id.tv_music_title, 8);
    sViewsWithIds.put(R.id.tv_artist, 9);
    sViewsWithIds.put(R.id.tv_date, 10);
    sViewsWithIds.put(R.id.tv_rank_tab1, 11);
    sViewsWithIds.put(R.id.tv_rank_tab2, 12);
    sViewsWithIds.put(R.id.tv_rank_tab3, 13);
    sViewsWithIds.put(R.id.iv_home_rank1, 14);
    sViewsWithIds.put(R.id.iv_home_rank2, 15);
    sViewsWithIds.put(R.id.iv_home_rank3, 16);
    sViewsWithIds.put(R.id.rcv_rank, 17);
    sViewsWithIds.put(R.id.rcv_liuxing, 18);
    sViewsWithIds.put(R.id.rcv_ringtone, 19);
    sViewsWithIds.put(R.id.fragmentContainer, 20);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public FragmentFrHomeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private FragmentFrHomeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are reordered to the alphabetical parameter list, e.g. fragmentContainer is slot 20
    // but the first view argument, while title_bar in slot 1 is passed fourteenth.
    super(bindingComponent, root, 0, (FrameLayout) bindings[20], (SmartRefreshLayout) bindings[4],
        (TextView) bindings[3], (ImageView) bindings[7], (View) bindings[14], (View) bindings[15],
        (View) bindings[16], (ImageView) bindings[5], (LinearLayout) bindings[6],
        (RecyclerView) bindings[18], (RecyclerView) bindings[17], (RecyclerView) bindings[19],
        (TextView) bindings[2], (LinearLayout) bindings[1], (TextView) bindings[9],
        (TextView) bindings[10], (TextView) bindings[8], (TextView) bindings[11],
        (TextView) bindings[12], (TextView) bindings[13]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's plain tag; setRootTag then attaches this binding to the root so it can be
    // retrieved from the view later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty and schedules a pass, so hasPendingBindings stays true until
    // executeBindings runs.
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
    // Accepts any variable id and stores nothing, since the layout declares no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (local field count 0), so a change never triggers a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Only resets the flag; the views keep whatever callers set on them directly.
      mDirtyFlags = 0;
    }
  }
}
