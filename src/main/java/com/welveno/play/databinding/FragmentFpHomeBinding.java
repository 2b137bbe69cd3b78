/*
 * Holds typed references to seven views of a home layout so callers can reach them without id
 * lookups: two linear layouts, a text view, a SmartRefreshLayout, a RecyclerView and two frame
 * layouts. The constructor passes the shared binding state to ViewDataBinding, then stores each
 * view. The concrete subclass finds the views and passes them in.
 */
package com.welveno.play.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentFpHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout llNews;

  @NonNull
  public final RecyclerView rcvRingtone;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView searchBar;

  @NonNull
  public final LinearLayout topBar;

  /**
   * Parameters run in alphabetical order of field name, not layout order, so a subclass must match
   * them by position; every view argument is expected non-null, as the field annotations state.
   */
  protected FragmentFpHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAd, FrameLayout fragmentContainer, LinearLayout llNews,
      RecyclerView rcvRingtone, SmartRefreshLayout refreshLayout, TextView searchBar,
      LinearLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAd = flAd;
    this.fragmentContainer = fragmentContainer;
    this.llNews = llNews;
    this.rcvRingtone = rcvRingtone;
    this.refreshLayout = refreshLayout;
    this.searchBar = searchBar;
    this.topBar = topBar;
  }
}
