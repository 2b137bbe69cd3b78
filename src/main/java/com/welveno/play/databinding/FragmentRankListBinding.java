/*
 * Exposes final references to the views of a ranking list screen: a title bar, a search text view,
 * three ranking label text views, a ViewPager2 and a fragment container. The generated subclass
 * fills them once through the protected constructor.
 */
package com.welveno.play.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class FragmentRankListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TextView llSearch;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final TextView tvRankList1;

  @NonNull
  public final TextView tvRankList2;

  @NonNull
  public final TextView tvRankList3;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameter order differs from slot order in the subclass, so each argument must match its field
   * by name.
   */
  protected FragmentRankListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer, TextView llSearch, LinearLayout titleBar, TextView tvRankList1,
      TextView tvRankList2, TextView tvRankList3, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.llSearch = llSearch;
    this.titleBar = titleBar;
    this.tvRankList1 = tvRankList1;
    this.tvRankList2 = tvRankList2;
    this.tvRankList3 = tvRankList3;
    this.viewPager = viewPager;
  }
}
