/*
 * Fills the about page. Back closes it, the version line joins AppInfo.versionName with
 * AppMeta.buildNumber(), and the privacy and user-agreement rows open their AppUrls addresses in
 * WebViewActivity.
 */
package com.welveno.play.ui.mine.activity

import com.welveno.base.config.AppInfo
import com.welveno.play.base.BusinessBaseActivity
import com.welveno.play.databinding.ActivityAboutBinding
import com.welveno.play.ui.mine.viewmodel.AboutViewModel
import com.welveno.play.ui.web.WebViewActivity
import com.jzyldqxkkykj.xkkykjjzyldq.R
import unnamed.AppMeta
import unnamed.AppUrls

/** SetActivity's about page: the version and the two agreement pages. */
class AboutActivity : BusinessBaseActivity<AboutViewModel, ActivityAboutBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_about

    override fun initView() {
        mDataBinding.ivBack.setOnClickListener { finish() }
        // Example: versionName "1.2.0" and build number 15 give "v1.2.0 15".
        mDataBinding.tvVersion.text = "v${AppInfo.versionName} ${AppMeta.buildNumber()}"
        mDataBinding.tvPrivacy.setOnClickListener { WebViewActivity.start(this, AppUrls.privacyPolicyUrl()) }
        mDataBinding.tvUserAgreement.setOnClickListener { WebViewActivity.start(this, AppUrls.userAgreementUrl()) }
    }

    override fun initDataObserver() {}
}
