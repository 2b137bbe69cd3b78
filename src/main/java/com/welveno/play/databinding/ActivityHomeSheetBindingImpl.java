/*
 * Binds a LinearLayout root with a shaped header, title, cover image, name, play-all label,
 * RecyclerView and FrameLayout container. mapBindings fills a nine-slot array from the id table,
 * and the private constructor casts slots 1 to 8 into the parent's fields. The class keeps no
 * variables, so its dirty flag only marks the first pass as pending until executeBindings clears
 * it.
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

import com.allen.library.shape.ShapeLinearLayout;
import com.jzyldqxkkykj.xkkykjjzyldq.R;

public class ActivityHomeSheetBindingImpl extends ActivityHomeSheetBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers here must stay within the size 9 passed to mapBindings, with slot 0 kept for
    // the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.shape_container, 1);
    sViewsWithIds.put(R.id.must_back_any, 2);
    sViewsWithIds.put(R.id.title_tv, 3);
    sViewsWithIds.put(R.id.cover_iv, 4);
    sViewsWithIds.put(R.id.name_tv, 5);
    sViewsWithIds.put(R.id.must_play_all_any, 6);
    sViewsWithIds.put(R.id.recycler_view, 7);
    sViewsWithIds.put(R.id.must_container_any, 8);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public ActivityHomeSheetBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityHomeSheetBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // For example, cover_iv in slot 4 becomes coverIv, the first view argument, while
    // shape_container in slot 1 is passed second to last.
    super(bindingComponent, root, 0, (ImageView) bindings[4], (ImageView) bindings[2],
        (FrameLayout) bindings[8], (TextView) bindings[6], (TextView) bindings[5],
        (RecyclerView) bindings[7], (ShapeLinearLayout) bindings[1], (TextView) bindings[3]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and asks for a rebind, so the first frame runs executeBindings.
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
