/*
 * Concrete binding for a layout whose only bound view is its root ShapeTextView. No ids are
 * registered, so mapBindings returns a single slot holding that root, which becomes the textView
 * field. With no variables, invalidateAll and executeBindings only set and clear dirtyFlags.
 */
package com.welveno.play.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

public class FlowItemLayoutBindingImpl extends FlowItemLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIds;

  static {
    includedLayouts = null;
    // A null map means no child views are looked up by id, and only the root is collected.
    viewIds = null;
  }

  private long dirtyFlags = -1L;

  public FlowItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One slot is enough because the root is the only view this binding keeps.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewIds));
  }

  private FlowItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ShapeTextView)bindings[0]);
    // textView is the root itself, so this clears the root's tag before setRootTag replaces it
    // with this binding. That is also why this class keeps no separate root field.
    this.textView.setTag(null);
    setRootTag(root);
    // Requests the first bind once the field is set.
    invalidateAll();
  }

  protected void executeBindings() {
    // The lock keeps the reset consistent with invalidateAll running on another thread.
    synchronized(this) {
      this.dirtyFlags = 0L;
    }
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.dirtyFlags == 0L)
        return false; 
      return true;
    } 
  }

  public void invalidateAll() {
    synchronized(this) {
      this.dirtyFlags = 1L;
    } 
    requestRebind();
  }

  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
}
