/*
 * Declares the typed view holder for the playlist-detail layout. It holds eight final view
 * references, including a RecyclerView and a SmartRefreshLayout, which a subclass sets once
 * through the protected constructor. The holder keeps no binding variables, only these views,
 * which callers use in place of id lookups.
 */
package com.welveno.play.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityPlaylistDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView descText;

  @NonNull
  public final ImageView mustBackAny;

  @NonNull
  public final FrameLayout mustContainerAny;

  @NonNull
  public final TextView mustPlayAllAny;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Arguments follow alphabetical field order, not layout order. The subclass passes bindings[3]
   * as coverImage and bindings[1] as mustBackAny, so any new parameter must be matched in its cast
   * list.
   */
  protected ActivityPlaylistDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView coverImage, TextView descText, ImageView mustBackAny,
      FrameLayout mustContainerAny, TextView mustPlayAllAny, RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.descText = descText;
    this.mustBackAny = mustBackAny;
    this.mustContainerAny = mustContainerAny;
    this.mustPlayAllAny = mustPlayAllAny;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleText = titleText;
  }
}
