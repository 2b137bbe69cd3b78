/*
 * Declares handles for a home layout with a search container, three top images, a FrameLayout for
 * ads, a RecyclerView and two bottom LinearLayoutCompat containers. The protected constructor
 * stores the views a subclass passes in as public final fields, one per parameter.
 */
package com.welveno.play.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeLinearLayout;

public abstract class FragmentHomeWhqtBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat btnBtm1;

  @NonNull
  public final LinearLayoutCompat btnBtm2;

  @NonNull
  public final ShapeLinearLayout btnSearch;

  @NonNull
  public final ImageView btnTop1;

  @NonNull
  public final ImageView btnTop2;

  @NonNull
  public final ImageView btnTop3;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final RecyclerView rcvView;

  /**
   * Positional parameters: btnBtm1 and btnBtm2 share a type, as do the three top images, so
   * swapped arguments would compile and bind the wrong views.
   */
  protected FragmentHomeWhqtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat btnBtm1, LinearLayoutCompat btnBtm2, ShapeLinearLayout btnSearch,
      ImageView btnTop1, ImageView btnTop2, ImageView btnTop3, FrameLayout flAd,
      RecyclerView rcvView) {
    // The base class gets the component, the root and the observed-field count first.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBtm1 = btnBtm1;
    this.btnBtm2 = btnBtm2;
    this.btnSearch = btnSearch;
    this.btnTop1 = btnTop1;
    this.btnTop2 = btnTop2;
    this.btnTop3 = btnTop3;
    this.flAd = flAd;
    this.rcvView = rcvView;
  }
}
