/*
 * Binds a mobile number to the account: the user enters a number, requests an SMS code through the
 * view model, then submits number and code for binding. The send-code success observer sets
 * codeSent and runs a 60-step countdown on the send button. The bind button refuses to proceed
 * until codeSent is true. A bind success shows a toast and closes the screen.
 */
package com.welveno.play.ui.mine.activity

import androidx.lifecycle.lifecycleScope
import com.welveno.base.base.AdBaseActivity
import com.welveno.base.util.ToastUtil
import com.welveno.play.databinding.ActivityBindMobileBinding
import com.welveno.play.ui.mine.viewmodel.BindMobileViewModel
import com.jzyldqxkkykj.xkkykjjzyldq.R
import java.util.regex.Pattern
import unnamed.CountDownTimer
import unnamed.InputValidator

class BindMobileActivity : AdBaseActivity<BindMobileViewModel, ActivityBindMobileBinding>() {

    /**
     * Read from the Type extra in initVar; 0, which is also the default when the extra is absent,
     * selects the new-number hint.
     */
    private var codeType = 0
    /**
     * Set only by the send-code success observer and never cleared, so one successful send allows
     * any number of bind attempts.
     */
    private var codeSent = false

    override fun getLayoutId() = R.layout.activity_bind_mobile

    override fun statusBarView() = mDataBinding.titleBar.vStatusBar

    override fun initView() {

        mDataBinding.titleBar.tvTitle.setText("绑定手机")

        with(mDataBinding) {

            titleBar.ivBack.setOnClickListener {
                onBackPressed()
            }

            // codeType must already be set by initVar when this runs; otherwise it is still 0 and
            // the new-number hint is used.
            if (codeType == 0) {
                etPhone.setHint("请输入新手机号码")
            } else {
                etPhone.setHint("请输入手机号码")
            }

            tvSendCode.setOnClickListener {
                val mobile = etPhone.text?.toString() ?: ""
                if (isValidMobile(mobile)) {
                    mViewModel.doSendCode(mobile)
                } else {
                    ToastUtil.showShort("请输入正确的手机号")
                }
            }

            btnBind.setOnClickListener {
                val mobile = etPhone.text?.toString() ?: ""
                val code = etCode.text?.toString() ?: ""

                if (!isValidMobile(mobile)) {
                    ToastUtil.showShort("请输入正确的手机号")
                    return@setOnClickListener
                }

                if (codeSent) {
                    if (InputValidator.checkCode(code)) {
                        mViewModel.doBind(mobile, code)
                    }
                } else {
                    ToastUtil.showShort("请先获取短信验证码")
                }
            }
        }

    }

    override fun initVar() {
        super.initVar()
        codeType = intent.getIntExtra("Type", 0)
    }

    private fun isValidMobile(mobile: String): Boolean {
        if (mobile.isEmpty() || mobile.length != 11) {
            return false
        }
        // Requires 1, then a digit from 3 to 9, then nine more digits: a number starting 13
        // passes, one starting 12 fails.
        val regex = Pattern.compile("^(13|14|15|16|17|18|19)\\d{9}$")
        return regex.matcher(mobile).matches()
    }

    override fun initDataObserver() {
        with(mViewModel) {
            bindSuccessLive.observe(this@BindMobileActivity) {
                ToastUtil.showShort("绑定成功")
                finish()
            }

            sendCodeSuccessLive.observe(this@BindMobileActivity) {
                // Disabled so repeat taps cannot request another code until the countdown's finish
                // callback re-enables it and restores the label.
                mDataBinding.tvSendCode.isClickable = false
                codeSent = true // 标记验证码已发送
                // 弹出通知
                ToastUtil.showShort("验证码发送成功")
                // 启动倒计时
                CountDownTimer.countDown(60, {
                    mDataBinding.tvSendCode.text = "${it}s"
                }, {
                    mDataBinding.tvSendCode.text = "获取验证码"
                    mDataBinding.tvSendCode.isClickable = true
                }, lifecycleScope)
            }
        }
    }

    companion object
}
