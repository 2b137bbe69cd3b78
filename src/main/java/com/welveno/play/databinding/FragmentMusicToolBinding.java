/*
 * Abstract binding that exposes one child LinearLayout, llTools, set once in the constructor after
 * ViewDataBinding is set up.
 */
package com.welveno.play.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMusicToolBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTools;

  protected FragmentMusicToolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTools) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTools = llTools;
  }
}
