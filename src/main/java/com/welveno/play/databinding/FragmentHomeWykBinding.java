/*
 * Holds typed references to six views of a home layout: a linear layout, two text views, a
 * TabLayout, a ViewPager and a frame layout. The constructor forwards the shared binding state to
 * ViewDataBinding and then stores each view, in alphabetical parameter order.
 */
package com.welveno.play.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentHomeWykBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TextView searchBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final TextView tvSearchLocal;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The two TextView arguments, searchBar and tvSearchLocal, are placed only by alphabetical
   * order; swapping them still compiles.
   */
  protected FragmentHomeWykBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer, TextView searchBar, TabLayout tabLayout, LinearLayout titleBar,
      TextView tvSearchLocal, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.searchBar = searchBar;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvSearchLocal = tvSearchLocal;
    this.viewPager = viewPager;
  }
}
