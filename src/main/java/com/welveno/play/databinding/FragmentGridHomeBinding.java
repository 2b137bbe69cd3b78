/*
 * Holds typed references to nine views of a grid-style home layout: seven linear layouts, a text
 * view and a frame layout. The constructor passes the shared binding state to ViewDataBinding and
 * then stores each view, all non-null. The concrete subclass locates them and supplies them in
 * this alphabetical parameter order.
 */
package com.welveno.play.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentGridHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dianyinLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout guofengLayout;

  @NonNull
  public final LinearLayout hotLayout;

  @NonNull
  public final LinearLayout lightLayout;

  @NonNull
  public final LinearLayout newsongLayout;

  @NonNull
  public final TextView searchLayout;

  @NonNull
  public final LinearLayout topView;

  @NonNull
  public final LinearLayout xindongLayout;

  /**
   * Seven arguments share the LinearLayout type, so passing them in the wrong order still compiles
   * but binds the wrong views.
   */
  protected FragmentGridHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dianyinLayout, FrameLayout fragmentContainer, LinearLayout guofengLayout,
      LinearLayout hotLayout, LinearLayout lightLayout, LinearLayout newsongLayout,
      TextView searchLayout, LinearLayout topView, LinearLayout xindongLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dianyinLayout = dianyinLayout;
    this.fragmentContainer = fragmentContainer;
    this.guofengLayout = guofengLayout;
    this.hotLayout = hotLayout;
    this.lightLayout = lightLayout;
    this.newsongLayout = newsongLayout;
    this.searchLayout = searchLayout;
    this.topView = topView;
    this.xindongLayout = xindongLayout;
  }
}
