/*
 * Gives typed access to the twenty views of a home layout: two image views, eight text views,
 * three plain View references, two linear layouts, three RecyclerViews, a frame layout and a
 * SmartRefreshLayout. The constructor hands the shared binding state to ViewDataBinding and then
 * stores each view. The concrete subclass locates the views and must pass them in this parameter
 * order, which is alphabetical by field name.
 */
package com.welveno.play.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentFrHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final SmartRefreshLayout homeRefresh;

  @NonNull
  public final TextView homeSelectButton;

  @NonNull
  public final ImageView ivCover;

  /**
   * Typed as plain View, so only View methods such as setVisibility or setSelected are reachable
   * without a cast; the same holds for ivHomeRank2 and ivHomeRank3.
   */
  @NonNull
  public final View ivHomeRank1;

  @NonNull
  public final View ivHomeRank2;

  @NonNull
  public final View ivHomeRank3;

  @NonNull
  public final ImageView ivHomeTopBg;

  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final RecyclerView rcvLiuxing;

  @NonNull
  public final RecyclerView rcvRank;

  @NonNull
  public final RecyclerView rcvRingtone;

  @NonNull
  public final TextView searchButton;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final TextView tvArtist;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMusicTitle;

  @NonNull
  public final TextView tvRankTab1;

  @NonNull
  public final TextView tvRankTab2;

  @NonNull
  public final TextView tvRankTab3;

  /**
   * Twenty view arguments follow the three base-class ones; a caller that swaps two of the same
   * type, such as the three RecyclerViews, still compiles but binds the wrong views.
   */
  protected FragmentFrHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer, SmartRefreshLayout homeRefresh, TextView homeSelectButton,
      ImageView ivCover, View ivHomeRank1, View ivHomeRank2, View ivHomeRank3,
      ImageView ivHomeTopBg, LinearLayout llFirst, RecyclerView rcvLiuxing, RecyclerView rcvRank,
      RecyclerView rcvRingtone, TextView searchButton, LinearLayout titleBar, TextView tvArtist,
      TextView tvDate, TextView tvMusicTitle, TextView tvRankTab1, TextView tvRankTab2,
      TextView tvRankTab3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.homeRefresh = homeRefresh;
    this.homeSelectButton = homeSelectButton;
    this.ivCover = ivCover;
    this.ivHomeRank1 = ivHomeRank1;
    this.ivHomeRank2 = ivHomeRank2;
    this.ivHomeRank3 = ivHomeRank3;
    this.ivHomeTopBg = ivHomeTopBg;
    this.llFirst = llFirst;
    this.rcvLiuxing = rcvLiuxing;
    this.rcvRank = rcvRank;
    this.rcvRingtone = rcvRingtone;
    this.searchButton = searchButton;
    this.titleBar = titleBar;
    this.tvArtist = tvArtist;
    this.tvDate = tvDate;
    this.tvMusicTitle = tvMusicTitle;
    this.tvRankTab1 = tvRankTab1;
    this.tvRankTab2 = tvRankTab2;
    this.tvRankTab3 = tvRankTab3;
  }
}
