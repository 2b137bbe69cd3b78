/*
 * Exposes typed references to an agree button, a disagree text view and a dismiss icon. It also
 * offers static bind helpers that build this binding from a view already inflated from the
 * fragment_member_dialog_copy layout. bind passes the library's default component to
 * bindWithComponent, which asks ViewDataBinding.bind to create the binding for that layout id and
 * casts the result to this type.
 */
package com.welveno.play.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jzyldqxkkykj.xkkykjjzyldq.R;

public abstract class FragmentMemberDialogCopyBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreeButton;

  @NonNull
  public final TextView disagreeText;

  @NonNull
  public final ImageView dismissIcon;

  /**
   * A subclass passes the three views after the base class has received the component, root and
   * field count.
   */
  protected FragmentMemberDialogCopyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView agreeButton, TextView disagreeText, ImageView dismissIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeButton = agreeButton;
    this.disagreeText = disagreeText;
    this.dismissIcon = dismissIcon;
  }

  @NonNull
  public static FragmentMemberDialogCopyBinding bind(@NonNull View view) {
    // Uses whatever default component DataBindingUtil holds, which may be null.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMemberDialogCopyBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class is created for the view. The cast holds only when
    // that class extends this one.
    return (FragmentMemberDialogCopyBinding) ViewDataBinding.bind(component, view,
        R.layout.fragment_member_dialog_copy);
  }
}
