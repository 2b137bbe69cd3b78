/*
 * Binds a ConstraintLayout-rooted layout with a status bar view, two ImageViews and two TextViews.
 * The id table gives each child an array slot. The constructor casts those slots into the
 * superclass constructor, tags the root and marks it dirty. The rebind pass only clears the flag.
 */
package com.welveno.play.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jzyldqxkkykj.xkkykjjzyldq.R;
import com.welveno.play.view.StatusBarView;

public class FragmentArticleDetailBindingImpl extends FragmentArticleDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.status_bar, 1);
    sViewsWithIds.put(R.id.first_image, 2);
    sViewsWithIds.put(R.id.second_text, 3);
    sViewsWithIds.put(R.id.second_image, 4);
    // Slots 1 to 5 plus the root at 0 explain the six entries requested below.
    sViewsWithIds.put(R.id.first_text, 5);
  }

  private long mDirtyFlags = -1;

  public FragmentArticleDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentArticleDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: images from slots 2 and 4,
    // the status bar from 1, the root from 0, then texts from 5 and 3.
    super(bindingComponent, root, 0, (ImageView) bindings[2], (ImageView) bindings[4],
        (StatusBarView) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[5],
        (TextView) bindings[3]);
    // The root is slot 0 and lives in the inherited rootLayout field, so no separate root field is
    // kept.
    this.rootLayout.setTag(null);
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
