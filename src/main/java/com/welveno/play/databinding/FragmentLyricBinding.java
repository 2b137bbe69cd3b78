package com.welveno.play.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welveno.play.view.StatusBarView;

public abstract class FragmentLyricBinding extends ViewDataBinding {
  @NonNull
  public final View lyricsView;

  @NonNull
  public final StatusBarView statusBarView;

  protected FragmentLyricBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View lyricsView, StatusBarView statusBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyricsView = lyricsView;
    this.statusBarView = statusBarView;
  }
}
