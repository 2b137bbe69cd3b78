/*
 * Holds the single ShapeTextView of a layout whose root is that text view.
 */
package com.welveno.play.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

public abstract class FlowItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView textView;

  /**
   * Receives the text view from the subclass, which takes it from slot 0, the root.
   */
  protected FlowItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}
