/*
 * Builds the binding for the password screen. It maps view IDs to slots in an Object array, hands
 * those views to the parent's fields, and tracks whether a rebind is pending with one flag. The
 * constructor maps the tree, clears the root's tag, tags the root with this binding, and then
 * calls invalidateAll so a rebind is requested at once. executeBindings later only clears the
 * flag, because nothing here reads a variable.
 */
package com.welveno.play.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jzyldqxkkykj.xkkykjjzyldq.R;

public class ActivityTeenagePasswordBindingImpl extends ActivityTeenagePasswordBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each layout ID to its slot in the array returned by mapBindings. Slot 0 is kept for the
    // root, so IDs start at 1, and the highest, 12, fits the array of 13 asked for below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.must_back_any, 1);
    sViewsWithIds.put(R.id.title_text, 2);
    sViewsWithIds.put(R.id.must_desc_tv, 3);
    sViewsWithIds.put(R.id.must_input1_any, 4);
    sViewsWithIds.put(R.id.input1_text, 5);
    sViewsWithIds.put(R.id.must_input2_any, 6);
    sViewsWithIds.put(R.id.input2_text, 7);
    sViewsWithIds.put(R.id.must_input3_any, 8);
    sViewsWithIds.put(R.id.input3_text, 9);
    sViewsWithIds.put(R.id.must_input4_any, 10);
    sViewsWithIds.put(R.id.input4_text, 11);
    sViewsWithIds.put(R.id.must_input_et, 12);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts with every bit set, so hasPendingBindings is true even before the constructor resets
   * the flag to 1.
   */
  private long mDirtyFlags = -1;

  public ActivityTeenagePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ActivityTeenagePasswordBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts pick views by slot. For example, R.id.input1_text was mapped to 5, so bindings[5]
    // becomes input1Text. A view of another type at a slot throws ClassCastException.
    super(bindingComponent, root, 0, (TextView) bindings[5], (TextView) bindings[7],
        (TextView) bindings[9], (TextView) bindings[11], (ImageView) bindings[1],
        (TextView) bindings[3], (FrameLayout) bindings[4], (FrameLayout) bindings[6],
        (FrameLayout) bindings[8], (FrameLayout) bindings[10], (EditText) bindings[12],
        (TextView) bindings[2]);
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
