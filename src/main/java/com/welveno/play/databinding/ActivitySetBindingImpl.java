/*
 * Builds the settings binding, which nests the title-bar binding. mapBindings fills 14 slots: slot
 * 0 is the root LinearLayout, slot 1 is the binding for the included title bar, and slots 2 to 13
 * are the ids in sViewsWithIds. The private constructor casts these into the parent's fields.
 * invalidateAll, hasPendingBindings and executeBindings each handle their own dirty flag and also
 * forward to titleBar. As a result, marking, checking or running bindings here also covers the
 * nested layout.
 */
package com.welveno.play.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jzyldqxkkykj.xkkykjjzyldq.R;

public class ActivitySetBindingImpl extends ActivitySetBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Include metadata for 14 slots. The root at index 0 has one include, tagged
    // include_title_bar, which is placed in slot 1 and inflated from R.layout.include_title_bar.
    // mapBindings therefore stores a binding, not a View, in that slot.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(0, new String[] {"include_title_bar"}, new int[] {1},
        new int[] {R.layout.include_title_bar});
    sViewsWithIds = new SparseIntArray();
    // Ids start at slot 2 because the include takes slot 1. The highest, tv_logout at 13, must
    // stay below the 14 slots requested.
    sViewsWithIds.put(R.id.rl_account_set, 2);
    sViewsWithIds.put(R.id.rl_auto_play, 3);
    sViewsWithIds.put(R.id.switch_auto_play, 4);
    sViewsWithIds.put(R.id.rl_play_mode, 5);
    sViewsWithIds.put(R.id.switch_list_loop, 6);
    sViewsWithIds.put(R.id.rl_no_action, 7);
    sViewsWithIds.put(R.id.switch_player_option, 8);
    sViewsWithIds.put(R.id.rl_timer, 9);
    sViewsWithIds.put(R.id.rl_clear_cache, 10);
    sViewsWithIds.put(R.id.rl_feedback, 11);
    sViewsWithIds.put(R.id.rl_about, 12);
    sViewsWithIds.put(R.id.tv_logout, 13);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public ActivitySetBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ActivitySetBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (RelativeLayout) bindings[12], (RelativeLayout) bindings[2],
        (RelativeLayout) bindings[3], (RelativeLayout) bindings[10], (RelativeLayout) bindings[11],
        (RelativeLayout) bindings[7], (RelativeLayout) bindings[5], (RelativeLayout) bindings[9],
        (SwitchCompat) bindings[4], (SwitchCompat) bindings[6], (SwitchCompat) bindings[8],
        (IncludeTitleBarBinding) bindings[1], (TextView) bindings[13]);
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
    // Also invalidating the nested binding keeps the title bar in step whenever this binding is
    // fully refreshed.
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
    // Reports pending work if either this flag or the nested binding has some; the nested check
    // runs outside the lock.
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
    // Runs the included binding's pending work after clearing the local flag, so one
    // executeBindings on the outer binding also settles the title bar.
    titleBar.executePendingBindings();
  }
}
