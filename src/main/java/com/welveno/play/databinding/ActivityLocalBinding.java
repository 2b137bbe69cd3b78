/*
 * Holds a FrameLayout container and a back icon as final public references, both assigned once by
 * the subclass constructor from its mapped view slots.
 */
package com.welveno.play.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLocalBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView mustBackAny;

  protected ActivityLocalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, ImageView mustBackAny) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.mustBackAny = mustBackAny;
  }
}
