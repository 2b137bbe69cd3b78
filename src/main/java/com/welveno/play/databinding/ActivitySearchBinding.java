/*
 * Holds the three views of the search layout: a TextView, an EditText and a LinearLayout. A
 * subclass assigns them once through the protected constructor.
 */
package com.welveno.play.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout titleBar;

  /**
   * Argument order is the reverse of slot order in the subclass: btnCancel comes from slot 3 and
   * titleBar from slot 1.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, EditText etSearch, LinearLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.etSearch = etSearch;
    this.titleBar = titleBar;
  }
}
