/*
 * Binds a local-music layout with a LinearLayout root to eight id-tagged views, including a
 * SwipeRecyclerView list and a permission button. mapBindings collects them into a nine-slot
 * array, and the private constructor casts and reorders the slots for the superclass. It then tags
 * the root and requests a bind. The layout declares no variables or observed fields, so a bind
 * only clears the dirty flag.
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class FragmentLocalMusicBindingImpl extends FragmentLocalMusicBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The slot numbers set here are the indexes the private constructor reads. For example,
    // recycler_view is at 4 and permission_button is at 6.
    sViewsWithIds.put(R.id.v_title_bar, 1);
    sViewsWithIds.put(R.id.tv_play_all, 2);
    sViewsWithIds.put(R.id.ll_content, 3);
    sViewsWithIds.put(R.id.recycler_view, 4);
    sViewsWithIds.put(R.id.ll_permission, 5);
    sViewsWithIds.put(R.id.permission_button, 6);
    sViewsWithIds.put(R.id.ad_container, 7);
    sViewsWithIds.put(R.id.fragmentContainer, 8);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public FragmentLocalMusicBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 is the highest slot (8, fragmentContainer) plus one for the root.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentLocalMusicBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments are reordered into the superclass's alphabetical parameter order. adContainer
    // comes from slot 7, fragmentContainer from 8, llContent from 3 and llPermission from 5, and
    // the list in slot 4 must be a SwipeRecyclerView or the cast throws.
    super(bindingComponent, root, 0, (FrameLayout) bindings[7], (FrameLayout) bindings[8],
        (LinearLayout) bindings[3], (LinearLayout) bindings[5], (TextView) bindings[6],
        (SwipeRecyclerView) bindings[4], (TextView) bindings[2], (LinearLayout) bindings[1]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks all bindings dirty and schedules executeBindings, the same path a caller takes when
    // invalidating later.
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
      // Stays true until executeBindings has reset the flag to 0.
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
    // No view values are computed; running a bind only marks the binding clean.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
