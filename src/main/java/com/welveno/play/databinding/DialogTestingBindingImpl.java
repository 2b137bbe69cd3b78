/*
 * Concrete binding for dialog_testing. mapBindings fills a three-slot array: the root FrameLayout
 * in slot 0 and the two buttons in slots 1 and 2. The buttons go to the parent constructor, and
 * the root is kept privately. With no layout variables, binding amounts to toggling dirtyFlags:
 * invalidateAll sets it to 1 and schedules a rebind, and executeBindings resets it to 0.
 */
package com.welveno.play.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.jzyldqxkkykj.xkkykjjzyldq.R;

public class DialogTestingBindingImpl extends DialogTestingBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIds;

  static {
    includedLayouts = null;
    viewIds = new SparseIntArray();
    // The slot numbers here match the indexes the constructor reads: 1 becomes mustCancelAny and 2
    // becomes mustConfirmAny.
    viewIds.put(R.id.must_cancel_any, 1);
    viewIds.put(R.id.must_confirm_any, 2);
  }

  @NonNull
  private final FrameLayout rootLayout;

  /**
   * The initial value of -1 counts as pending, since hasPendingBindings only tests for zero.
   */
  private long dirtyFlags = -1L;

  public DialogTestingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count of 3 must equal the highest slot in viewIds plus one, or the array would be too
    // short.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
  }

  private DialogTestingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ShapeTextView)bindings[1], (ShapeTextView)bindings[2]);
    this.rootLayout = (FrameLayout)bindings[0];
    // The root's tag is cleared so that setRootTag can attach this binding to it in place of that
    // tag.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks everything dirty and requests the first bind once construction is complete.
    invalidateAll();
  }

  protected void executeBindings() {
    // Synchronized with invalidateAll, so a clear here cannot interleave with a concurrent set.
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
