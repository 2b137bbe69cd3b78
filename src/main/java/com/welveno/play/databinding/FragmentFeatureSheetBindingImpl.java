/*
 * Binding for the feature sheet fragment layout. Ten view ids are assigned slots 1 to 10,
 * mapBindings fills an eleven-slot array with the root at slot 0, and the private constructor
 * casts each slot to its field type in the parent. Because the layout binds no variables, the
 * binding's only state is the dirty flag, which invalidateAll sets and executeBindings clears.
 */
package com.welveno.play.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeLinearLayout;
import com.jzyldqxkkykj.xkkykjjzyldq.R;
import com.welveno.play.view.StatusBarView;

public class FragmentFeatureSheetBindingImpl extends FragmentFeatureSheetBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.status_bar_view, 1);
    sViewsWithIds.put(R.id.sll_rank1, 2);
    sViewsWithIds.put(R.id.sll_rank2, 3);
    sViewsWithIds.put(R.id.sll_rank3, 4);
    // rv_feature2 is listed before rv_feature1, so it takes slot 5 and rv_feature1 takes slot 6.
    sViewsWithIds.put(R.id.rv_feature2, 5);
    sViewsWithIds.put(R.id.rv_feature1, 6);
    sViewsWithIds.put(R.id.rv_feature3, 7);
    sViewsWithIds.put(R.id.rv_feature4, 8);
    sViewsWithIds.put(R.id.ad_container, 9);
    sViewsWithIds.put(R.id.fragmentContainer, 10);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public FragmentFeatureSheetBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count must equal one for the root plus the number of id entries above.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentFeatureSheetBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Because of the table order, rvFeature1 reads bindings[6] and rvFeature2 reads bindings[5].
    // The StatusBarView cast on bindings[1] fails if that view's type changes in the layout.
    super(bindingComponent, root, 0, (FrameLayout) bindings[9], (FrameLayout) bindings[10],
        (RecyclerView) bindings[6], (RecyclerView) bindings[5], (RecyclerView) bindings[7],
        (RecyclerView) bindings[8], (ShapeLinearLayout) bindings[2],
        (ShapeLinearLayout) bindings[3], (ShapeLinearLayout) bindings[4],
        (StatusBarView) bindings[1]);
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
    // The rebind is requested after the flag is set, so the pass finds pending work.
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
