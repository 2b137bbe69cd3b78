/*
 * Concrete binding for a layout rooted in a LinearLayout. The static table gives each child id a
 * slot, and mapBindings walks the view tree into a nine-element array. The private constructor
 * casts slots 1 to 8 into the base class fields and keeps slot 0 as the root. The dirty-flag
 * methods only schedule and clear a single rebind, because the layout declares no variables.
 */
package com.welveno.play.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jzyldqxkkykj.xkkykjjzyldq.R;

public class FragmentMineCopyBindingImpl extends FragmentMineCopyBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers index the array that mapBindings returns. Slot 0 holds the root, so the eight
    // ids use 1 to 8, and the array length passed below is 9.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.teenage_item, 1);
    sViewsWithIds.put(R.id.teenage_status_text, 2);
    sViewsWithIds.put(R.id.global_tone_item, 3);
    sViewsWithIds.put(R.id.wx_card_play_item, 4);
    sViewsWithIds.put(R.id.refresh_copy_item, 5);
    sViewsWithIds.put(R.id.feedback_item, 6);
    sViewsWithIds.put(R.id.about_item, 7);
    sViewsWithIds.put(R.id.fl_ad, 8);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public FragmentMineCopyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentMineCopyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order follows the base constructor, not the slots. For example, aboutItem comes
    // first but reads slot 7, which the table above gives to R.id.about_item.
    super(bindingComponent, root, 0, (LinearLayout) bindings[7], (LinearLayout) bindings[6],
        (FrameLayout) bindings[8], (LinearLayout) bindings[3], (LinearLayout) bindings[5],
        (LinearLayout) bindings[1], (TextView) bindings[2], (LinearLayout) bindings[4]);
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
