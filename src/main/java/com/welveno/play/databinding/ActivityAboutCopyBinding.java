/*
 * Holds the views of the about-copy layout: the back icon, the version text and the privacy and
 * user-agreement links, as in the about binding, plus a rate entry and an ExtraInfoLayout area.
 * Each is assigned once by the constructor and is marked non-null. ActivityAboutCopyBindingImpl
 * passes them in after finding them in the inflated layout.
 */
package com.welveno.play.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAboutCopyBinding extends ViewDataBinding {
  @NonNull
  public final com.welveno.android.extrainfo.ExtraInfoLayout extraInfo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final TextView tvVersion;

  protected ActivityAboutCopyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.welveno.android.extrainfo.ExtraInfoLayout extraInfo, ImageView ivBack, TextView tvPrivacy, TextView tvRate,
      TextView tvUserAgreement, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.extraInfo = extraInfo;
    this.ivBack = ivBack;
    this.tvPrivacy = tvPrivacy;
    this.tvRate = tvRate;
    this.tvUserAgreement = tvUserAgreement;
    this.tvVersion = tvVersion;
  }
}
