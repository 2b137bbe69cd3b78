/*
 * Abstract binding with three text views (music name, number and singer) as public final fields,
 * which the constructor fills from its arguments in that order.
 */
package com.welveno.play.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHotRankLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView musicNameText;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView singerText;

  protected ItemHotRankLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView musicNameText, TextView numberText, TextView singerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.musicNameText = musicNameText;
    this.numberText = numberText;
    this.singerText = singerText;
  }
}
