/*
 * Abstract binding with no exposed views that inflates layout_search_result_empty through two
 * static factories. inflate passes the library's default component to inflateWithComponent, which
 * does the inflation.
 */
package com.welveno.play.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jzyldqxkkykj.xkkykjjzyldq.R;

public abstract class LayoutSearchResultEmptyBinding extends ViewDataBinding {
  protected LayoutSearchResultEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutSearchResultEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSearchResultEmptyBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToParent false, so the root comes back detached. The
    // cast requires the layout's binding to be this type.
    return (LayoutSearchResultEmptyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_search_result_empty,
        null, false, component);
  }
}
