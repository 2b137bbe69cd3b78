/*
 * Holds typed references to a lyrics view and a status bar view, assigned by a subclass through
 * the protected constructor after ViewDataBinding is initialised.
 */
package com.welveno.play.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welveno.play.ui.lyrics.LrcView;
import com.welveno.play.view.StatusBarView;

public abstract class FragmentLyricBinding extends ViewDataBinding {
  @NonNull
  public final LrcView lyricsView;

  @NonNull
  public final StatusBarView statusBarView;

  /**
   * lyricsView comes first even though the status bar view sits at a lower slot in the
   * implementation, so callers must pass views by parameter name.
   */
  protected FragmentLyricBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LrcView lyricsView, StatusBarView statusBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyricsView = lyricsView;
    this.statusBarView = statusBarView;
  }
}
