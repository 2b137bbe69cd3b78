/*
 * Verifies the account's current number before a new one is bound. The number arrives in the
 * Mobile extra and is shown in the phone field. An SMS code is then requested and checked through
 * the view model. A successful check opens BindMobileActivity and closes this screen, and the send
 * button stays locked during a 60-step countdown after each sent code.
 */
package com.welveno.play.ui.mine.activity

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.welveno.base.base.AdBaseActivity
import com.welveno.base.util.ToastUtil
import com.welveno.play.databinding.ActivityCheckMobileBinding
import com.welveno.play.ui.mine.viewmodel.CheckMobileViewModel
import com.jzyldqxkkykj.xkkykjjzyldq.R
import unnamed.CountDownTimer
import unnamed.InputValidator
import unnamed.ViewUtils

class CheckMobileActivity : AdBaseActivity<CheckMobileViewModel, ActivityCheckMobileBinding>() {

    private var mobile: String = ""

    override fun getLayoutId() = R.layout.activity_check_mobile

    override fun statusBarView() = mDataBinding.titleBar.vStatusBar

    override fun initView() {
        mDataBinding.titleBar.tvTitle.setText("验证当前账号")
        with(mDataBinding) {

            titleBar.ivBack.setOnClickListener {
                onBackPressed()
            }

            // Relies on initVar having filled mobile before initView runs; otherwise the field
            // starts empty.
            etPhone.setText(mobile)

            // The field stays editable only when no number was passed in, so a supplied number is
            // fixed and an empty one can be typed.
            ViewUtils.setEditable(etPhone, mobile.isEmpty())

            tvSendCode.setOnClickListener {
                // Reads the field rather than the mobile property it shadows, so a typed number is
                // used when the field is editable.
                val mobile = etPhone.text?.toString() ?: ""
                if (InputValidator.checkMobile(mobile)) {
                    mViewModel.doSendCode(mobile)
                }
            }

            btnNext.setOnClickListener {
                val mobile = etPhone.text?.toString() ?: ""
                val code = etCode.text?.toString() ?: ""
                if (InputValidator.checkMobile(mobile) && InputValidator.checkCode(code)) {
                    mViewModel.doCheck(mobile, code)
                }
            }
        }
    }

    override fun initVar() {
        super.initVar()
        mobile = intent.getStringExtra("Mobile") ?: ""

    }

    override fun initDataObserver() {

        with(mViewModel) {
            checkSuccessLive.observe(this@CheckMobileActivity) {
                if (it) {
                    // No Type extra is added, so BindMobileActivity falls back to type 0 and its
                    // new-number hint; finishing keeps back navigation from returning here. A
                    // false result does nothing.
                    val intent = Intent(requireContext(), BindMobileActivity::class.java)
                    startActivity(intent)
                    finish()
                }
            }

            sendCodeSuccessLive.observe(this@CheckMobileActivity) {
                mDataBinding.tvSendCode.isClickable = false
                // 弹出通知
                ToastUtil.showShort("验证码发送成功")
                // 启动倒计时
                CountDownTimer.countDown(60, {
                    mDataBinding.tvSendCode.text = "${it}s"
                }, {
                    mDataBinding.tvSendCode.text = "发送验证码"
                    mDataBinding.tvSendCode.isClickable = true
                }, lifecycleScope)
            }
        }
    }
}
