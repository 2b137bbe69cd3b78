/*
 * Concrete binding for dialog_timer_choose. mapBindings collects four views into an array: the
 * root ShapeLinearLayout in slot 0, the time wheel in slot 1, and the cancel and confirm buttons
 * in slots 2 and 3. These are cast and passed to the parent in that order. No variables exist, so
 * dirtyFlags is the whole binding state, set by invalidateAll and cleared by executeBindings.
 */
package com.welveno.play.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;
import com.jzyldqxkkykj.xkkykjjzyldq.R;

public class DialogTimerChooseBindingImpl extends DialogTimerChooseBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIds;

  static {
    includedLayouts = null;
    viewIds = new SparseIntArray();
    viewIds.put(R.id.time_wheel_layout, 1);
    // The cancel id is taken from the com.welveno.base R class, while the wheel and confirm ids
    // come from the app's R class. The slot it maps to is the same either way.
    viewIds.put(com.welveno.base.R.id.tv_cancel, 2);
    viewIds.put(R.id.tv_confirm, 3);
  }

  @NonNull
  private final ShapeLinearLayout rootLayout;

  /**
   * A non-zero start means a binding is pending from the moment the object exists.
   */
  private long dirtyFlags = -1L;

  public DialogTimerChooseBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots are needed: the root plus three id-registered views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
  }

  private DialogTimerChooseBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (TimeWheelLayout)bindings[1], (ShapeTextView)bindings[2], (ShapeTextView)bindings[3]);
    this.rootLayout = (ShapeLinearLayout)bindings[0];
    // Clears the root's tag before setRootTag stores this binding there, which lets the binding be
    // retrieved from the root later.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Requests the initial bind after every final field has been set.
    invalidateAll();
  }

  protected void executeBindings() {
    // Clears the pending state under the same lock that invalidateAll uses to set it.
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
