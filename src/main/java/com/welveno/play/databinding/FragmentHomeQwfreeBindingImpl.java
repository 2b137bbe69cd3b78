/*
 * Supplies the concrete binding for FragmentHomeQwfreeBinding, a layout with a status bar, a
 * search area, an AppBarLayout, a ConstraintLayout block with an image, several text views, a
 * CardView, a ViewPager2 and a FrameLayout container. A static table maps 17 view ids to slots,
 * the base class fills an 18-slot array from the inflated tree, and the private constructor casts
 * those slots into the parent's fields in parameter order. A dirty flag marks a pending rebind;
 * the layout binds no variables, so a pass only clears it.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.allen.library.shape.ShapeLinearLayout;
import com.welveno.play.view.StatusBarView;
import com.google.android.material.appbar.AppBarLayout;
import com.jzyldqxkkykj.xkkykjjzyldq.R;

public class FragmentHomeQwfreeBindingImpl extends FragmentHomeQwfreeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Every bit is set at first, so hasPendingBindings reports true until the first pass.
   */
  private long mDirtyFlags = -1;

  static {
    sIncludes = null;
    // Slot 0 is the root, so the ids take slots 1 to 17 and the array size is 18. Adding a view
    // means the next slot, a size of 19 and a new cast at the matching parameter position.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.status_bar_view, 1);
    sViewsWithIds.put(R.id.ll_search_container, 2);
    sViewsWithIds.put(R.id.ll_search, 3);
    sViewsWithIds.put(R.id.app_bar_layout, 4);
    sViewsWithIds.put(R.id.cl_ring, 5);
    sViewsWithIds.put(R.id.iv_top, 6);
    sViewsWithIds.put(R.id.tv_gf, 7);
    sViewsWithIds.put(R.id.tv_lx, 8);
    sViewsWithIds.put(R.id.tv_yg, 9);
    sViewsWithIds.put(R.id.tv_qyy, 10);
    sViewsWithIds.put(R.id.tv_my, 11);
    // The ad_container id fills slot 12, which is cast to CardView and passed as the parent's
    // first argument.
    sViewsWithIds.put(R.id.ad_container, 12);
    sViewsWithIds.put(R.id.tv_bzb, 13);
    sViewsWithIds.put(R.id.tv_rgb, 14);
    sViewsWithIds.put(R.id.tv_lxb, 15);
    sViewsWithIds.put(R.id.viewPager, 16);
    sViewsWithIds.put(R.id.fragmentContainer, 17);
  }

  public FragmentHomeQwfreeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private FragmentHomeQwfreeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments do not follow slot order: they must follow the parent's parameter order. For
    // example, slot 12 comes first and slot 17, the FrameLayout, comes fourth. Eight TextView
    // slots sit side by side, so a misplaced slot here would still compile but bind the wrong text
    // view.
    super(bindingComponent, root, 0
        , (CardView) bindings[12]
        , (AppBarLayout) bindings[4]
        , (ConstraintLayout) bindings[5]
        , (FrameLayout) bindings[17]
        , (ImageView) bindings[6]
        , (ShapeLinearLayout) bindings[3]
        , (LinearLayout) bindings[2]
        , (StatusBarView) bindings[1]
        , (TextView) bindings[13]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[15]
        , (TextView) bindings[11]
        , (TextView) bindings[10]
        , (TextView) bindings[14]
        , (TextView) bindings[9]
        , (ViewPager2) bindings[16]
        );
    // The root slot is cast to ConstraintLayout, while slot 5 is a separate ConstraintLayout
    // passed to the parent.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Clears the plain tag, records the binding on the root and schedules the first pass, in that
    // order, so the binding can be found from the view before it first runs.
    invalidateAll();
  }

  /**
   * Sets the flag under the lock and leaves the pass to be scheduled by the base class.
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
   * Stores no variable and reports true for any id.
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
   * There is nothing to write to views, so the pass only resets the flag and the pending state
   * ends.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
