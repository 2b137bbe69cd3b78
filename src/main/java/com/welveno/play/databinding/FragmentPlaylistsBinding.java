/*
 * Holds typed references to the views of a playlists screen: an ad frame, a fragment container,
 * six item rows each paired with a title text view, and a top bar. A generated subclass maps the
 * inflated tree and then calls the protected constructor. That constructor sets each final field
 * once, so callers read the views directly instead of searching by id.
 */
package com.welveno.play.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPlaylistsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Rows playlistItem0 to playlistItem5 match titles playlistTitle0 to playlistTitle5 by suffix.
   * In the layout mapping, each row id is registered just before its title, so row n and title n
   * take adjacent slots.
   */
  @NonNull
  public final LinearLayout playlistItem0;

  @NonNull
  public final LinearLayout playlistItem1;

  @NonNull
  public final LinearLayout playlistItem2;

  @NonNull
  public final LinearLayout playlistItem3;

  @NonNull
  public final LinearLayout playlistItem4;

  @NonNull
  public final LinearLayout playlistItem5;

  @NonNull
  public final TextView playlistTitle0;

  @NonNull
  public final TextView playlistTitle1;

  @NonNull
  public final TextView playlistTitle2;

  @NonNull
  public final TextView playlistTitle3;

  @NonNull
  public final TextView playlistTitle4;

  @NonNull
  public final TextView playlistTitle5;

  @NonNull
  public final LinearLayout topBar;

  /**
   * Arguments follow field order, not slot order. A view of one type passed to a neighbouring
   * parameter of the same type still compiles, and the field then points at the wrong view, so
   * match each argument by name.
   */
  protected FragmentPlaylistsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAd, FrameLayout fragmentContainer, LinearLayout playlistItem0,
      LinearLayout playlistItem1, LinearLayout playlistItem2, LinearLayout playlistItem3,
      LinearLayout playlistItem4, LinearLayout playlistItem5, TextView playlistTitle0,
      TextView playlistTitle1, TextView playlistTitle2, TextView playlistTitle3,
      TextView playlistTitle4, TextView playlistTitle5, LinearLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAd = flAd;
    this.fragmentContainer = fragmentContainer;
    this.playlistItem0 = playlistItem0;
    this.playlistItem1 = playlistItem1;
    this.playlistItem2 = playlistItem2;
    this.playlistItem3 = playlistItem3;
    this.playlistItem4 = playlistItem4;
    this.playlistItem5 = playlistItem5;
    this.playlistTitle0 = playlistTitle0;
    this.playlistTitle1 = playlistTitle1;
    this.playlistTitle2 = playlistTitle2;
    this.playlistTitle3 = playlistTitle3;
    this.playlistTitle4 = playlistTitle4;
    this.playlistTitle5 = playlistTitle5;
    this.topBar = topBar;
  }
}
