/*
 * Abstract binding that holds an ImageView and a TextView from its layout as public final fields,
 * set once by the subclass constructor.
 */
package com.welveno.play.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSimpleListTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icBtmListSelected;

  @NonNull
  public final TextView tvContent;

  /**
   * The views arrive already cast from the subclass, in the order image then text.
   */
  protected ItemSimpleListTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icBtmListSelected, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icBtmListSelected = icBtmListSelected;
    this.tvContent = tvContent;
  }
}
