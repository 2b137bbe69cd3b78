/*
 * Concrete binding for the article fragment layout. mapBindings collects nine views: the root
 * ConstraintLayout at slot 0, and at slots 1 to 8 a status bar view, a title, an ad container card
 * and five images. The constructor casts each slot and passes them to FragmentArticleBinding in
 * that class's parameter order, which is not slot order. The layout has no variables, so the
 * dirtyFlags word is the only binding state, set by invalidateAll and cleared by executeBindings.
 */
package com.welveno.play.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welveno.play.view.StatusBarView;
import com.jzyldqxkkykj.xkkykjjzyldq.R;

public class FragmentArticleBindingImpl extends FragmentArticleBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIds;

  static {
    includedLayouts = null;
    viewIds = new SparseIntArray();
    viewIds.put(R.id.status_bar_view, 1);
    // tv_title is read from the com.welveno.base R class, while every other id comes from the
    // app's R class.
    viewIds.put(com.welveno.base.R.id.tv_title, 2);
    viewIds.put(R.id.iv_songs_heard, 3);
    viewIds.put(R.id.iv_traditional_music_kind, 4);
    viewIds.put(R.id.ad_container, 5);
    viewIds.put(R.id.iv_some_common_music_part_1, 6);
    viewIds.put(R.id.iv_some_common_music_part_2, 7);
    viewIds.put(R.id.iv_ringtone_format, 8);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Starts non-zero so a bind is reported pending from construction onward.
   */
  private long dirtyFlags = -1L;

  public FragmentArticleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The root plus eight registered ids give nine slots. The count must grow whenever an id is
    // added above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIds));
  }

  private FragmentArticleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parent's parameter order is: ad container card (slot 5), ringtone format image (8),
    // common music images part 1 (6) and part 2 (7), songs heard image (3), traditional music kind
    // image (4), status bar (1), title (2). Changing slots in viewIds requires updating these
    // indexes and casts.
    super(bindingComponent, root, 0, (CardView)bindings[5], (ImageView)bindings[8], (ImageView)bindings[6], (ImageView)bindings[7], (ImageView)bindings[3], (ImageView)bindings[4], (StatusBarView)bindings[1], (TextView)bindings[2]);
    this.rootLayout = (ConstraintLayout)bindings[0];
    // Clears the root's tag so setRootTag can store this binding on the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Schedules the initial bind as the final step of construction.
    invalidateAll();
  }

  protected void executeBindings() {
    // Runs under the same lock as invalidateAll, so a concurrent invalidation is not lost between
    // reads.
    synchronized(this) {
      this.dirtyFlags = 0L;
    }
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.dirtyFlags == 0L)
        return false; 
      return true;
    } 
  }

  public void invalidateAll() {
    synchronized(this) {
      this.dirtyFlags = 1L;
    } 
    requestRebind();
  }

  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
}
