/*
 * Supplies the concrete binding for the layout whose handles FragmentHomeCsszxMusicBinding
 * declares. A static table maps view ids to array slots, the public constructor has the base class
 * fill a 15-slot array from the inflated tree, and the private constructor casts each slot into
 * the parent's fields. One dirty flag records whether a rebind is pending; the layout binds no
 * variables, so a rebind pass only clears that flag.
 */
package com.welveno.play.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeLinearLayout;
import com.welveno.play.view.StatusBarView;
import com.jzyldqxkkykj.xkkykjjzyldq.R;

public class FragmentHomeCsszxMusicBindingImpl extends FragmentHomeCsszxMusicBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ShapeConstraintLayout mboundView0;

  /**
   * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
   * invalidateAll sets it to 1.
   */
  private long mDirtyFlags = -1;

  static {
    sIncludes = null;
    // Each id names a slot in the array mapBindings fills; slot 0 is the root, so ids take 1
    // through 14 and the array size passed below is 15. A new view needs the next slot, a larger
    // size and a matching cast.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.status_bar_view, 1);
    // This id is read from the base module's R class, not this app's.
    sViewsWithIds.put(com.welveno.base.R.id.iv_search, 2);
    sViewsWithIds.put(R.id.ll_tab, 3);
    sViewsWithIds.put(R.id.ll_tab1, 4);
    sViewsWithIds.put(R.id.tv_tab1, 5);
    sViewsWithIds.put(R.id.iv_tab1, 6);
    sViewsWithIds.put(R.id.ll_tab2, 7);
    sViewsWithIds.put(R.id.tv_tab2, 8);
    sViewsWithIds.put(R.id.iv_tab2, 9);
    sViewsWithIds.put(R.id.ll_tab3, 10);
    sViewsWithIds.put(R.id.tv_tab3, 11);
    sViewsWithIds.put(R.id.iv_tab3, 12);
    sViewsWithIds.put(R.id.must_recycler_view, 13);
    sViewsWithIds.put(R.id.fragmentContainer, 14);
  }

  public FragmentHomeCsszxMusicBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private FragmentHomeCsszxMusicBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero is passed as the observed-field count. Slot 14 is cast first because fragmentContainer
    // is the parent's first parameter.
    super(bindingComponent, root, 0
        , (FragmentContainerView) bindings[14]
        , (ShapeLinearLayout) bindings[2]
        , (ImageView) bindings[6]
        , (ImageView) bindings[9]
        , (ImageView) bindings[12]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[7]
        , (LinearLayout) bindings[10]
        , (RecyclerView) bindings[13]
        , (StatusBarView) bindings[1]
        , (TextView) bindings[5]
        , (TextView) bindings[8]
        , (TextView) bindings[11]
        );
    this.mboundView0 = (ShapeConstraintLayout) bindings[0];
    // Clears the root's plain tag, then stores this binding on the root so it can later be looked
    // up from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first pass.
    invalidateAll();
  }

  /**
   * Sets the flag under the lock and asks the base class to schedule executePendingBindings rather
   * than running bindings now.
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
   * Accepts any variable id and stores nothing, reporting true.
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
   * The layout has no expressions, so nothing is written to views. Clearing the flag under the
   * same lock as invalidateAll makes hasPendingBindings return false until the next invalidation.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
