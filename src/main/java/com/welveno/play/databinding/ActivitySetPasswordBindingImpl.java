/*
 * Binds the layout with two EditText fields by walking the inflated tree once with mapBindings
 * into a seven-slot array, then casting each slot into the parent's fields. There are no variables
 * or observable fields, so a dirty flag is the only state. Each invalidation sets the flag,
 * invalidates the title bar binding and requests a rebind. Each execution clears the flag and runs
 * the title bar's pending bindings, so the two bindings stay in step.
 */
package com.welveno.play.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jzyldqxkkykj.xkkykjjzyldq.R;

public class ActivitySetPasswordBindingImpl extends ActivitySetPasswordBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Seven slots: 0 is the root LinearLayout, 1 holds the include_title_bar binding found inside
    // the root, and 2 to 6 come from the id table below.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, new String[] {"include_title_bar"}, new int[] {1},
        new int[] {R.layout.include_title_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_password1, 2);
    sViewsWithIds.put(R.id.show_password1_icon, 3);
    sViewsWithIds.put(R.id.et_password2, 4);
    sViewsWithIds.put(R.id.show_password2_icon, 5);
    sViewsWithIds.put(R.id.commit_button, 6);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public ActivitySetPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivitySetPasswordBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from parameter order: bindings[6] becomes commitButton and bindings[2]
    // etPassword1, so a changed slot number must be changed in both places.
    super(bindingComponent, root, 0, (TextView) bindings[6], (EditText) bindings[2],
        (EditText) bindings[4], (ImageView) bindings[3], (ImageView) bindings[5],
        (IncludeTitleBarBinding) bindings[1]);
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
    // The title bar is invalidated as well, so the next executeBindings finds work pending in it
    // too.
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
    titleBar.executePendingBindings();
  }
}
