/*
 * Holds a back icon, a title, a cover image, a name, a play-all label, a RecyclerView, a shaped
 * header container and a FrameLayout container as final public references. All eight are assigned
 * once in the constructor, in alphabetical parameter order rather than layout order. The subclass
 * supplies each one from its mapped view array.
 */
package com.welveno.play.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeLinearLayout;

public abstract class ActivityHomeSheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverIv;

  @NonNull
  public final ImageView mustBackAny;

  @NonNull
  public final FrameLayout mustContainerAny;

  @NonNull
  public final TextView mustPlayAllAny;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeLinearLayout shapeContainer;

  @NonNull
  public final TextView titleTv;

  protected ActivityHomeSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverIv, ImageView mustBackAny, FrameLayout mustContainerAny,
      TextView mustPlayAllAny, TextView nameTv, RecyclerView recyclerView,
      ShapeLinearLayout shapeContainer, TextView titleTv) {
    // Passes the component, the root and the observed-field count to ViewDataBinding before the
    // view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.coverIv = coverIv;
    this.mustBackAny = mustBackAny;
    this.mustContainerAny = mustContainerAny;
    this.mustPlayAllAny = mustPlayAllAny;
    this.nameTv = nameTv;
    this.recyclerView = recyclerView;
    this.shapeContainer = shapeContainer;
    this.titleTv = titleTv;
  }
}
