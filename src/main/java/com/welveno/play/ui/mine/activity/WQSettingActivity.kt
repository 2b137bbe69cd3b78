/*
 * Shows a smaller settings screen whose rows open feedback, contact, the user agreement and the
 * privacy policy, plus a version line and an optional extra-info area. initView sets the title and
 * back action, then setupViews wires each row; no LiveData is observed. The extra-info block is
 * attached through ExtraInfoLayoutMediator on the activity's lifecycleScope, and a tapped item
 * with a link opens in WebViewActivity.
 */
package com.welveno.play.ui.mine.activity

import android.content.Intent
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.welveno.android.extrainfo.ExtraInfoLayout
import com.welveno.android.extrainfo.ExtraInfoLayoutMediator
import com.welveno.base.base.AdBaseActivity
import com.welveno.base.config.AppInfo
import com.welveno.play.databinding.ActivitySetWykBinding
import com.welveno.play.ui.mine.viewmodel.SetActivityViewModel
import com.welveno.play.ui.web.WebViewActivity
import com.jzyldqxkkykj.xkkykjjzyldq.R

import snow.player.lifecycle.PlayerViewModel

import unnamed.AppMeta
import unnamed.AppUrls

class WQSettingActivity : AdBaseActivity<SetActivityViewModel, ActivitySetWykBinding>() {

    private val playerViewModel: PlayerViewModel by lazy {
        ViewModelProvider(this)[PlayerViewModel::class.java]
    }

    override fun getLayoutId(): Int = R.layout.activity_set_wyk

    override fun statusBarView(): View = mDataBinding.titleBar.vStatusBar

    override fun initDataObserver() {

    }

    override fun initView() {

        mDataBinding.titleBar.tvTitle.text = "设置"
        mDataBinding.titleBar.ivBack.setOnClickListener { onBackPressed() }

        setupViews()
    }

    override fun onResume() {
        super.onResume()
    }

    private fun setupViews() {
        mDataBinding.feedbackLayout.setOnClickListener {
            startActivity(Intent(requireContext(), FeedbackActivity::class.java))
        }
        mDataBinding.protocolLayout.setOnClickListener {
            WebViewActivity.open(requireActivity(), AppUrls.userAgreementUrl())
        }
        mDataBinding.privacyLayout.setOnClickListener {
            WebViewActivity.open(requireActivity(), AppUrls.privacyPolicyUrl())
        }
        mDataBinding.contactLayout.setOnClickListener {
            startActivity(Intent(requireContext(), ContactServiceActivity::class.java))
        }
        // Version name, channel and build number are joined with spaces; for a version name of
        // 2.1.0, a channel A and a build number 37 the text reads v2.1.0 A 37.
        mDataBinding.versionText.text =
            "v${AppInfo.versionName} ${AppInfo.channel} ${AppMeta.buildNumber()}"
        // Looked up by id with a nullable result, so a layout without this view skips the whole
        // block.
        val extraInfoLayout =
            mDataBinding.root.findViewById<ExtraInfoLayout>(R.id.extraInfoLayout)
        extraInfoLayout?.also { layout ->
            val mediator = ExtraInfoLayoutMediator(layout)
            // The mediator is given lifecycleScope plus the key and parameter from AppUrls; its
            // callback opens a page only when the tapped info has a non-null link.
            mediator.attach(
                lifecycleScope,
                AppUrls.extraInfoKey(),
                AppUrls.extraInfoParam()
            ) { info ->
                info.link?.let { WebViewActivity.open(requireContext(), it) }
            }
        }
    }
}
