/*
 * Holds one typed reference to an ad frame, set once by a subclass through the protected
 * constructor after ViewDataBinding is initialised.
 */
package com.welveno.play.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentKnowledgeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  protected FragmentKnowledgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
  }
}
