/*
 * Collects a four-digit teenage-mode password through one input field and four display boxes, and
 * uses it to set a new password, to turn the mode on, or to turn it off. The choice comes from the
 * integer "type" extra that the companion start method puts and initView reads into pageType.
 * initView picks status-bar styling, title and description text through ordered chains of
 * DeviceCompat flag checks, then opens the keyboard and installs a TextWatcher. Every text change
 * redraws the boxes through refreshDisplay, and only a length of exactly four runs the flow for
 * the current pageType against TeenageModeFacade. The set flow keeps the first entry in firstInput
 * until a second, matching entry arrives.
 */
package com.welveno.play.teenage

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import com.welveno.base.base.BaseViewModel
import com.welveno.play.base.BusinessBaseActivity
import com.welveno.play.databinding.ActivityTeenagePasswordBinding
import com.gyf.immersionbar.ImmersionBar
import com.jzyldqxkkykj.xkkykjjzyldq.R

import unnamed.ColorUtil
import unnamed.DeviceCompat
import unnamed.ServiceRouter
import unnamed.SpanBuilder
import unnamed.throttleClick
import unnamed.ViewVisibility

/**
 * 青少年模式密码输入页面
 *
 * 功能：
 * 1. 设置密码：首次设置时需要输入两次
 * 2. 验证密码：开启/关闭模式时需要验证
 */
class TeenagePasswordActivity : BusinessBaseActivity<BaseViewModel<*>, ActivityTeenagePasswordBinding>() {

