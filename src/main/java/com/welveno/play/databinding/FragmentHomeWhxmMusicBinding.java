/*
 * Holds typed references to ten views of a home layout: six frame layouts, two RecyclerViews, a
 * text view and a SmartRefreshLayout. The constructor passes the shared binding state to
 * ViewDataBinding and stores each non-null view. The concrete subclass supplies them in this
 * alphabetical parameter order.
 */
package com.welveno.play.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentHomeWhxmMusicBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAd;

  /**
   * The four chart frames are numbered 1 to 4 and typed alike, so only their names tell them
   * apart.
   */
  @NonNull
  public final FrameLayout flMusicChart1;

  @NonNull
  public final FrameLayout flMusicChart2;

  @NonNull
  public final FrameLayout flMusicChart3;

  @NonNull
  public final FrameLayout flMusicChart4;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final RecyclerView rvRingtone;

  @NonNull
  public final RecyclerView rvSelected;

  @NonNull
  public final TextView searchBtn;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * Six FrameLayout arguments lead the list, so their positions matter more than their types.
   */
  protected FragmentHomeWhxmMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAd, FrameLayout flMusicChart1, FrameLayout flMusicChart2,
      FrameLayout flMusicChart3, FrameLayout flMusicChart4, FrameLayout fragmentContainer,
      RecyclerView rvRingtone, RecyclerView rvSelected, TextView searchBtn,
      SmartRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAd = flAd;
    this.flMusicChart1 = flMusicChart1;
    this.flMusicChart2 = flMusicChart2;
    this.flMusicChart3 = flMusicChart3;
    this.flMusicChart4 = flMusicChart4;
    this.fragmentContainer = fragmentContainer;
    this.rvRingtone = rvRingtone;
    this.rvSelected = rvSelected;
    this.searchBtn = searchBtn;
    this.smartRefresh = smartRefresh;
  }
}
