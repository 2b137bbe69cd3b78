/*
 * Binds a layout with a LinearLayout root to a status bar view and an LrcView. mapBindings fills a
 * three-slot array, and the private constructor casts slots 2 and 1 to those types for the
 * superclass. It then tags the root and schedules a bind. With no variables or observed fields,
 * binding only clears the dirty flag.
 */
package com.welveno.play.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jzyldqxkkykj.xkkykjjzyldq.R;
import com.welveno.play.ui.lyrics.LrcView;
import com.welveno.play.view.StatusBarView;

public class FragmentLyricBindingImpl extends FragmentLyricBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // status_bar_view takes slot 1 and lyrics_view takes slot 2.
    sViewsWithIds.put(R.id.status_bar_view, 1);
    sViewsWithIds.put(R.id.lyrics_view, 2);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public FragmentLyricBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 slots: root, status bar view and lyrics view.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentLyricBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 is passed first because the superclass takes lyricsView before statusBarView. Either
    // id holding another view class throws a ClassCastException here.
    super(bindingComponent, root, 0, (LrcView) bindings[2], (StatusBarView) bindings[1]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Invoked after the root tag is set, so the scheduled bind runs on a fully wired binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Every read and write of the flag happens under this lock.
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
    // Any id is accepted, and its value is discarded.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing the flag is the whole bind, because no expressions are attached to views.
      mDirtyFlags = 0;
    }
  }
}
