/*
 * Concrete binding for the set-ring dialog layout. A static table assigns each of twenty view ids
 * a slot from 1 to 20, and mapBindings fills a 21-slot array from the inflated tree. The private
 * constructor casts each slot into the matching field of the abstract parent. After the root is
 * tagged, invalidateAll marks the binding dirty, and executeBindings only clears that flag because
 * the layout has no bound expressions.
 */
package com.welveno.play.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jzyldqxkkykj.xkkykjjzyldq.R;

public class FragmentDialogSetRingBindingImpl extends FragmentDialogSetRingBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The slot numbers here are the indices read back in the private constructor, so changing one
    // means changing the matching cast there too.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.close_button, 1);
    sViewsWithIds.put(R.id.option1_container, 2);
    sViewsWithIds.put(R.id.option1_check, 3);
    sViewsWithIds.put(R.id.option2_container, 4);
    sViewsWithIds.put(R.id.option2_check, 5);
    sViewsWithIds.put(R.id.option3_container, 6);
    sViewsWithIds.put(R.id.option3_check, 7);
    sViewsWithIds.put(R.id.option4_container, 8);
    sViewsWithIds.put(R.id.option4_check, 9);
    sViewsWithIds.put(R.id.option1, 10);
    sViewsWithIds.put(R.id.check_box1, 11);
    sViewsWithIds.put(R.id.option2, 12);
    sViewsWithIds.put(R.id.check_box2, 13);
    sViewsWithIds.put(R.id.option3, 14);
    sViewsWithIds.put(R.id.check_box3, 15);
    sViewsWithIds.put(R.id.option4, 16);
    sViewsWithIds.put(R.id.check_box4, 17);
    sViewsWithIds.put(R.id.iv_ad, 18);
    sViewsWithIds.put(R.id.cancel_button, 19);
    sViewsWithIds.put(R.id.confirm_button, 20);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public FragmentDialogSetRingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 21 is the root at slot 0 plus the twenty id entries above.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private FragmentDialogSetRingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments are in the parent's field order, so the slots are not consecutive. For example,
    // cancelButton comes first but reads bindings[19] because R.id.cancel_button was given slot
    // 19, and checkBox1 reads bindings[11].
    super(bindingComponent, root, 0, (TextView) bindings[19], (CheckBox) bindings[11],
        (CheckBox) bindings[13], (CheckBox) bindings[15], (CheckBox) bindings[17],
        (ImageView) bindings[1], (TextView) bindings[20], (ImageView) bindings[18],
        (LinearLayout) bindings[10], (CheckBox) bindings[3], (LinearLayout) bindings[2],
        (LinearLayout) bindings[12], (CheckBox) bindings[5], (LinearLayout) bindings[4],
        (LinearLayout) bindings[14], (CheckBox) bindings[7], (LinearLayout) bindings[6],
        (LinearLayout) bindings[16], (CheckBox) bindings[9], (LinearLayout) bindings[8]);
    // Slot 0 holds the root view; the LinearLayout cast fails if the layout root changes type.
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
