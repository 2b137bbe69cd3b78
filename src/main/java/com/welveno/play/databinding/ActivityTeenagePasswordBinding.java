/*
 * Holds final references to the twelve views of a layout: four FrameLayout-and-TextView pairs, an
 * EditText, an ImageView and two more TextViews. Callers reach these views as fields instead of
 * searching the view tree. The subclass finds each view and passes it once into the protected
 * constructor, and the fields never change after that.
 */
package com.welveno.play.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTeenagePasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextView input1Text;

  @NonNull
  public final TextView input2Text;

  @NonNull
  public final TextView input3Text;

  @NonNull
  public final TextView input4Text;

  @NonNull
  public final ImageView mustBackAny;

  @NonNull
  public final TextView mustDescTv;

  @NonNull
  public final FrameLayout mustInput1Any;

  @NonNull
  public final FrameLayout mustInput2Any;

  @NonNull
  public final FrameLayout mustInput3Any;

  @NonNull
  public final FrameLayout mustInput4Any;

  @NonNull
  public final EditText mustInputEt;

  @NonNull
  public final TextView titleText;

  /**
   * Each argument is stored exactly as passed. Parameters are ordered by field name, not by
   * position in the layout, so whoever calls this must put each cast view into the matching slot.
   */
  protected ActivityTeenagePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView input1Text, TextView input2Text, TextView input3Text,
      TextView input4Text, ImageView mustBackAny, TextView mustDescTv, FrameLayout mustInput1Any,
      FrameLayout mustInput2Any, FrameLayout mustInput3Any, FrameLayout mustInput4Any,
      EditText mustInputEt, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input1Text = input1Text;
    this.input2Text = input2Text;
    this.input3Text = input3Text;
    this.input4Text = input4Text;
    this.mustBackAny = mustBackAny;
    this.mustDescTv = mustDescTv;
    this.mustInput1Any = mustInput1Any;
    this.mustInput2Any = mustInput2Any;
    this.mustInput3Any = mustInput3Any;
    this.mustInput4Any = mustInput4Any;
    this.mustInputEt = mustInputEt;
    this.titleText = titleText;
  }
}
