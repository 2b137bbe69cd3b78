/*
 * Binds a LinearLayout root that includes a title bar and holds four text views. mapBindings fills
 * a six-slot array: slot 0 holds the root, slot 1 the nested title bar binding from the include
 * table, and slots 2 to 5 come from the id table. Invalidation, pending checks and binding passes
 * each cover this binding first and then the title bar.
 */
package com.welveno.play.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jzyldqxkkykj.xkkykjjzyldq.R;

public class ActivityPersonBindingImpl extends ActivityPersonBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // Index 0 places the include under the root, and the include's binding is stored in slot 1.
    sIncludes.setIncludes(0, new String[] {"include_title_bar"}, new int[] {1},
        new int[] {R.layout.include_title_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_nickname, 2);
    sViewsWithIds.put(R.id.tv_user_id, 3);
    sViewsWithIds.put(R.id.tv_mobile, 4);
    sViewsWithIds.put(R.id.tv_password, 5);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public ActivityPersonBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityPersonBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // For example, tv_mobile in slot 4 goes second and tv_nickname in slot 2 goes third, following
    // the parent's alphabetical parameters.
    super(bindingComponent, root, 0, (IncludeTitleBarBinding) bindings[1], (TextView) bindings[4],
        (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[3]);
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
    // The nested binding is invalidated too, so its next pass is not skipped.
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return titleBar.hasPendingBindings();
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
    // Runs after this binding's own flags clear, so the title bar binds in the same pass.
    titleBar.executePendingBindings();
  }
}
