/*
 * Declares the typed holder for the public-playlist layout. It holds six final view references,
 * among them a RecyclerView and two LinearLayouts, which a subclass assigns once through the
 * protected constructor.
 */
package com.welveno.play.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityPublicPlayListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView listTitleText;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final TextView playAllButton;

  @NonNull
  public final RecyclerView recommendRecycler;

  /**
   * Parameters are in alphabetical order, which differs from slot order in the subclass: it passes
   * bindings[4] as llContent and bindings[3] as playAllButton. Keep the two lists aligned when
   * adding a view.
   */
  protected ActivityPublicPlayListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backButton, TextView listTitleText, LinearLayout llContent,
      LinearLayout llEmpty, TextView playAllButton, RecyclerView recommendRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.listTitleText = listTitleText;
    this.llContent = llContent;
    this.llEmpty = llEmpty;
    this.playAllButton = playAllButton;
    this.recommendRecycler = recommendRecycler;
  }
}
