/*
 * Binds a LinearLayout root with a back icon, title labels, a play-all label, a SwipeRecyclerView,
 * an EmptyView and a FrameLayout container. The id table sends seven views into slots 1 to 7 of an
 * eight-slot array filled by mapBindings, and the private constructor casts each slot into the
 * parent's field. No variables exist, so binding passes only clear the dirty flag, which is
 * guarded by this.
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

import com.jzyldqxkkykj.xkkykjjzyldq.R;
import com.welveno.play.view.EmptyView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ActivityMyMusicListBindingImpl extends ActivityMyMusicListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers must stay below the count of 8 passed to mapBindings; slot 0 holds the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.must_back_any, 1);
    sViewsWithIds.put(R.id.must_title_any, 2);
    sViewsWithIds.put(R.id.tv_title_often, 3);
    sViewsWithIds.put(R.id.must_play_all_any, 4);
    sViewsWithIds.put(R.id.must_recycler_view, 5);
    sViewsWithIds.put(R.id.must_empty_view, 6);
    sViewsWithIds.put(R.id.must_container_any, 7);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public ActivityMyMusicListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityMyMusicListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // For example, tv_title_often in slot 3 is the last argument, while must_container_any in slot
    // 7 is the second.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (FrameLayout) bindings[7],
        (EmptyView) bindings[6], (TextView) bindings[4], (SwipeRecyclerView) bindings[5],
        (TextView) bindings[2], (TextView) bindings[3]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests the first rebind.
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
      // Resetting to 0 makes hasPendingBindings false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
