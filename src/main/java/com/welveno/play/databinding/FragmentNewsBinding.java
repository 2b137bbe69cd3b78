/*
 * Abstract binding that exposes five views, each final and set once in the constructor: a Banner
 * with its CircleIndicator from the youth banner library, a LinearLayout, a RecyclerView and a
 * FrameLayout.
 */
package com.welveno.play.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

public abstract class FragmentNewsBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final LinearLayout llNewsList;

  @NonNull
  public final RecyclerView rvNews;

  /**
   * Arguments are positional, and the subclass takes them from slots that are not in sequence, so
   * the order here is the contract.
   */
  protected FragmentNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, FrameLayout flAd, CircleIndicator indicator, LinearLayout llNewsList,
      RecyclerView rvNews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.flAd = flAd;
    this.indicator = indicator;
    this.llNewsList = llNewsList;
    this.rvNews = rvNews;
  }
}
