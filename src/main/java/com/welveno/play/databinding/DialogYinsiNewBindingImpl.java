/*
 * Concrete binding for the dialog_yinsi_new layout. The static block registers eight view ids
 * under slots 1 to 8, and the constructor has mapBindings collect them along with the root
 * FrameLayout at slot 0 into a nine-slot array. It then casts each slot and passes them to
 * DialogYinsiNewBinding's constructor in that class's parameter order rather than slot order.
 * There are no layout variables, so binding state is the dirtyFlags word alone: invalidateAll sets
 * it and schedules a rebind, and executeBindings clears it.
 */
package com.welveno.play.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeFrameLayout;
import com.welveno.base.view.checkbox.SmoothCheckBox;
import com.jzyldqxkkykj.xkkykjjzyldq.R;

public class DialogYinsiNewBindingImpl extends DialogYinsiNewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIds;

  static {
    includedLayouts = null;
    viewIds = new SparseIntArray();
    // Slot numbers run in the order the ids are listed, from tv_dear at 1 to check_box at 8. The
    // constructor depends on this exact numbering.
    viewIds.put(R.id.tv_dear, 1);
    viewIds.put(R.id.tv_desc_1, 2);
    viewIds.put(R.id.ll_allow, 3);
    viewIds.put(R.id.tv_not_allow, 4);
    viewIds.put(R.id.tv_desc_2, 5);
    viewIds.put(R.id.recycle_view, 6);
    viewIds.put(R.id.tv_agreement, 7);
    viewIds.put(R.id.check_box, 8);
  }

  @NonNull
  private final FrameLayout rootLayout;

  /**
   * Starts at -1, so the binding reports pending work before its first pass.
   */
  private long dirtyFlags = -1L;

  public DialogYinsiNewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The nine slots are the root plus the eight ids above. Adding an id to viewIds means raising
    // this count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIds));
  }

  private DialogYinsiNewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the parent's parameter order: check box (slot 8), ll_allow frame (3),
    // recycler view (6), tv_agreement (7), tv_dear (1), tv_desc_1 (2), tv_desc_2 (5), tv_not_allow
    // (4). Each cast must match the view type at that slot.
    super(bindingComponent, root, 0, (SmoothCheckBox)bindings[8], (ShapeFrameLayout)bindings[3], (RecyclerView)bindings[6], (TextView)bindings[7], (TextView)bindings[1], (TextView)bindings[2], (TextView)bindings[5], (TextView)bindings[4]);
    this.rootLayout = (FrameLayout)bindings[0];
    // Clears the root's tag before setRootTag stores this binding on it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Schedules the initial bind after all fields are in place.
    invalidateAll();
  }

  protected void executeBindings() {
    // Resets the flag under the lock shared with invalidateAll and hasPendingBindings.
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
