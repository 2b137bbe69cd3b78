/*
 * Drives an SMS-code login screen: the user ticks the agreement text, enters a phone number in
 * codeEdit and requests a code, then enters the code in phoneEdit and logs in through the view
 * model. A successful send, observed from the view model, starts a one-second countdown on
 * sendCodeText that keeps rescheduling itself. The countdown and isCountingDown fields are what
 * the send-click handler checks to refuse repeat sends. A successful login opens MainActivity.
 */
package com.welveno.play.ui.login.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.text.method.LinkMovementMethod
import android.view.View
import com.welveno.base.util.ToastUtil
import com.welveno.play.base.BusinessBaseActivity
import com.welveno.play.databinding.ActivitySmsLoginBinding
import com.welveno.play.ui.login.viewmodel.SmsLoginActivityViewModel
import com.welveno.play.ui.main.MainActivity
import com.welveno.play.ui.web.WebViewActivity
import com.jzyldqxkkykj.xkkykjjzyldq.R
import java.util.regex.Pattern
import unnamed.throttleClick
import unnamed.AppUrls
import unnamed.ColorUtil
import unnamed.SpanBuilder
import unnamed.setIcon

class SmsLoginActivity :
    BusinessBaseActivity<SmsLoginActivityViewModel, ActivitySmsLoginBinding>() {
    /**
     * Flipped by each tap on tvAgreement; the login click is refused while this is false.
     */
    private var agreed = false

    // 防止快速点击的时间记录
    private var lastClickTime = 0L

    // 倒计时相关变量
    private var isCountingDown = false
    /**
     * Holds 60 only when no countdown is running; any smaller value means one is in progress,
     * which bindSendSmsClick uses to reject taps.
     */
    private var countdown = 60

    override fun getLayoutId() = R.layout.activity_sms_login

    override fun initDataObserver() {
        // startCountdown runs before isCountingDown is set, so its first tick has already shown
        // 60S and lowered countdown to 59.
        mViewModel.sendSmsSuccess().observe(this) {
            // 启动倒计时
            startCountdown()
            isCountingDown = true
            // 将焦点转移到验证码
            mDataBinding.apply {
                // Focus goes to phoneEdit because that is the field the login click reads as the
                // verification code.
                phoneEdit.isFocusable = true
                phoneEdit.isFocusableInTouchMode = true
                phoneEdit.requestFocus()
            }
        }

        mViewModel.loginSuccess().observe(this) {
            // FLAG_ACTIVITY_NEW_TASK is set on the intent, and this activity is not finished here.
            startActivity(Intent(this, MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            })
        }
    }

    override fun initView() {
        mDataBinding.apply {
            titleBar.apply {
                // 设置返回按钮
                ivBack.setOnClickListener { onBackPressed() }
                // 清空标题
                tvTitle.text = ""
            }
            // 设置协议文本
            tvAgreement.text = SpanBuilder.buildSpan {
                appendText("我已阅读并同意")
                appendSpan("《用户协议》") {
                    setColor(ColorUtil.resColor(R.color.colorTheme))
                    setOnClick {
                        WebViewActivity.start(
                            requireActivity(),
                            AppUrls.userAgreementUrl()
                        )
                    }
                }
                appendText("和")
                appendSpan("《隐私政策》") {
                    setColor(ColorUtil.resColor(R.color.colorTheme))
                    setOnClick {
                        WebViewActivity.start(
                            requireActivity(),
                            AppUrls.privacyPolicyUrl()
                        )
                    }
                }
            }
            //勾选协议点击
            tvAgreement.setOnClickListener {
                // Any tap on the text flips the flag, and the icon is swapped to match the new
                // state.
                agreed = !agreed
                tvAgreement.setIcon(if (agreed) R.drawable.icon_confirm_select else R.drawable.icon_confirm_default)
            }
            // 使超链接可点击
            tvAgreement.movementMethod = LinkMovementMethod.getInstance()
            // 移除点击时的高亮
            tvAgreement.highlightColor = 0
            // 设置登录按钮点击事件
            loginButton.setOnClickListener {
                // 验证是否勾选协议
                if (!agreed) {
                    ToastUtil.showShort("请先勾选同意相关协议")
                    return@setOnClickListener
                }
                // phoneEdit is checked as the code and codeEdit is validated as the phone number;
                // login receives codeEdit's text first and phoneEdit's second.
                if (phoneEdit.text.toString().isEmpty()) {
                    ToastUtil.showShort("请输入验证码")
                    return@setOnClickListener
                } else {
                    if (validatePhone(codeEdit.text.toString())) {
                        mViewModel.login(codeEdit.text.toString(), phoneEdit.text.toString())
                    } else {
                        ToastUtil.showShort("请输入正确的手机号")
                    }
                }
            }
            //短信验证码
            bindSendSmsClick()
        }
    }

    override fun statusBarView(): View {
        return mDataBinding.titleBar.vStatusBar
    }

    // 发送验证码点击事件，带防抖
    private fun bindSendSmsClick() {
        mDataBinding.sendCodeText.throttleClick {
            val currentTime = System.currentTimeMillis()
            // 防止重复点击，倒计时未结束时也不处理
            if (currentTime - lastClickTime < 500 || countdown < 60) {
                lastClickTime = currentTime
                return@throttleClick
            }
            lastClickTime = currentTime
            if (!validatePhone(mDataBinding.codeEdit.text.toString())) {
                ToastUtil.showShort("请输入正确的手机号")
                return@throttleClick
            }
            // 如果正在倒计时就不发送
            if (isCountingDown) {
                return@throttleClick
            }
            mViewModel.sendSms(mDataBinding.codeEdit.text.toString())
        }
    }

    private fun validatePhone(phone: String): Boolean {
        if (phone.isNotEmpty()) {
            // The length check and the pattern agree, since a two-digit prefix plus nine digits
            // makes 11. For example, 13812345678 passes and 12812345678 fails.
            if (phone.length == 11) {
                val pattern =
                    "^(13|14|15|16|17|18|19)\\d{9}\$"
                val m = Pattern.compile(pattern).matcher(phone)
                return m.matches()
            }
        }
        return false
    }

    // 倒计时函数
    @SuppressLint("SetTextI18n")
    private fun startCountdown() {
        // Shows 60S down to 1S, one step per second; the call after 1S sees 0, restores the label,
        // clears the flag and sets 60 again, so a new send is allowed.
        if (countdown == 0) {
            mDataBinding.sendCodeText.text = "获取"
            isCountingDown = false
            countdown = 60
            return
        }
        mDataBinding.sendCodeText.text = "${countdown}S"
        // Each call posts the next one on the view after 1000 ms, and this continues until
        // countdown reaches 0.
        countdown--
        mDataBinding.sendCodeText.postDelayed({ startCountdown() }, 1000)
    }
}
