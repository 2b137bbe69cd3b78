/*
 * Holds the views of the chart layout: a back icon, a background image, the list, a play-all text
 * and a frame that takes a fragment. Each is assigned once by the constructor, in that
 * constructor's parameter order, and is marked non-null.
 */
package com.welveno.play.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityChartBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvPlayAll;

  protected ActivityChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer, ImageView ivBack, ImageView ivBg, RecyclerView rvList,
      TextView tvPlayAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.rvList = rvList;
    this.tvPlayAll = tvPlayAll;
  }
}
