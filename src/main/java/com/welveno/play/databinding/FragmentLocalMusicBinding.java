/*
 * Holds typed references to a local-music layout: a title bar, a play-all text view, a content
 * area with a SwipeRecyclerView list, a separate permission area with its own button, an ad frame
 * and a fragment container. A subclass supplies all eight views through the protected constructor,
 * which initialises ViewDataBinding first and then assigns them.
 */
package com.welveno.play.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class FragmentLocalMusicBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llPermission;

  @NonNull
  public final TextView permissionButton;

  /**
   * Declared as SwipeRecyclerView rather than a plain RecyclerView, so the layout must use that
   * class for this id.
   */
  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final TextView tvPlayAll;

  @NonNull
  public final LinearLayout vTitleBar;

  /**
   * The views are taken in alphabetical field order. llContent and llPermission are both
   * LinearLayouts, so swapping them compiles but inverts which area a caller shows or hides.
   */
  protected FragmentLocalMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, FrameLayout fragmentContainer, LinearLayout llContent,
      LinearLayout llPermission, TextView permissionButton, SwipeRecyclerView recyclerView,
      TextView tvPlayAll, LinearLayout vTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.fragmentContainer = fragmentContainer;
    this.llContent = llContent;
    this.llPermission = llPermission;
    this.permissionButton = permissionButton;
    this.recyclerView = recyclerView;
    this.tvPlayAll = tvPlayAll;
    this.vTitleBar = vTitleBar;
  }
}
