/*
 * Binds a LinearLayout root holding a shaped header with back and label views, an image row, a
 * play-all row, a SwipeRecyclerView with an EmptyView, and a FrameLayout container. mapBindings
 * collects the twelve listed ids into a 13-slot array, with slot 0 for the root, and the private
 * constructor hands each slot to the parent in the parent's parameter order. With no variables,
 * the only state is a dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.welveno.play.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.jzyldqxkkykj.xkkykjjzyldq.R;
import com.welveno.play.view.EmptyView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ActivityHomeSelectBindingImpl extends ActivityHomeSelectBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 12 follow the order below; mapBindings needs 13 entries because the root takes
    // slot 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.shape_container, 1);
    sViewsWithIds.put(R.id.must_back_any, 2);
    sViewsWithIds.put(R.id.second_tv, 3);
    sViewsWithIds.put(R.id.relative_container, 4);
    sViewsWithIds.put(R.id.second_iv, 5);
    sViewsWithIds.put(R.id.linear_container, 6);
    sViewsWithIds.put(R.id.must_play_all_any, 7);
    sViewsWithIds.put(R.id.third_tv, 8);
    sViewsWithIds.put(R.id.fourth_tv, 9);
    sViewsWithIds.put(R.id.must_recycler_view, 10);
    sViewsWithIds.put(R.id.must_empty_view, 11);
    sViewsWithIds.put(R.id.must_container_any, 12);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public ActivityHomeSelectBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ActivityHomeSelectBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast must match the view type in the layout, or it fails here with ClassCastException.
    // For example, must_back_any sits in slot 2 but is the first view argument.
    super(bindingComponent, root, 0, (ImageView) bindings[2], (FrameLayout) bindings[12],
        (EmptyView) bindings[11], (TextView) bindings[7], (SwipeRecyclerView) bindings[10],
        (TextView) bindings[3], (RelativeLayout) bindings[4], (ShapeLinearLayout) bindings[1],
        (LinearLayout) bindings[6], (TextView) bindings[8], (ImageView) bindings[5],
        (TextView) bindings[9]);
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
    // Returns true for every id without storing anything, since this binding keeps no variables.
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
