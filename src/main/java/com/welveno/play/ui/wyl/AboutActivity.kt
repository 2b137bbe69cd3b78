/*
 * Shows the about screen: a back button, links for rating, the privacy policy and the user
 * agreement, a version label and an extra-info area. Each policy link opens WebViewActivity with a
 * URL from AppUrls, rating goes to UiHelper, and the extra-info area reports taps back through a
 * callback.
 */
package com.welveno.play.ui.wyl

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.welveno.android.extrainfo.ExtraInfoLayoutMediator
import com.welveno.play.base.BusinessBaseActivity
import com.welveno.play.databinding.ActivityAboutCopyBinding
import com.welveno.play.ui.web.WebViewActivity
import com.welveno.play.ui.mine.viewmodel.AboutViewModel
import com.jzyldqxkkykj.xkkykjjzyldq.R
import unnamed.AppUrls
import unnamed.UiHelper

class AboutActivity : BusinessBaseActivity<AboutViewModel, ActivityAboutCopyBinding>() {

    @SuppressLint("SetTextI18n")
    override fun initView() {
        val binding = mDataBinding
        binding.ivBack.setOnClickListener(this::onBackClick)
        binding.tvRate.setOnClickListener(this::onRateClick)
        binding.tvPrivacy.setOnClickListener(this::onPrivacyClick)
        binding.tvUserAgreement.setOnClickListener(this::onUserAgreementClick)
        // The label is the fixed text "1.0.1", a space, then the suffix from AppUrls. The lint
        // suppression covers this concatenated string.
        binding.tvVersion.text = "1.0.1 ${AppUrls.versionSuffix()}"
        // The mediator gets lifecycleScope together with the key and parameter from AppUrls; its
        // callback opens a web page only when the tapped item has a non-null link, and otherwise
        // does nothing.
        ExtraInfoLayoutMediator(binding.extraInfo).attach(
            lifecycleScope,
            AppUrls.extraInfoKey(),
            AppUrls.extraInfoParam()
        ) {
            it.link?.let { link ->
                WebViewActivity.start(requireContext(), link)
            }
        }
    }

    /**
     * Observes nothing, because every value on this screen is set once in initView.
     */
    override fun initDataObserver() {}

    override fun getLayoutId(): Int = R.layout.activity_about_copy

    private fun onBackClick(ignored: View) = finish()
    private fun onRateClick(ignored: View) = UiHelper.showRate(this)
    private fun onPrivacyClick(ignored: View) {
        // Both policy links pass their address under the "url" extra, while the extra-info
        // callback uses WebViewActivity.start instead.
        startActivity(Intent(requireContext(), WebViewActivity::class.java).apply {
            putExtra("url", AppUrls.privacyPolicyUrl())
        })
    }

    private fun onUserAgreementClick(ignored: View) {
        startActivity(Intent(requireContext(), WebViewActivity::class.java).apply {
            putExtra("url", AppUrls.userAgreementUrl())
        })
    }

}
