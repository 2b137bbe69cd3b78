/*
 * Abstract binding that holds one RecyclerView in a public final field. The constructor sets it
 * once from the view a subclass found and passes the other arguments on to ViewDataBinding.
 */
package com.welveno.play.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemMusicNewsItemFirstBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlv;

  protected ItemMusicNewsItemFirstBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rlv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlv = rlv;
  }
}
