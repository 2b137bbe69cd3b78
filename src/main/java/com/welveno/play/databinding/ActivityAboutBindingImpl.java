/*
 * Binds the about layout, which has no variables or expressions, so binding work is only setting
 * and clearing a dirty flag. The static table maps each view id to its slot in the array that
 * mapBindings fills. The private constructor takes the views from those slots in the parent's
 * parameter order, then tags the root and marks everything dirty.
 */
package com.welveno.play.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jzyldqxkkykj.xkkykjjzyldq.R;

public class ActivityAboutBindingImpl extends ActivityAboutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the root and slots 1-4 hold the four views with ids, which is why mapBindings is
    // asked for 5 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.tv_version, 2);
    sViewsWithIds.put(R.id.tv_privacy, 3);
    sViewsWithIds.put(R.id.tv_user_agreement, 4);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public ActivityAboutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slots are reordered to fit the parent's parameters: slot 3 goes to tvPrivacy, slot 4 to
    // tvUserAgreement and slot 2 to tvVersion.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[3],
        (TextView) bindings[4], (TextView) bindings[2]);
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
