/*
 * Shows whether teenage mode is on and offers one button that opens the password screen to change
 * it. initView first chooses status bar styling, then the label text, colors and icon, by checking
 * DeviceCompat flags in order. In each chain only the first matching branch applies. The mode
 * state is read once into teenageOpen. The activity registers with TeenageModeFacade and
 * unregisters in onDestroy. Whenever the facade's state no longer matches the snapshot, on resume
 * or through onStatusChanged, the screen finishes rather than redrawing itself.
 */
package com.welveno.play.teenage

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface.BOLD
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import androidx.core.text.buildSpannedString
import com.welveno.base.base.BaseViewModel
import com.welveno.play.base.BusinessBaseActivity
import com.welveno.play.databinding.ActivityTeenageBinding
import com.gyf.immersionbar.ImmersionBar
import com.jzyldqxkkykj.xkkykjjzyldq.R
import unnamed.DeviceCompat
import unnamed.ColorUtil
import unnamed.throttleClick
import unnamed.TextSpanUtil.withSpans as styledText

class TeenageActivity : BusinessBaseActivity<BaseViewModel<*>, ActivityTeenageBinding>(),
    TeenageModeListener {

    /**
     * Snapshot of the facade state taken in initView. The labels are built from it once and never
     * rebuilt, so later checks compare against it and close the screen on mismatch.
     */
    private var teenageOpen = false

    override fun getLayoutId() = R.layout.activity_teenage
    override fun initDataObserver() {

    }

    override fun initView() {
        // Branches are tested top to bottom. For example, a device that is both full-screen and a
        // phone only gets the titleBar setup on must_back_any.
        when {
            DeviceCompat.isFullScreen() -> {
                ImmersionBar.with(this)
                    .titleBar(R.id.must_back_any)
                    .init()
            }

            DeviceCompat.isPhone() || DeviceCompat.isPad() || DeviceCompat.isTablet() || DeviceCompat.isLandscape() -> {
                ImmersionBar.with(this)
                    .titleBar(com.welveno.base.R.id.title_bar)
                    .statusBarDarkFont(true)
                    .init()
            }

            // Reached only when none of the phone, pad, tablet or landscape checks matched.
            DeviceCompat.isDarkMode() || DeviceCompat.isCustomStatusBar() || DeviceCompat.isMiui() -> {
                ImmersionBar.with(this, false).apply {
                    statusBarDarkFont(false)
                    navigationBarColor(Color.BLACK)
                    init()
                }
            }

            else -> {
                //默认情况
                ImmersionBar.with(this)
                    .statusBarDarkFont(true)
                    .init()
            }
        }
        teenageOpen = TeenageModeFacade.isActive
        if (teenageOpen) {
            // The span style check wins over full-screen when both are true, because this chain
            // also stops at the first match.
            if (DeviceCompat.isSpanStyle()) {
                mDataBinding.stateText.text = buildSpannedString {
                    // Appending two styled pieces gives one line: the mode name in black and the
                    // status in the primary color, both 16dp (dip = true) and bold.
                    append(styledText("青少年模式", ForegroundColorSpan(requireContext().getColor(com.kwad.sdk.R.color.black)), AbsoluteSizeSpan(16, true), StyleSpan(BOLD)))
                    append(styledText("已开启", ForegroundColorSpan(requireContext().getColor(com.welveno.base.R.color.colorPrimary)), AbsoluteSizeSpan(16, true), StyleSpan(BOLD)))
                }
                mDataBinding.mustTeenageAny.let {
                    // If shapeBuilder is null the safe-call chain skips, and the button keeps its
                    // layout background.
                    it.shapeBuilder?.setBackgroundColor(ColorUtil.parse("#000000"))?.setStrokeColor(ColorUtil.parse("#000000"))?.into(it)
                }
            } else if (DeviceCompat.isFullScreen()) {
                mDataBinding.stateText.text = "青少年模式已开启"
                mDataBinding.stateText.setTextColor(ColorUtil.parse("#6243FF"))
                mDataBinding.mustTeenageAny.let {
                    it.shapeBuilder?.setSolidColor(ColorUtil.parse("#F4F4F4"))?.into(it)
                }
                mDataBinding.teenageText.setTextColor(ColorUtil.parse("#6243FF"))
            } else if (DeviceCompat.isPad()) {
                mDataBinding.stateText.text = "青少年模式已开启"
                mDataBinding.stateText.setTextColor(ColorUtil.parse("#007EFF"))
                mDataBinding.mustTeenageAny.let {
                    it.shapeBuilder?.setSolidColor(ColorUtil.parse("#FFFFFF"))?.into(it)
                }
                mDataBinding.teenageText.setTextColor(ColorUtil.parse("#8B8F9B"))
            } else if (DeviceCompat.isPhone2() || DeviceCompat.isTablet2() || DeviceCompat.hasStatusBarView() || DeviceCompat.isVivo() || DeviceCompat.isSamsung() || DeviceCompat.isTablet() || DeviceCompat.isMeizu() || DeviceCompat.isSmartisan()) {
                mDataBinding.stateText.text = "青少年模式已开启"
            } else if (DeviceCompat.isMiui()) {
                mDataBinding.stateText.text = "已开启"
            } else {
                mDataBinding.stateText.text = "青少年模式开启中"
            }
            // Runs after every branch above, so the button label and icon follow the state
            // whatever device styling applied.
            mDataBinding.teenageText.text = "关闭青少年模式"
            // findViewById returns null when the layout has no img_teenage, and the safe call then
            // does nothing.
            mDataBinding.root.findViewById<ImageView>(R.id.img_teenage)?.setImageResource(R.drawable.ic_teenage_focus)
        } else {
            if (DeviceCompat.isSpanStyle()) {
                mDataBinding.stateText.text = buildSpannedString {
                    append(styledText("青少年模式", ForegroundColorSpan(requireContext().getColor(com.kwad.sdk.R.color.black)), AbsoluteSizeSpan(16, true), StyleSpan(BOLD)))
                    append(styledText("未开启", ForegroundColorSpan(requireContext().getColor(com.welveno.base.R.color.colorPrimary)), AbsoluteSizeSpan(16, true), StyleSpan(BOLD)))
                }
            } else if (DeviceCompat.isFullScreen()) {
                mDataBinding.stateText.text = "青少年模式未开启"
                mDataBinding.stateText.setTextColor(ColorUtil.parse("#131313"))
                mDataBinding.mustTeenageAny.let {
                    it.shapeBuilder?.setSolidColor(ColorUtil.parse("#6243FF"))?.into(it)
                }
                mDataBinding.teenageText.setTextColor(ColorUtil.parse("#FFFFFF"))
            } else if (DeviceCompat.isPad()) {
                mDataBinding.stateText.text = "青少年模式未开启"
                mDataBinding.stateText.setTextColor(ColorUtil.parse("#131313"))
                mDataBinding.mustTeenageAny.let {
                    it.shapeBuilder?.setSolidColor(ColorUtil.parse("#007EFF"))?.into(it)
                }
                mDataBinding.teenageText.setTextColor(ColorUtil.parse("#FFFFFF"))
            } else if (DeviceCompat.isMiui()) {
                mDataBinding.stateText.text = "未开启"
            } else {
                mDataBinding.stateText.text = "青少年模式未开启"
            }
            mDataBinding.teenageText.text = "开启青少年模式"
            mDataBinding.root.findViewById<ImageView>(R.id.img_teenage)?.setImageResource(R.drawable.ic_teenage)
        }

        // Runs after the chains, so on rounded devices its background and text color replace
        // whatever was set above.
        if (DeviceCompat.isRounded()) {
            if (teenageOpen) {
                mDataBinding.root.findViewById<ImageView>(R.id.img_teenage)?.setImageResource(R.drawable.ic_teenage_focus)
                mDataBinding.mustTeenageAny.setBackgroundResource(R.drawable.btn_red_selector)
                mDataBinding.teenageText.setTextColor(Color.WHITE)
            } else {
                mDataBinding.root.findViewById<ImageView>(R.id.img_teenage)?.setImageResource(R.drawable.ic_teenage)
                mDataBinding.mustTeenageAny.setBackgroundResource(R.drawable.btn_default_selector)
                mDataBinding.teenageText.setTextColor(Color.BLACK)
            }
        }

        // Paired with removeListener in onDestroy, so the facade does not keep calling a destroyed
        // screen.
        TeenageModeFacade.addListener(this)

        mDataBinding.mustBackAny.throttleClick {
            finish()
        }

        mDataBinding.mustTeenageAny.throttleClick {
            // Password screen mode follows the current teenage mode state
            val status = if (teenageOpen) {
                2
            } else if (TeenageModeFacade.hasPassword()) {
                1
            } else {
                0
            }
            TeenagePasswordActivity.start(this, status)

        }
    }

    companion object {
        fun start(context: Context) {
            val starter = Intent(context, TeenageActivity::class.java)
            context.startActivity(starter)
        }

        /**
         * Alias for start, with identical behavior.
         */
        fun open(context: Context) = start(context)
    }

    /**
     * Uses the layout's own v_status_bar view when the device flag asks for it, and otherwise
     * defers to the base class.
     */
    override fun statusBarView(): View? {
        return if (DeviceCompat.hasStatusBarView()) {
            mDataBinding.root.findViewById(R.id.v_status_bar)
        } else super.statusBarView()
    }

    override fun onDestroy() {
        super.onDestroy()
        TeenageModeFacade.removeListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Catches changes made while the screen was hidden. For example, if the password screen
        // turned the mode on, isActive is true while teenageOpen is false, so the stale screen
        // closes.
        if (TeenageModeFacade.isActive != teenageOpen) {
            finish()
        }
    }

    /**
     * Same comparison as onResume, applied when the facade reports a change. A notification that
     * repeats the current state leaves the screen open.
     */
    override fun onStatusChanged(open: Boolean) {
        if (open != teenageOpen) {
            finish()
        }
    }

    /**
     * Delegates to the inherited implementation and adds no behavior.
     */
    override fun onLocked() {
        super.onLocked()
    }
}
