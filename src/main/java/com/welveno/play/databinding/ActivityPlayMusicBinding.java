/*
 * Declares the typed view holder for the play-music screen. It holds fourteen final, non-null
 * references: image views, a seek bar, a status-bar view, text views and a ViewPager2. A subclass
 * assigns each of them once through the protected constructor. Callers reach the views through
 * these fields instead of looking them up by id. The class declares no binding variables, so it
 * adds no state beyond these views and what ViewDataBinding keeps.
 */
package com.welveno.play.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.welveno.play.view.StatusBarView;

public abstract class ActivityPlayMusicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivList;

  @NonNull
  public final ImageView ivMode;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TextView tvArtist;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalTime;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * A subclass casts each entry of its mapped array into these parameters, so the order here must
   * match its cast list. Seven arguments share the ImageView type, so a swapped pair would still
   * compile but would wire the wrong view into a field.
   */
  protected ActivityPlayMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      ImageView ivCover,
      ImageView ivList,
      ImageView ivMode,
      ImageView ivNext,
      ImageView ivPlay,
      ImageView ivPrevious,
      SeekBar seekBar,
      StatusBarView statusBarView,
      TextView tvArtist,
      TextView tvCurrentTime,
      TextView tvTitle,
      TextView tvTotalTime,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.ivList = ivList;
    this.ivMode = ivMode;
    this.ivNext = ivNext;
    this.ivPlay = ivPlay;
    this.ivPrevious = ivPrevious;
    this.seekBar = seekBar;
    this.statusBarView = statusBarView;
    this.tvArtist = tvArtist;
    this.tvCurrentTime = tvCurrentTime;
    this.tvTitle = tvTitle;
    this.tvTotalTime = tvTotalTime;
    this.viewPager = viewPager;
  }
}
