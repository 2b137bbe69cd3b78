/*
 * Keeps twelve public final view references for one layout. These include an EmptyView from this
 * app's view package, a SwipeRecyclerView from the yanzhenjie library and a ShapeLinearLayout from
 * the allen shape library. The protected constructor forwards the binding component, root and
 * field count to ViewDataBinding, then assigns each field once from its parameters.
 */
package com.welveno.play.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.welveno.play.view.EmptyView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivityHomeSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final FrameLayout frameContainer;

  /**
   * Typed as the app's own EmptyView, so the view at this position must be that class or a
   * subclass of it.
   */
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final TextView firstTv;

  /**
   * A SwipeRecyclerView rather than a platform RecyclerView, so the view at this position must be
   * of that library type.
   */
  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  @NonNull
  public final TextView secondTv;

  @NonNull
  public final RelativeLayout relativeContainer;

  /**
   * The only ShapeLinearLayout field; linearContainer is a separate, plain LinearLayout.
   */
  @NonNull
  public final ShapeLinearLayout shapeContainer;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final TextView thirdTv;

  @NonNull
  public final ImageView secondIv;

  @NonNull
  public final TextView fourthTv;

  /**
   * Subclasses must follow this order. firstTv, secondTv, thirdTv and fourthTv are scattered
   * TextView parameters, and iconIv and secondIv are both ImageViews, so a misplaced argument
   * compiles and binds the wrong view.
   */
  protected ActivityHomeSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconIv, FrameLayout frameContainer, EmptyView emptyView, TextView firstTv,
      SwipeRecyclerView swipeRecyclerView, TextView secondTv, RelativeLayout relativeContainer,
      ShapeLinearLayout shapeContainer, LinearLayout linearContainer, TextView thirdTv,
      ImageView secondIv, TextView fourthTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconIv = iconIv;
    this.frameContainer = frameContainer;
    this.emptyView = emptyView;
    this.firstTv = firstTv;
    this.swipeRecyclerView = swipeRecyclerView;
    this.secondTv = secondTv;
    this.relativeContainer = relativeContainer;
    this.shapeContainer = shapeContainer;
    this.linearContainer = linearContainer;
    this.thirdTv = thirdTv;
    this.secondIv = secondIv;
    this.fourthTv = fourthTv;
  }
}
