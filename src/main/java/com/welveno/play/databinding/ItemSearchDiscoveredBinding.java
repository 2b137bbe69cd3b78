/*
 * Exposes three child views of an item layout as fields: an image view, a number label and a title
 * label. The concrete subclass supplies them after mapping the layout's ids to slots in the
 * inflated tree.
 */
package com.welveno.play.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSearchDiscoveredBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvTitle;

  protected ItemSearchDiscoveredBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, TextView tvNo, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tvNo = tvNo;
    this.tvTitle = tvTitle;
  }
}
