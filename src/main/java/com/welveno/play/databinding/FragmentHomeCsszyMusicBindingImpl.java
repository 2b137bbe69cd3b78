/*
 * Supplies the concrete binding for the layout described by FragmentHomeCsszyMusicBinding. A
 * static id table lets the base class fill a 12-slot array from the inflated views, and the
 * private constructor casts each slot into the parent's fields in parameter order. A single dirty
 * flag, guarded by the instance lock, tracks whether a rebind is pending; with no variables, a
 * rebind only resets it.
 */
package com.welveno.play.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.welveno.play.view.StatusBarView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jzyldqxkkykj.xkkykjjzyldq.R;

public class FragmentHomeCsszyMusicBindingImpl extends FragmentHomeCsszyMusicBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * All bits are set at construction, so a pending rebind is reported until the first pass clears
   * the flag.
   */
  private long mDirtyFlags = -1;

  static {
    sIncludes = null;
    // Slot 0 belongs to the root, so the 11 ids use slots 1 to 11 and the array size below is 12.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.status_bar_view, 1);
    sViewsWithIds.put(com.welveno.base.R.id.iv_search, 2);
    // The abl_layout id fills slot 3, which is cast into the appBarLayout field.
    sViewsWithIds.put(R.id.abl_layout, 3);
    sViewsWithIds.put(R.id.collapsing_toolbar_layout, 4);
    sViewsWithIds.put(R.id.ll_item_1, 5);
    sViewsWithIds.put(R.id.ll_item_2, 6);
    sViewsWithIds.put(R.id.ll_item_3, 7);
    sViewsWithIds.put(R.id.fl_ad, 8);
    sViewsWithIds.put(R.id.tv_play_all_any, 9);
    sViewsWithIds.put(R.id.recyclerView, 10);
    sViewsWithIds.put(R.id.fragmentContainer, 11);
  }

  public FragmentHomeCsszyMusicBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private FragmentHomeCsszyMusicBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 3 goes first because appBarLayout is the parent's first parameter. Zero means no fields
    // are observed.
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[3]
        , (CollapsingToolbarLayout) bindings[4]
        , (FrameLayout) bindings[8]
        , (FragmentContainerView) bindings[11]
        , (ImageView) bindings[2]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[7]
        , (RecyclerView) bindings[10]
        , (StatusBarView) bindings[1]
        , (TextView) bindings[9]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Drops the root's plain tag and then records this binding on the root so it can be retrieved
    // from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first pass.
    invalidateAll();
  }

  /**
   * The flag is written under the lock and the pass is scheduled through requestRebind, not run
   * inline.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Ignores every variable id and keeps nothing, yet reports true.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * There are no bound expressions, so only the flag is reset, which makes hasPendingBindings
   * false until invalidateAll runs again.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