    /**
     * Entry point for this page. The caller passes the flow as an Int: 0 sets a password, 1
     * verifies before turning the mode on, and any other value verifies before turning it off.
     */
    companion object {
        /**
         * 启动密码输入页面
         * @param context 上下文
         * @param type 页面类型（0=设置密码, 1=开启模式验证, 其他=关闭模式验证）
         */
        fun start(context: Context, type: Int) {
            val intent = Intent(context, TeenagePasswordActivity::class.java)
            // The key "type" must match the getIntExtra("type", 0) lookup in initView; a
            // mismatched key would silently fall back to 0, the set-password flow.
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    /**
     * Read from the "type" extra in initView, defaulting to 0 when the extra is absent. It drives
     * both the initial title and description texts and which branch afterTextChanged takes on a
     * fourth digit.
     */
    private var pageType = 0 // 页面类型
    /**
     * Holds the first four-digit entry in the set flow (pageType 0). isEmpty() is the test for
     * whether the first entry has been taken yet; it is reset to "" when the second entry does not
     * match, so the user starts the pair over.
     */
    private var firstInput = "" // 首次输入的密码（用于确认）

    /**
     * Runs once during setup. The steps go in this order: status-bar styling, reading pageType,
     * setting texts for that type, showing the keyboard, wiring the back button and the
     * TextWatcher, and finally wiring the customer-service views. The watcher needs pageType
     * already set, because it branches on it for every four-digit entry.
     */
    override fun initView() {
        // 设置状态栏
        val shouldShowTitleBar = DeviceCompat.isPurple() || DeviceCompat.isIndigo() || DeviceCompat.isLongPasswordMode() ||
                                 DeviceCompat.isTeal() || DeviceCompat.isContactMode() || DeviceCompat.isSpecialMode() ||
                                 DeviceCompat.isTeenageOpenMode()

        // Devices with any of these flags let ImmersionBar lay out the view with id title_bar
        // against the status bar and use dark status-bar text.
        if (shouldShowTitleBar) {
            ImmersionBar.with(this)
                .titleBar(com.welveno.base.R.id.title_bar)
                .statusBarDarkFont(true)
                .init()
        } else if (DeviceCompat.isMint() || DeviceCompat.isSpanMode() || DeviceCompat.isAltMode()) {
            // Mint, span-mode and alt-mode devices get light status-bar text and a black
            // navigation bar instead.
            ImmersionBar.with(this, false)
                .statusBarDarkFont(false)
                .navigationBarColor(Color.BLACK)
                .init()
        } else {
            // Every remaining device gets dark status-bar text and no title-bar handling.
            ImmersionBar.with(this).statusBarDarkFont(true).init()
        }

        // 获取页面类型
        pageType = intent.getIntExtra("type", 0)

        // 根据页面类型设置标题和描述
        when (pageType) {
            // Set-password flow. The description view is made visible first, and then only the
            // first matching flag in the chain sets the texts. A device with several flags takes
            // the earliest branch, so isPurple together with isConfirmMode ends in the
            // locked/purple branch.
            0 -> {
                // 设置密码
                mDataBinding.mustDescTv.visibility = View.VISIBLE
                // Red devices change only the title; the description keeps whatever the layout
                // provides.
                if (DeviceCompat.isRed()) {
                    mDataBinding.titleText.text = "设置密码"
                } else if (DeviceCompat.isLockedMode() || DeviceCompat.isPurple()) {
                    mDataBinding.titleText.text = "设置密码"
                    mDataBinding.mustDescTv.text = "开启青少年模式，需先设置独立密码\n此密码为长期密码，设置后请牢记"
                } else if (DeviceCompat.isFaceMode() || DeviceCompat.isFingerMode() || DeviceCompat.isMagenta()) {
                    mDataBinding.titleText.text = "设置密码"
                    mDataBinding.mustDescTv.text = "开启青少年模式，需先设置独立密码，此密码为长期密码，设置后请牢记"
                    // findViewById returns null when the layout has no such view, and the ?.let
                    // skips the show call in that case; the same pattern guards every optional
                    // view below.
                    val customerMf = mDataBinding.root.findViewById<View>(R.id.ll_customer_mf)
                    customerMf?.let { ViewVisibility.show(it) }
                } else if (DeviceCompat.isTeenageOpenMode()) {
                    mDataBinding.titleText.text = "设置密码"
                    // The start index is looked up in the same literal that was wrapped, so the
                    // colour span covers exactly the four characters of 长期密码. If the two literals
                    // drifted apart and indexOf returned -1, setSpan would throw
                    // IndexOutOfBoundsException.
                    val spannable = SpannableString("开启青少年模式，需先设置独立密码，此密码为长期密码，设置后请牢记")
                    val longTermPasswordStart = "开启青少年模式，需先设置独立密码，此密码为长期密码，设置后请牢记".indexOf("长期密码")
                    // 长期密码：蓝色 #FF0060FF
                    spannable.setSpan(
                        ForegroundColorSpan(Color.parseColor("#FF0060FF")),
                        longTermPasswordStart,
                        longTermPasswordStart + "长期密码".length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    mDataBinding.mustDescTv.text = spannable
                    val customerMf = mDataBinding.root.findViewById<View>(R.id.ll_customer_mf)
                    customerMf?.let { ViewVisibility.show(it) }
                } else if (DeviceCompat.isConfirmMode()) {
                    // Confirm-mode devices title the first entry 输入密码 rather than 设置密码.
                    mDataBinding.titleText.text = "输入密码"
                    mDataBinding.mustDescTv.text = "请保管好密码，以便用于验证和关闭"
                } else if (DeviceCompat.isBlue() || DeviceCompat.isLongPasswordMode() || DeviceCompat.isTeenageOpenMode() || DeviceCompat.isAltMode()) {
                    mDataBinding.mustDescTv.visibility = View.VISIBLE
                    // Blue, long-password and alt-mode devices reaching this branch also show the
                    // ll_customer_mf block.
                    val customerMf = mDataBinding.root.findViewById<View>(R.id.ll_customer_mf)
                    customerMf?.let { ViewVisibility.show(it) }
                    mDataBinding.titleText.text = "设置密码"
                    mDataBinding.mustDescTv.text = "开启青少年模式，需先设置独立密码 此密码为长期密码，设置后请牢记！"
                } else if (DeviceCompat.isSetupMode()) {
                    mDataBinding.titleText.text = "设置密码"
                    mDataBinding.mustDescTv.text = "开启青少年模式，需先设置独立密码此密码为长期密码，设置后请牢记"
                    // Setup-mode devices show ll_customer, a different view from the
                    // ll_customer_mf used by other flags.
                    val customer = mDataBinding.root.findViewById<View>(R.id.ll_customer)
                    customer?.let { ViewVisibility.show(it) }
                } else if (DeviceCompat.isIndigo()) {
                    mDataBinding.titleText.text = "设置密码"
                    // The description is built from three appended segments, with 长期密码 kept as its
                    // own segment.
                    mDataBinding.mustDescTv.text = SpanBuilder.buildSpan {
                        SpanBuilder.appendText(this, "开启青少年模式，需先设置独立密码此密码为")
                        SpanBuilder.appendText(this, "长期密码")
                        SpanBuilder.appendText(this, "，设置后请牢记")
                    }
                    val customerMf = mDataBinding.root.findViewById<View>(R.id.ll_customer_mf)
                    customerMf?.let { ViewVisibility.show(it) }
                } else if (DeviceCompat.isContactMode()) {
                    mDataBinding.titleText.text = "设置密码"
                    mDataBinding.mustDescTv.text = SpanBuilder.buildSpan {
                        SpanBuilder.appendText(this, "开启青少年模式，需先设置独立密码此密码为")
                        SpanBuilder.appendText(this, "长期密码")
                        SpanBuilder.appendText(this, "，设置后请牢记")
                    }
                    // 显示联系客服模块
                    val rlContact = mDataBinding.root.findViewById<View>(R.id.rl_contact)
                    rlContact?.let { ViewVisibility.show(it) }
                } else if (DeviceCompat.isDefaultTheme() || DeviceCompat.isSpecialMode()) {
                    mDataBinding.titleText.text = "设置密码"
                    mDataBinding.mustDescTv.text = SpanBuilder.buildSpan {
                        SpanBuilder.appendText(this, "开启青少年模式，需先设置独立密码此密码为")
                        SpanBuilder.appendText(this, "长期密码")
                        SpanBuilder.appendText(this, "，设置后请牢记")
                    }
                } else if (DeviceCompat.isSpanMode()) {
                    mDataBinding.titleText.text = "设置密码"
                    mDataBinding.mustDescTv.text = SpanBuilder.buildSpan {
                        SpanBuilder.appendText(this, "开启青少年模式，需先设置独立密码此密码为")
                        // The middle segment uses PrimaryColorTextSpan. Its onClick does nothing,
                        // so the span only recolours 长期密码 and tapping it has no effect.
                        SpanBuilder.appendClickable(this, "长期密码", PrimaryColorTextSpan(this@TeenagePasswordActivity))
                        SpanBuilder.appendText(this, "，设置后请牢记")
                    }
                } else if (!DeviceCompat.isShortCodeMode() && !DeviceCompat.isLongCodeMode()) {
                    // Reached by devices with none of the earlier flags that are also in neither
                    // short-code nor long-code mode. Only the description changes, so the title
                    // stays as the layout sets it.
                    mDataBinding.mustDescTv.text = "请设置4位密码"
                } else {
                    // Reached only by short-code or long-code devices that matched none of the
                    // earlier flags.
                    mDataBinding.titleText.text = "设置密码"
                    mDataBinding.mustDescTv.text = SpanBuilder.buildSpan {
                        SpanBuilder.appendText(this, "开启青少年模式，需先设置独立密码此密码为")
                        SpanBuilder.appendText(this, "长期密码")
                        SpanBuilder.appendText(this, "，设置后请牢记")
                    }
                }
            }
            // Turn-on verification flow. There is no final else, so a device with none of these
            // flags keeps the layout's own title and description.
            1 -> {
                // 开启模式
                if (DeviceCompat.isLockedMode() || DeviceCompat.isShortCodeMode() || DeviceCompat.isLongCodeMode()) {
                    // Locked, short-code and long-code devices share the plain 输入 wording and an
                    // explicitly visible description.
                    mDataBinding.mustDescTv.visibility = View.VISIBLE
                    mDataBinding.titleText.text = "开启青少年模式"
                    mDataBinding.mustDescTv.text = "输入密码后即可开启青少年模式"
                } else if (DeviceCompat.isIndigo() || DeviceCompat.isLongPasswordMode() || DeviceCompat.isSpecialMode()) {
                    mDataBinding.titleText.text = "开启青少年模式"
                    mDataBinding.mustDescTv.text = "输入密码后即可开启青少年模式"
                    val customerMf = mDataBinding.root.findViewById<View>(R.id.ll_customer_mf)
                    // In the verification flows, ll_customer_mf is hidden, whereas the set flow
                    // shows it for many of the same flags.
                    customerMf?.let { ViewVisibility.hide(it) }
                } else if (DeviceCompat.isTeenageOpenMode()) {
                    mDataBinding.titleText.text = "开启青少年模式"
                    mDataBinding.mustDescTv.text = "输入密码后即可开启青少年模式"
                    mDataBinding.mustDescTv.visibility = View.VISIBLE
                    val customerMf = mDataBinding.root.findViewById<View>(R.id.ll_customer_mf)
                    customerMf?.let { ViewVisibility.hide(it) }
                } else if (DeviceCompat.isFaceMode() || DeviceCompat.isFingerMode()) {
                    mDataBinding.mustDescTv.visibility = View.VISIBLE
                    mDataBinding.titleText.text = "开启青少年模式"
                    mDataBinding.mustDescTv.text = "确认密码后即可开启青少年模式"
                } else if (DeviceCompat.isConfirmMode()) {
                    // Confirm-mode devices use 确认密码 as the title instead of naming the mode.
                    mDataBinding.titleText.text = "确认密码"
                    mDataBinding.mustDescTv.visibility = View.VISIBLE
                    mDataBinding.mustDescTv.text = "确认密码后即可开启青少年模式"
                } else if (DeviceCompat.isBlue()) {
                    mDataBinding.titleText.text = "开启青少年模式"
                    mDataBinding.mustDescTv.visibility = View.VISIBLE
                    val customerMf = mDataBinding.root.findViewById<View>(R.id.ll_customer_mf)
                    customerMf?.let { ViewVisibility.hide(it) }
                    mDataBinding.mustDescTv.text = "确认密码后即可开启青少年模式"
                } else if (DeviceCompat.isMagenta() || DeviceCompat.isDefaultTheme()) {
                    mDataBinding.titleText.text = "开启青少年模式"
                    mDataBinding.mustDescTv.visibility = View.VISIBLE
                    val customerMf = mDataBinding.root.findViewById<View>(R.id.ll_customer_mf)
                    customerMf?.let { ViewVisibility.hide(it) }
                    mDataBinding.mustDescTv.text = "输入密码后即可开启青少年模式"
                } else if (DeviceCompat.isSetupMode()) {
                    mDataBinding.mustDescTv.visibility = View.VISIBLE
                    mDataBinding.titleText.text = "开启青少年模式"
                    mDataBinding.mustDescTv.text = "确认密码后即可开启青少年模式"
                } else if (DeviceCompat.isPurple() || DeviceCompat.isContactMode() || DeviceCompat.isSpanMode()) {
                    // Purple, contact and span-mode devices hide the rl_contact block here, while
                    // the set flow shows it for contact mode.
                    val rlContact = mDataBinding.root.findViewById<View>(R.id.rl_contact)
                    rlContact?.let { ViewVisibility.hide(it) }
                    mDataBinding.mustDescTv.visibility = View.VISIBLE
                    mDataBinding.titleText.text = "开启青少年模式"
                    mDataBinding.mustDescTv.text = "确认密码后即可开启青少年模式"
                } else if (DeviceCompat.isAltMode()) {
                    val rlContact = mDataBinding.root.findViewById<View>(R.id.rl_contact)
                    rlContact?.let { ViewVisibility.hide(it) }
                    mDataBinding.mustDescTv.visibility = View.VISIBLE
                    mDataBinding.titleText.text = "开启青模式"
                    mDataBinding.mustDescTv.text = "输入密码后即可开启青少年模式"
                }
            }
            else -> {
                // 关闭模式
                if (DeviceCompat.isLockedMode() || DeviceCompat.isShortCodeMode() || DeviceCompat.isLongCodeMode()) {
                    // Turn-off flow, reached for any pageType other than 0 or 1. Its checks mirror
                    // the turn-on chain with 关闭 wording, and there is again no final else, so
                    // unmatched devices keep the layout texts.
                    mDataBinding.mustDescTv.visibility = View.VISIBLE
                    mDataBinding.titleText.text = "关闭青少年模式"
                    mDataBinding.mustDescTv.text = "输入密码后即可关闭青少年模式"
                } else if (DeviceCompat.isIndigo() || DeviceCompat.isLongPasswordMode() || DeviceCompat.isSpecialMode() || DeviceCompat.isTeenageOpenMode()) {
                    mDataBinding.titleText.text = "关闭青少年模式"
                    mDataBinding.mustDescTv.text = "输入密码后即可关闭青少年模式"
                    val customerMf = mDataBinding.root.findViewById<View>(R.id.ll_customer_mf)
                    customerMf?.let { ViewVisibility.hide(it) }
                } else if (DeviceCompat.isTeenageOpenMode()) {
                    mDataBinding.mustDescTv.visibility = View.VISIBLE
                    mDataBinding.titleText.text = "关闭青少年模式"
                    mDataBinding.mustDescTv.text = "输入密码后即可关闭青少年模式"
                    val customerMf = mDataBinding.root.findViewById<View>(R.id.ll_customer_mf)
                    customerMf?.let { ViewVisibility.hide(it) }
                } else if (DeviceCompat.isFaceMode() || DeviceCompat.isFingerMode()) {
                    mDataBinding.mustDescTv.visibility = View.VISIBLE
                    mDataBinding.titleText.text = "关闭青少年模式"
                    mDataBinding.mustDescTv.text = "确认密码后即可关闭青少年模式"
                } else if (DeviceCompat.isConfirmMode()) {
                    mDataBinding.titleText.text = "确认密码"
                    mDataBinding.mustDescTv.visibility = View.VISIBLE
                    // Confirm-mode devices show the same keep-your-password description here as in
                    // the set flow.
                    mDataBinding.mustDescTv.text = "请保管好密码，以便用于验证和关闭"
                } else if (DeviceCompat.isBlue()) {
                    mDataBinding.titleText.text = "关闭青少年模式"
                    val customerMf = mDataBinding.root.findViewById<View>(R.id.ll_customer_mf)
                    // Blue devices hide ll_customer_mf in the turn-off flow as well.
                    customerMf?.let { ViewVisibility.hide(it) }
                    mDataBinding.mustDescTv.visibility = View.VISIBLE
                    mDataBinding.mustDescTv.text = "确认密码后即可关闭青少年模式"
                } else if (DeviceCompat.isMagenta() || DeviceCompat.isDefaultTheme()) {
                    mDataBinding.titleText.text = "关闭青少年模式"
                    val customerMf = mDataBinding.root.findViewById<View>(R.id.ll_customer_mf)
                    customerMf?.let { ViewVisibility.hide(it) }
                    mDataBinding.mustDescTv.visibility = View.VISIBLE
                    mDataBinding.mustDescTv.text = "输入密码后即可关闭青少年模式"
                } else if (DeviceCompat.isSetupMode()) {
                    mDataBinding.mustDescTv.visibility = View.VISIBLE
                    mDataBinding.titleText.text = "关闭青少年模式"
                    mDataBinding.mustDescTv.text = "确认密码后即可关闭青少年模式"
                } else if (DeviceCompat.isPurple() || DeviceCompat.isContactMode() || DeviceCompat.isSpanMode()) {
                    val rlContact = mDataBinding.root.findViewById<View>(R.id.rl_contact)
                    rlContact?.let { ViewVisibility.hide(it) }
                    mDataBinding.mustDescTv.visibility = View.VISIBLE
                    mDataBinding.titleText.text = "关闭青少年模式"
                    mDataBinding.mustDescTv.text = "确认密码后即可关闭青少年模式"
                } else if (DeviceCompat.isAltMode()) {
                    val rlContact = mDataBinding.root.findViewById<View>(R.id.rl_contact)
                    rlContact?.let { ViewVisibility.hide(it) }
                    mDataBinding.mustDescTv.visibility = View.VISIBLE
                    mDataBinding.titleText.text = "关闭模式"
                    mDataBinding.mustDescTv.text = "输入密码后即可关闭青少年模式"
                }
            }
        }

        // 显示键盘
        showKeyboardDelayed()

        // 返回按钮点击
        throttleClick(mDataBinding.mustBackAny) { finish() }

        // 输入框监听
        mDataBinding.mustInputEt.addTextChangedListener(object : TextWatcher {

            // Left empty; all work happens in afterTextChanged, after the Editable already holds
            // the new text.
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?, start: Int, before: Int, count: Int
            ) {
            }

            // Fires on every edit, including the programmatic setText(null) calls below. Those
            // re-enter this method with an empty text, which redraws the boxes as empty and stops
            // there, because the length is then 0.
            override fun afterTextChanged(s: Editable?) {
                // A null Editable is ignored entirely, so neither the boxes nor the password state
                // change.
                if (s != null) {
                    val p = s.toString()
                    val inputLength = p.length
                    // The boxes are redrawn before any password handling, so the fourth mask is
                    // drawn even when the field is cleared right after.
                    refreshDisplay(inputLength)

                    // Only a length of exactly four runs a flow. Lengths 1 to 3 only redraw, and
                    // so would any longer text if the field allowed one. Example: typing 1, 12,
                    // 123 redraws three times, and 1234 runs the branch for pageType.
                    if (inputLength == 4) {
                        // 根据页面类型处理
                        when (pageType) {
                            // Two-pass set flow. Example: the first 1234 is stored in firstInput
                            // and the field clears. A second 1234 saves the password, turns the
                            // mode on and closes the page. A second 1243 resets firstInput,
                            // restores the set-password texts and shows a mismatch toast.
                            0 -> {
                                // 设置密码（需要输入两次）
                                if (firstInput.isEmpty()) {
                                    // 第一次输入
                                    firstInput = p
                                    // The title becomes 确认密码 for every device before the flag
                                    // chain. Some branches set it again, but none changes it here.
                                    mDataBinding.titleText.text = "确认密码"
                                    // All the flags listed here share one confirm description and
                                    // keep the title set just above.
                                    if (DeviceCompat.isLockedMode() || DeviceCompat.isSetupMode() || DeviceCompat.isFaceMode() || DeviceCompat.isFingerMode() || DeviceCompat.isPurple() || DeviceCompat.isContactMode() || DeviceCompat.isIndigo() || DeviceCompat.isLongPasswordMode() || DeviceCompat.isSpecialMode() || DeviceCompat.isSpanMode() || DeviceCompat.isShortCodeMode() || DeviceCompat.isLongCodeMode()) {
                                        mDataBinding.mustDescTv.text = "确认密码后即可开启青少年模式"
                                    } else if (DeviceCompat.isTeenageOpenMode()) {
                                        mDataBinding.mustDescTv.text = "确认密码后即可开启青少年模式"
                                        mDataBinding.titleText.text = "确认密码"
                                    } else if (DeviceCompat.isConfirmMode()) {
                                        mDataBinding.titleText.text = "确认密码"
                                        mDataBinding.mustDescTv.visibility = View.VISIBLE
                                        mDataBinding.mustDescTv.text = "请保管好密码，以便用于验证和关闭"
                                    } else if (DeviceCompat.isBlue() || DeviceCompat.isMagenta() || DeviceCompat.isDefaultTheme()) {
                                        mDataBinding.titleText.text = "确认密码"
                                        mDataBinding.mustDescTv.visibility = View.VISIBLE
                                        val customerMf = mDataBinding.root.findViewById<View>(R.id.ll_customer_mf)
                                        customerMf?.let { ViewVisibility.show(it) }
                                        mDataBinding.mustDescTv.text = "确认密码后即可开启青少年模式"
                                    } else if (!DeviceCompat.isRed() && !DeviceCompat.isAltMode()) {
                                        // The generic re-enter prompt applies only to devices with
                                        // none of the earlier flags.
                                        mDataBinding.mustDescTv.text = "请再次输入密码"
                                    }
                                    // Clears the field for the second entry. This re-fires
                                    // afterTextChanged with empty text, which resets the boxes.
                                    // firstInput is already set by then, so the next four digits
                                    // take the comparison path.
                                    mDataBinding.mustInputEt.setText(null)
                                } else if (p == firstInput) {
                                    // 第二次输入一致：保存密码并开启
                                    // setPassword is called before enableTeenageMode, so the stored
                                    // password exists before the mode is switched on.
                                    TeenageModeFacade.setPassword(p)
                                    TeenageModeFacade.enableTeenageMode()
                                    // Finishing right after enabling means the user never sees
                                    // this page in a half-done state after success.
                                    showToast("青少年模式已开启")
                                    finish()
                                } else {
                                    // 两次输入不一致
                                    firstInput = ""
                                    // The mismatch chain mostly re-applies the set-flow texts from
                                    // initView so the user restarts from the first entry. Its flag
                                    // order differs from the initView chain, so a device with
                                    // several flags can get different texts here.
                                    if (DeviceCompat.isRed()) {
                                        mDataBinding.titleText.text = "设置密码"
                                    } else if (DeviceCompat.isLockedMode() || DeviceCompat.isPurple()) {
                                        mDataBinding.titleText.text = "设置密码"
                                        mDataBinding.mustDescTv.text = "开启青少年模式，需先设置独立密码\n此密码为长期密码，设置后请牢记"
                                    } else if (DeviceCompat.isIndigo()) {
                                        mDataBinding.titleText.text = "设置密码"
                                        mDataBinding.mustDescTv.text = SpanBuilder.buildSpan {
                                            SpanBuilder.appendText(this, "开启青少年模式，需先设置独立密码此密码为")
                                            SpanBuilder.appendText(this, "长期密码")
                                            SpanBuilder.appendText(this, "，设置后请牢记")
                                        }
                                        val customerMf = mDataBinding.root.findViewById<View>(R.id.ll_customer_mf)
                                        customerMf?.let { ViewVisibility.show(it) }
                                    } else if (DeviceCompat.isFaceMode() || DeviceCompat.isFingerMode() || DeviceCompat.isLongPasswordMode() || DeviceCompat.isAltMode()) {
                                        mDataBinding.titleText.text = "设置密码"
                                        mDataBinding.mustDescTv.text = "开启青少年模式，需先设置独立密码，此密码为长期密码，设置后请牢记！"
                                    } else if (DeviceCompat.isTeenageOpenMode()) {
                                        mDataBinding.titleText.text = "设置密码"
                                        val spannable = SpannableString("开启青少年模式，需先设置独立密码，此密码为长期密码，设置后请牢记")
                                        val longTermPasswordStart = "开启青少年模式，需先设置独立密码，此密码为长期密码，设置后请牢记".indexOf("长期密码")
                                        // 长期密码：蓝色 #FF0060FF
                                        spannable.setSpan(
                                            ForegroundColorSpan(Color.parseColor("#FF0060FF")),
                                            longTermPasswordStart,
                                            longTermPasswordStart + "长期密码".length,
                                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )
                                        mDataBinding.mustDescTv.text = spannable
                                        val customerMf = mDataBinding.root.findViewById<View>(R.id.ll_customer_mf)
                                        customerMf?.let { ViewVisibility.show(it) }
                                    } else if (DeviceCompat.isConfirmMode()) {
                                        mDataBinding.titleText.text = "确认密码"
                                        mDataBinding.mustDescTv.visibility = View.VISIBLE
                                        mDataBinding.mustDescTv.text = "请保管好密码，以便用于验证和关闭"
                                    } else if (DeviceCompat.isBlue()) {
                                        // Blue devices keep a confirm-style title and the
                                        // keep-your-password description after a mismatch.
                                        mDataBinding.titleText.text = "确认密码2"
                                        mDataBinding.mustDescTv.visibility = View.VISIBLE
                                        val customerMf = mDataBinding.root.findViewById<View>(R.id.ll_customer_mf)
                                        customerMf?.let { ViewVisibility.show(it) }
                                        mDataBinding.mustDescTv.text = "请保管好密码，以便用于验证和关闭"
                                    } else if (DeviceCompat.isMagenta()) {
                                        mDataBinding.titleText.text = "设置密码"
                                        mDataBinding.mustDescTv.visibility = View.VISIBLE
                                        val customerMf = mDataBinding.root.findViewById<View>(R.id.ll_customer_mf)
                                        customerMf?.let { ViewVisibility.show(it) }
                                        mDataBinding.mustDescTv.text = "开启青少年模式，需先设置独立密码此密码为长期密码，设置后请牢记"
                                    } else if (DeviceCompat.isSetupMode()) {
                                        mDataBinding.titleText.text = "设置密码"
                                        mDataBinding.mustDescTv.text = "开启青少年模式，需先设置独立密码此密码为长期密码，设置后请牢记"
                                    } else if (DeviceCompat.isContactMode()) {
                                        mDataBinding.titleText.text = "设置密码"
                                        mDataBinding.mustDescTv.text = SpanBuilder.buildSpan {
                                            SpanBuilder.appendText(this, "开启青少年模式，需先设置独立密码此密码为")
                                            SpanBuilder.appendText(this, "长期密码")
                                            SpanBuilder.appendText(this, "，设置后请牢记")
                                        }
                                        // 显示联系客服模块
                                        val rlContact = mDataBinding.root.findViewById<View>(R.id.rl_contact)
                                        rlContact?.let { ViewVisibility.show(it) }
                                    } else if (DeviceCompat.isDefaultTheme() || DeviceCompat.isSpecialMode()) {
                                        mDataBinding.titleText.text = "设置密码"
                                        mDataBinding.mustDescTv.text = SpanBuilder.buildSpan {
                                            SpanBuilder.appendText(this, "开启青少年模式，需先设置独立密码此密码为")
                                            SpanBuilder.appendText(this, "长期密码")
                                            SpanBuilder.appendText(this, "，设置后请牢记")
                                        }
                                    } else if (DeviceCompat.isSpanMode()) {
                                        mDataBinding.titleText.text = "设置密码"
                                        mDataBinding.mustDescTv.text = SpanBuilder.buildSpan {
                                            SpanBuilder.appendText(this, "开启青少年模式，需先设置独立密码此密码为")
                                            SpanBuilder.appendClickable(this, "长期密码", PrimaryColorTextSpan(this@TeenagePasswordActivity))
                                            SpanBuilder.appendText(this, "，设置后请牢记")
                                        }
                                    } else if (!DeviceCompat.isShortCodeMode() && !DeviceCompat.isLongCodeMode()) {
                                        // Devices with no earlier flag that are also in neither
                                        // code mode get both the 4-digit prompt and an explicit
                                        // 输入密码 title.
                                        mDataBinding.mustDescTv.text = "请设置4位密码"
                                        mDataBinding.titleText.text = "输入密码"
                                    } else {
                                        mDataBinding.titleText.text = "设置密码"
                                        mDataBinding.mustDescTv.text = SpanBuilder.buildSpan {
                                            SpanBuilder.appendText(this, "开启青少年模式，需先设置独立密码此密码为")
                                            SpanBuilder.appendText(this, "长期密码")
                                            SpanBuilder.appendText(this, "，设置后请牢记")
                                        }
                                    }
                                    // The field is cleared before the toast. The re-fired watcher
                                    // call redraws empty boxes with firstInput already reset.
                                    mDataBinding.mustInputEt.setText(null)
                                    showToast("两次输入不一致")
                                }
                            }
                            1 -> {
                                // 开启模式验证
                                // In page type 1 the entered value is only compared, never stored;
                                // a wrong value clears the field so the user can try again without
                                // deleting characters.
                                if (TeenageModeFacade.checkPassword(p)) {
                                    // The entered value is checked by
                                    // TeenageModeFacade.checkPassword. Only a true result turns
                                    // the mode on and closes the page.
                                    TeenageModeFacade.enableTeenageMode()
                                    showToast("青少年模式已开启")
                                    finish()
                                } else {
                                    showToast("密码错误，请重新输入")
                                    // A wrong entry leaves the mode as it was; clearing re-fires
                                    // the watcher with empty text, which resets the boxes.
                                    mDataBinding.mustInputEt.setText(null)
                                }
                            }
                            else -> {
                                // 关闭模式验证
                                // Page type 1 and page type 0 both call enableTeenageMode on success; only
                                // this branch, for any type other than 0 or 1, calls exitTeenageMode.
                                if (TeenageModeFacade.checkPassword(p)) {
                                    // Turning the mode off happens only after checkPassword
                                    // accepts the entry, and the page then closes.
                                    TeenageModeFacade.exitTeenageMode()
                                    showToast("青少年模式已关闭")
                                    finish()
                                } else {
                                    showToast("密码错误，请重新输入")
                                    // As in the turn-on flow, a wrong entry only clears the field;
                                    // pageType and the texts stay unchanged.
                                    mDataBinding.mustInputEt.setText(null)
                                }
                            }
                        }
                    }
                }
            }
        })

        // 联系客服功能
        if (DeviceCompat.isSetupMode() || DeviceCompat.isPurple() || DeviceCompat.isIndigo() || DeviceCompat.isContactMode() || DeviceCompat.isSpanMode() || DeviceCompat.isAltMode()) {
            // For these flags the btn_customer view, if the layout has it, opens customer service
            // on tap. A layout without it gets nothing, because findViewById returns null and ?.
            // skips the call.
            val customerBtn = mDataBinding.root.findViewById<View>(R.id.btn_customer)
            customerBtn?.setOnClickListener {
                ServiceRouter.openCustomerService(this)
            }
        }
        // 联系客服功能
        if (DeviceCompat.isFaceMode() || DeviceCompat.isFingerMode() || DeviceCompat.isStatusBarVisible() || DeviceCompat.isLongPasswordMode() || DeviceCompat.isBlue() || DeviceCompat.isMagenta() || DeviceCompat.isDefaultTheme() || DeviceCompat.isSpecialMode() || DeviceCompat.isTeenageOpenMode()) {
            // For this second flag set, the same action is wired to btn_customer_mf instead. A
            // device in both sets gets both views wired when each exists.
            val customerBtn = mDataBinding.root.findViewById<View>(R.id.btn_customer_mf)
            customerBtn?.setOnClickListener {
                ServiceRouter.openCustomerService(this)
            }
        }

        // 联系客服显示"忘记密码？请"+"联系客服"（联系客服可点击）
        if (DeviceCompat.isShortCodeMode() || DeviceCompat.isLongCodeMode()) {
            // Short-code and long-code layouts must contain btn_customer as a TextView; the !!
            // throws NullPointerException if it is missing. In the set flow the view is hidden,
            // and in both verification flows it is shown.
            val customerBtn = mDataBinding.root.findViewById<TextView>(R.id.btn_customer)!!
            // 设置密码页面（pageType == 0）：隐藏，其他页面：显示
            if (pageType == 0) {
                ViewVisibility.hide(customerBtn)
            } else {
                ViewVisibility.show(customerBtn)
            }

            // 设置TextView可点击
            customerBtn.movementMethod = LinkMovementMethod.getInstance()
            // LinkMovementMethod is what lets taps on the ClickableSpan below reach its onClick.
            // The transparent highlight stops the span area from flashing a selection colour when
            // pressed.
            customerBtn.highlightColor = Color.TRANSPARENT

            // The text is a plain prefix followed by 联系客服 as a clickable segment. Tapping the
            // segment runs PasswordSpanStyleWithClick.onClick, which opens customer service.
            customerBtn.text = SpanBuilder.buildSpan {
                SpanBuilder.appendText(this, "忘记密码？请")
                SpanBuilder.appendClickable(this, "联系客服", PasswordSpanStyleWithClick(this@TeenagePasswordActivity))
            }
        }
    }

    /**
     * 刷新密码显示
     */
    private fun refreshDisplay(length: Int) {
        // 当前输入框的颜色（根据功能获取）
        val dotColor = when {
            (DeviceCompat.isRed()) -> ColorUtil.parse("#FF4C4C")
            (DeviceCompat.isPink()) -> ColorUtil.parse("#FE2E54")
            (DeviceCompat.isViolet()) -> ColorUtil.parse("#C480FF")
            (DeviceCompat.isPurple()) -> ColorUtil.parse("#8000FF")
            (DeviceCompat.isBlue()) -> ColorUtil.parse("#0DB3EA")
            (DeviceCompat.isMint()) -> ColorUtil.parse("#FF00E3B5")
            (DeviceCompat.isIndigo()) -> ColorUtil.parse("#6243FF")
            (DeviceCompat.isMagenta()) -> ColorUtil.parse("#C800FF")
            (DeviceCompat.isTeal()) -> ColorUtil.parse("#FF00C0B9")
            (DeviceCompat.isDefaultTheme()) -> ColorUtil.colorRes(R.color.colorTheme)
            else -> ColorUtil.parse("#FF66A1") // 默认粉色
        }

        // 未选中输入框的颜色（根据功能获取）
        val emptyDotColor = when {
            (DeviceCompat.isTeal()) -> ColorUtil.parse("#FFBFBFBF")
            (DeviceCompat.isMagenta()) -> ColorUtil.parse("#CCCCCC")
            (DeviceCompat.isDefaultTheme()) -> ColorUtil.colorRes(R.color.common_content_text)
            else -> ColorUtil.parse("#D8D8D8") // 默认灰色
        }

        // 掩码字符（根据功能获取）
        val maskChar = when {
            (DeviceCompat.isConfirmMode() || DeviceCompat.isSetupMode() || DeviceCompat.isStatusBarVisible() || DeviceCompat.isIndigo() || DeviceCompat.isLongPasswordMode() || DeviceCompat.isSpecialMode() || DeviceCompat.isTeenageOpenMode()) -> "•"
            (DeviceCompat.isAltMode() || DeviceCompat.isShortCodeMode() || DeviceCompat.isLongCodeMode()) -> "●"
            else -> "*" // 默认星号
        }

        // Every call first clears all four masks and then refills them from length. This redraws
        // the boxes from scratch, so deleting from 3 digits to 2 removes the third mask without
        // tracking the old length.
        mDataBinding.input1Text.text = ""
        mDataBinding.input2Text.text = ""
        mDataBinding.input3Text.text = ""
        mDataBinding.input4Text.text = ""

        // 默认设置所有框为未选中状态
        if (DeviceCompat.isStatusBarVisible() || DeviceCompat.isTeenageOpenMode() || DeviceCompat.isSpanMode() || DeviceCompat.isAltMode() || DeviceCompat.isShortCodeMode() || DeviceCompat.isLongCodeMode()) {
            // Drawable-style devices reset all four boxes to the normal shape. The selected shape
            // is then put on the box the next digit will fill.
            mDataBinding.mustInput1Any.setBackgroundResource(R.drawable.bg_teenage_password_shape_normal)
            mDataBinding.mustInput2Any.setBackgroundResource(R.drawable.bg_teenage_password_shape_normal)
            mDataBinding.mustInput3Any.setBackgroundResource(R.drawable.bg_teenage_password_shape_normal)
            mDataBinding.mustInput4Any.setBackgroundResource(R.drawable.bg_teenage_password_shape_normal)
        } else if (DeviceCompat.isLongPasswordMode() || DeviceCompat.isSpecialMode()) {
            // Long-password and special-mode devices use visibility instead of colour. All boxes
            // are shown here, and the next box is hidden below.
            ViewVisibility.show(mDataBinding.mustInput1Any)
            ViewVisibility.show(mDataBinding.mustInput2Any)
            ViewVisibility.show(mDataBinding.mustInput3Any)
            ViewVisibility.show(mDataBinding.mustInput4Any)
        } else {
            // All other devices paint every box with emptyDotColor. The next box is then repainted
            // with dotColor.
            mDataBinding.mustInput1Any.setBackgroundColor(emptyDotColor)
            mDataBinding.mustInput2Any.setBackgroundColor(emptyDotColor)
            mDataBinding.mustInput3Any.setBackgroundColor(emptyDotColor)
            mDataBinding.mustInput4Any.setBackgroundColor(emptyDotColor)
        }

        // 显示已输入的掩码，并突出显示下一个待输入的框
        when (length) {
            // Example for length 1: box 1 shows the mask, and box 2 is marked as next. That means
            // the selected drawable, or hidden for long-password and special mode, or painted
            // dotColor.
            1 -> {
                mDataBinding.input1Text.text = maskChar
                if (DeviceCompat.isStatusBarVisible() || DeviceCompat.isTeenageOpenMode() || DeviceCompat.isSpanMode() || DeviceCompat.isAltMode() || DeviceCompat.isShortCodeMode() || DeviceCompat.isLongCodeMode()) {
                    mDataBinding.mustInput2Any.setBackgroundResource(R.drawable.bg_teenage_password_shape_selected)
                } else if (DeviceCompat.isLongPasswordMode() || DeviceCompat.isSpecialMode()) {
                    ViewVisibility.hide(mDataBinding.mustInput2Any)
                } else {
                    mDataBinding.mustInput2Any.setBackgroundColor(dotColor)
                }
            }
            2 -> {
                mDataBinding.input1Text.text = maskChar
                mDataBinding.input2Text.text = maskChar
                // Setup-mode devices also paint the entered boxes solid with dotColor, in addition
                // to marking the next box.
                if (DeviceCompat.isSetupMode()) {
                    // 已输入的框保持实心显示
                    mDataBinding.mustInput1Any.setBackgroundColor(dotColor)
                    mDataBinding.mustInput2Any.setBackgroundColor(dotColor)
                }
                if (DeviceCompat.isStatusBarVisible() || DeviceCompat.isTeenageOpenMode() || DeviceCompat.isSpanMode() || DeviceCompat.isAltMode() || DeviceCompat.isShortCodeMode() || DeviceCompat.isLongCodeMode()) {
                    mDataBinding.mustInput3Any.setBackgroundResource(R.drawable.bg_teenage_password_shape_selected)
                } else if (DeviceCompat.isLongPasswordMode() || DeviceCompat.isSpecialMode()) {
                    ViewVisibility.hide(mDataBinding.mustInput3Any)
                } else {
                    mDataBinding.mustInput3Any.setBackgroundColor(dotColor)
                }
            }
            3 -> {
                mDataBinding.input1Text.text = maskChar
                mDataBinding.input2Text.text = maskChar
                mDataBinding.input3Text.text = maskChar
                if (DeviceCompat.isSetupMode()) {
                    // 已输入的框保持实心显示
                    mDataBinding.mustInput1Any.setBackgroundColor(dotColor)
                    mDataBinding.mustInput2Any.setBackgroundColor(dotColor)
                    mDataBinding.mustInput3Any.setBackgroundColor(dotColor)
                }
                if (DeviceCompat.isStatusBarVisible() || DeviceCompat.isTeenageOpenMode() || DeviceCompat.isSpanMode() || DeviceCompat.isAltMode() || DeviceCompat.isShortCodeMode() || DeviceCompat.isLongCodeMode()) {
                    mDataBinding.mustInput4Any.setBackgroundResource(R.drawable.bg_teenage_password_shape_selected)
                } else if (DeviceCompat.isLongPasswordMode() || DeviceCompat.isSpecialMode()) {
                    ViewVisibility.hide(mDataBinding.mustInput4Any)
                } else {
                    mDataBinding.mustInput4Any.setBackgroundColor(dotColor)
                }
            }
            // With all four digits entered there is no next box, so only the masks are set and
            // every box keeps the reset state from above.
            4 -> {
                mDataBinding.input1Text.text = maskChar
                mDataBinding.input2Text.text = maskChar
                mDataBinding.input3Text.text = maskChar
                mDataBinding.input4Text.text = maskChar
            }
            else -> {
                // Covers length 0, such as after a clear, and any length above 4. No masks are
                // shown, and box 1 is marked as the next box to fill.
                if (DeviceCompat.isStatusBarVisible() || DeviceCompat.isTeenageOpenMode() || DeviceCompat.isSpanMode() || DeviceCompat.isAltMode() || DeviceCompat.isShortCodeMode() || DeviceCompat.isLongCodeMode()) {
                    mDataBinding.mustInput1Any.setBackgroundResource(R.drawable.bg_teenage_password_shape_selected)
                } else if (DeviceCompat.isLongPasswordMode() || DeviceCompat.isSpecialMode() || DeviceCompat.isTeenageOpenMode()) {
                    ViewVisibility.hide(mDataBinding.mustInput1Any)
                } else {
                    mDataBinding.mustInput1Any.setBackgroundColor(dotColor)
                }
            }
        }
    }

    /**
     * 输入框获取焦点并延迟弹出软键盘
     */
    private fun showKeyboardDelayed() {
        // Focus is requested at once so the field takes typed digits. The keyboard request is
        // posted to run 500 ms later on the field's own message queue, not during initView.
        mDataBinding.mustInputEt.requestFocus()
        mDataBinding.mustInputEt.postDelayed({
            val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // SHOW_IMPLICIT marks the request as not explicitly asked for by the user, so the
            // system may treat it more loosely than a forced show.
            inputMethodManager.showSoftInput(mDataBinding.mustInputEt, InputMethodManager.SHOW_IMPLICIT)
        }, 500L)
    }

    // 自定义ClickableSpan，用于显示绿色文本并处理点击
    private inner class PasswordSpanStyleWithClick(private val context: TeenagePasswordActivity) : ClickableSpan() {
        /**
         * Uses the enclosing activity passed in as context to open customer service when 联系客服 is
         * tapped.
         */
        override fun onClick(widget: View) {
            ServiceRouter.openCustomerService(context)
        }

        /**
         * Called when the span is drawn. It replaces ClickableSpan's default link colour and
         * removes the default underline, so only the fixed colour marks the tappable text.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.apply {
                color = Color.parseColor("#4BE349")
                isUnderlineText = false
            }
        }
    }

    // 长期密码文字的颜色Span
    private inner class PrimaryColorTextSpan(private val context: TeenagePasswordActivity) : ClickableSpan() {
        /**
         * Left empty: the span exists only to recolour 长期密码, and tapping it does nothing.
         */
        override fun onClick(widget: View) {
        }

        /**
         * Sets a fixed text colour and turns off ClickableSpan's default underline for the 长期密码
         * segment.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.apply {
                color = Color.parseColor("#F5D800")
                isUnderlineText = false
            }
        }
    }

    /**
     * Supplies the layout that the base class inflates into mDataBinding. initView relies on every
     * binding field used here existing in that layout.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_teenage_password
    }

    /**
     * Left empty; the page observes no data and talks to TeenageModeFacade directly from the
     * watcher.
     */
    override fun initDataObserver() {

    }

    /**
     * Only status-bar-visible devices hand the base class the v_status_bar view from this layout;
     * every other device keeps the base class's choice. If the layout lacks that view,
     * findViewById returns null.
     */
    override fun statusBarView(): View? {
        return if (DeviceCompat.isStatusBarVisible()) {
            mDataBinding.root.findViewById(R.id.v_status_bar)
        } else {
            super.statusBarView()
        }
    }
}
