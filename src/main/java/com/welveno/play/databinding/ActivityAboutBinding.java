/*
 * Holds the about layout's views for typed access: the back icon, the version text and the privacy
 * and user-agreement links. Each is assigned once by the constructor and is marked non-null.
 */
package com.welveno.play.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final TextView tvVersion;

  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvPrivacy, TextView tvUserAgreement, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvPrivacy = tvPrivacy;
    this.tvUserAgreement = tvUserAgreement;
    this.tvVersion = tvVersion;
  }
}
