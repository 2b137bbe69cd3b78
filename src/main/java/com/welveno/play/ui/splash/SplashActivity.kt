/*
 * Picks the start path from the stored consent flag: agreed launches go straight to the cold
 * splash, and others go through two non-cancelable dialogs first. Agreeing in either dialog stores
 * the flag and then starts the splash. Both dialogs come from the shared show helper, and every
 * button dismisses its own dialog before moving on.
 */
package com.welveno.play.ui.splash

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.DataBindingUtil
import com.jzyldqxkkykj.xkkykjjzyldq.R
import com.telrovia.android.mc.repository.localcache.AdLocalCache
import com.welveno.base.base.AdBaseActivity
import com.welveno.base.base.BaseViewModel
import com.welveno.base.util.ToastUtil
import com.welveno.play.databinding.ActivitySplashBinding
import com.welveno.play.databinding.DialogYinsiConfirmBinding
import com.welveno.play.databinding.DialogYinsiNewBinding
import com.welveno.play.ui.main.MainActivity
import unnamed.throttleClick

/**
 * The launcher: on first launch it asks for privacy consent, then runs the cold splash and opens
 * [MainActivity]. A refusal is asked once more; refusing again closes the app.
 */
class SplashActivity : AdBaseActivity<BaseViewModel<*>, ActivitySplashBinding>() {

    override fun getLayoutId() = R.layout.activity_splash

    override fun initDataObserver() {}

    override fun initView() {
        // A stored agreement skips both dialogs, so the dialogs appear on every launch until the
        // user agrees.
        if (AdLocalCache.isPrivacyAgree) toMain() else showPrivacyDialog()
    }

    private fun showPrivacyDialog() {
        val binding = DataBindingUtil.inflate<DialogYinsiNewBinding>(layoutInflater, R.layout.dialog_yinsi_new, null, false)
        val dialog = show(binding.root)
        binding.tvDear.setText(R.string.privacy_dear)
        binding.tvDesc1.setText(R.string.privacy_desc_1)
        binding.tvDesc2.setText(R.string.privacy_desc_2)
        binding.tvAgreement.setText(R.string.privacy_agreement)
        binding.llAllow.throttleClick {
            // Allow does nothing but show a tip until the checkbox is ticked.
            if (!binding.checkBox.isChecked) {
                ToastUtil.showShort(getString(R.string.privacy_check_tip))
            } else {
                dialog.dismiss()
                agree()
            }
        }
        // The first refusal only swaps this dialog for the confirm dialog.
        binding.tvNotAllow.throttleClick {
            dialog.dismiss()
            showConfirmDialog()
        }
    }

    private fun showConfirmDialog() {
        val binding = DialogYinsiConfirmBinding.inflate(layoutInflater)
        val dialog = show(binding.root)
        binding.titleText.setText(R.string.privacy_confirm_title)
        binding.allowButton.throttleClick {
            dialog.dismiss()
            agree()
        }
        binding.notAllowButton.throttleClick {
            dialog.dismiss()
            // The second refusal closes the page without storing anything, so the next launch asks
            // again.
            finish()
        }
    }

    private fun show(view: View) = AppCompatDialog(this).apply {
        setContentView(view)
        // Back presses and outside taps can't close the dialog, so only its buttons decide what
        // happens next.
        setCancelable(false)
        show()
    }

    private fun agree() {
        // The flag is stored before the splash starts, and the hot-splash trigger checks the same
        // flag on later returns from the background.
        AdLocalCache.isPrivacyAgree = true
        toMain()
    }

    private fun toMain() {
        // When the splash finishes, the lambda opens the main screen and finishes this page, so
        // Back doesn't return to the splash.
        startColdLaunchSplash(this, mDataBinding.root as ViewGroup) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }
}
