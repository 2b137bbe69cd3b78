/*
 * Concrete binding for dialog_sheet_manager. The constructor has mapBindings walk the inflated
 * tree and collect the root and the two id-tagged buttons into a three-slot array, then passes
 * slots 1 and 2 up as the typed fields. The layout declares no variables, so the only binding
 * state is the dirtyFlags word. invalidateAll sets it, requestRebind later drives executeBindings,
 * and executeBindings clears it.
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

public class DialogSheetManagerBindingImpl extends DialogSheetManagerBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIds;

  static {
    includedLayouts = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
    // numbering starts at 1.
    viewIds = new SparseIntArray();
    viewIds.put(R.id.must_cancel_any, 1);
    viewIds.put(R.id.must_confirm_any, 2);
  }

  @NonNull
  private final FrameLayout rootLayout;

  /**
   * Starts non-zero, so hasPendingBindings reports true until the first executeBindings pass has
   * run.
   */
  private long dirtyFlags = -1L;

  public DialogSheetManagerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Asks for three slots: the root plus the two ids registered in viewIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
  }

  private DialogSheetManagerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ShapeTextView)bindings[1], (ShapeTextView)bindings[2]);
    this.rootLayout = (FrameLayout)bindings[0];
    // Clears the root's tag before setRootTag stores this binding on it, so the root view can
    // later be used to look the binding up.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Schedules the first bind pass. It comes last so that every field is assigned before a rebind
    // can run.
    invalidateAll();
  }

  protected void executeBindings() {
    // The lock on this keeps reads and writes of dirtyFlags from different threads consistent.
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
