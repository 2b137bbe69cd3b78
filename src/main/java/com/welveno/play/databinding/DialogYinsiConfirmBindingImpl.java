/*
 * Concrete binding for dialog_yinsi_confirm. mapBindings fills four slots: the root FrameLayout at
 * 0, the title at 1, and the allow and not-allow buttons at 2 and 3. The constructor then passes
 * them to the parent as slot 2, slot 3, slot 1, so each cast lands on the right field. Binding
 * state is only dirtyFlags, because the layout declares no variables.
 */
package com.welveno.play.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.welveno.base.R;

public class DialogYinsiConfirmBindingImpl extends DialogYinsiConfirmBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIds;

  static {
    includedLayouts = null;
    viewIds = new SparseIntArray();
    // The unqualified R here is the com.welveno.base R class, so tv_title comes from the base
    // module, while the two button ids are qualified with the app's R class.
    viewIds.put(R.id.tv_title, 1);
    viewIds.put(com.jzyldqxkkykj.xkkykjjzyldq.R.id.tv_allow, 2);
    viewIds.put(com.jzyldqxkkykj.xkkykjjzyldq.R.id.tv_not_allow, 3);
  }

  @NonNull
  private final FrameLayout rootLayout;

  /**
   * Treated as pending until executeBindings first sets it to zero.
   */
  private long dirtyFlags = -1L;

  public DialogYinsiConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
  }

  private DialogYinsiConfirmBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Reorders the slots to fit the parent's parameter order: slot 2 is allowButton, slot 3 is
    // notAllowButton and slot 1 is titleText.
    super(bindingComponent, root, 0, (ShapeTextView)bindings[2], (ShapeTextView)bindings[3], (AppCompatTextView)bindings[1]);
    this.rootLayout = (FrameLayout)bindings[0];
    // Clears the root tag so setRootTag can store this binding on the root instead.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Requests the first bind only after all fields are assigned.
    invalidateAll();
  }

  protected void executeBindings() {
    // Sets the flag to zero under the lock, which makes hasPendingBindings return false until the
    // next invalidateAll.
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
