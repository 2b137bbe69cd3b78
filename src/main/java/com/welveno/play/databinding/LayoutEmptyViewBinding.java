/*
 * Abstract binding exposing an ImageView and a TextView, with static factories that inflate
 * layout_empty_view. inflate supplies the library's default component to inflateWithComponent.
 * That method inflates with no parent and without attaching, then casts the result to this type.
 */
package com.welveno.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jzyldqxkkykj.xkkykjjzyldq.R;

public abstract class LayoutEmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView tvEmpty;

  protected LayoutEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEmpty, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmpty = ivEmpty;
    this.tvEmpty = tvEmpty;
  }

  /**
   * The returned root is detached; the caller must add it to a container.
   */
  @NonNull
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEmptyViewBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast assumes the binding created for this layout is a LayoutEmptyViewBinding; otherwise
    // it throws ClassCastException.
    return (LayoutEmptyViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_empty_view,
        null, false, component);
  }
}
