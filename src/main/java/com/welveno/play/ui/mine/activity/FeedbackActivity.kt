/*
 * Runs a feedback form screen whose behaviour branches throughout on DeviceCompat variant checks,
 * and in every if/else chain the first matching check wins. A click on commitBtn reads the content
 * and contact fields. It then either shows a toast and closes, or calls
 * RequestHelper.checkPermissionsGroup with a lambda that hands both strings to
 * FeedbackViewModel.submit. The outcome comes back through submitResult, observed in
 * initDataObserver, which thanks the user and closes only on true. While the user types, a
 * TextWatcher on contentEt restyles and enables or disables commitBtn and refreshes a character
 * counter, using colours, alpha and limits chosen per variant.
 */
package com.welveno.play.ui.mine.activity

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import com.welveno.base.base.AdBaseActivity
import com.welveno.base.util.ToastUtil
import com.welveno.play.databinding.ActivityFeedbackBinding
import com.welveno.play.ui.mine.viewmodel.FeedbackViewModel
import com.gyf.immersionbar.ImmersionBar
import com.jzyldqxkkykj.xkkykjjzyldq.R
import unnamed.DeviceCompat
import unnamed.RequestHelper
import androidx.core.graphics.toColorInt

/**
 * 意见反馈
 */
class FeedbackActivity : AdBaseActivity<FeedbackViewModel, ActivityFeedbackBinding>() {

    /**
     * Answers false only for the UpperB and UpperC variants and true for every other variant, so
     * those two builds opt out through this override.
     */
    override fun enterLoadInterstitialAd(): Boolean{
        return if (DeviceCompat.isVariantUpperB() || DeviceCompat.isVariantUpperC()) {
            false
        } else {
            true
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_feedback
    }


    override fun initDataObserver() {
        // Only a true value acts: the user gets the thanks toast and the screen closes through
        // onBackPressed. A false value leaves the screen open with no message from this observer.
        mViewModel.submitResult().observe(this) {
            if (it) {
                ToastUtil.showShort("感谢您的反馈")
                onBackPressed()
            }
        }
    }

    override fun initView() {
        // R, X and O get light status-bar icons and a black navigation bar, built with
        // ImmersionBar.with(this, false). UpperB and UpperC get dark status-bar icons. Every other
        // variant gets no ImmersionBar call here.
        if (DeviceCompat.isVariantR() || DeviceCompat.isVariantX() || DeviceCompat.isVariantO()) {
            ImmersionBar.with(this, false).apply {
                statusBarDarkFont(false)
                navigationBarColor(Color.BLACK)
                init()
            }

        } else  if (DeviceCompat.isVariantUpperB() || DeviceCompat.isVariantUpperC()) {
            ImmersionBar.with(this).statusBarDarkFont(true).init()

        }


        // Listeners below are attached to views from the binding, except the tip views and
        // counters, which are looked up by id.
        mDataBinding.apply {
            // The back icon closes the screen the same way the success paths do.
            backIv.setOnClickListener {
                onBackPressed()
            }


            // The click handler decides per variant whether to only validate, finish locally, or
            // submit. Content is always checked first, and contact is checked only for J.
            commitBtn.setOnClickListener {
                // A null Editable becomes an empty string, so both values are non-null below.
                // Nothing is trimmed, so content made only of spaces counts as filled.
                val content = contentEt.text?.toString() ?: ""
                val contact = contactEt.text?.toString() ?: ""
                if (content.isEmpty()) {

                    // With empty content, S, R, T, K, F and E show nothing and the click is
                    // ignored. C, X and every other variant get a prompt toast, each with its own
                    // wording.
                    if (DeviceCompat.isVariantS() || DeviceCompat.isVariantR() || DeviceCompat.isVariantT() || DeviceCompat.isVariantK() || DeviceCompat.isVariantF()
                        || DeviceCompat.isVariantE()
                    ) {

                    } else if (DeviceCompat.isVariantC()) {
                        ToastUtil.showShort("请填写反馈详情内容")
                    } else if (DeviceCompat.isVariantX()) {
                        ToastUtil.showShort("您有什么好建议？欢迎提供给我们。请勿输入您的银行卡、身份证号等敏感信息。")
                    } else {
                        ToastUtil.showShort("请输入反馈的问题或建议")
                    }
                } else {
                    // With non-empty content, S, UpperA, C and R thank the user and close straight
                    // away, with no permission check and no call to the view model.
                    if (DeviceCompat.isVariantS() || DeviceCompat.isVariantUpperA() || DeviceCompat.isVariantC() || DeviceCompat.isVariantR()) {
                        ToastUtil.showShort("感谢您的反馈")
                        onBackPressed()
                    } else if (DeviceCompat.isVariantJ()) {
                        // J also requires contact. Content "abc" with empty contact keeps the
                        // screen open with a prompt, while content "abc" with contact "123" thanks
                        // and closes.
                        if (contact.isEmpty()) {
                            ToastUtil.showShort("请输入您的联系方式")
                        } else {
                            ToastUtil.showShort("感谢您的反馈")
                            onBackPressed()
                        }
                    } else {
                        // These fifteen variants show a success toast and close without reaching
                        // the view model.
                        if (DeviceCompat.isVariantG() || DeviceCompat.isVariantH() || DeviceCompat.isVariantI() || DeviceCompat.isVariantZ() || DeviceCompat.isVariantT()
                            || DeviceCompat.isVariantW() || DeviceCompat.isVariantV() || DeviceCompat.isVariantK() || DeviceCompat.isVariantF() || DeviceCompat.isVariantY()
                            || DeviceCompat.isVariantE() || DeviceCompat.isVariantX() || DeviceCompat.isVariantO() || DeviceCompat.isVariantUpperB() || DeviceCompat.isVariantUpperC()) {
                            ToastUtil.showShort("提交成功")
                            onBackPressed()
                        } else {
                            // Only variants matching none of the earlier checks get here. The
                            // helper receives this activity, null, and the submit lambda as its
                            // trailing argument, so whether and when submit runs is up to
                            // RequestHelper.
                            RequestHelper.checkPermissionsGroup(
                                this@FeedbackActivity,
                                null
                            ) {
                                // Content and contact go to the view model unchanged. Closing the
                                // screen is left to the submitResult observer set up in
                                // initDataObserver.
                                mViewModel.submit(content, contact)
                            }
                        }
                    }
                }
            }


            // For variant D, three tip views act as a single-choice group through their selected
            // state. The layout for D must contain all three ids, since a missing one would throw
            // on first use.
            if (DeviceCompat.isVariantD()) {
                val tv1 = findViewById<View>(R.id.tv_tips_1)
                val tv2 = findViewById<View>(R.id.tv_tips_2)
                val tv3 = findViewById<View>(R.id.tv_tips_3)
                // The first tip starts selected, so one choice is marked even before any tap.
                tv1.isSelected = true

                // Each listener selects its own view and clears the other two, keeping exactly one
                // selected. The chosen tip is never read by the commit handler.
                tv1.setOnClickListener {
                    it.isSelected = true
                    tv2.isSelected = false
                    tv3.isSelected = false
                }
                tv2.setOnClickListener {
                    it.isSelected = true
                    tv1.isSelected = false
                    tv3.isSelected = false
                }
                tv3.setOnClickListener {
                    it.isSelected = true
                    tv2.isSelected = false
                    tv1.isSelected = false
                }
            }


            // Only afterTextChanged does work; the other two callbacks are required by TextWatcher
            // and left empty.
            contentEt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun afterTextChanged(p0: Editable?) {
                    // p0 is the whole current text, so its length is the number shown in the
                    // counter. The chain below runs on every edit, and a variant matching none of
                    // its checks falls through to Unit with no effect.
                    p0?.let {

                        // Each colour branch follows one pattern: non-empty text enables commitBtn
                        // and applies the full colour, empty text disables it and applies a paler
                        // colour, then the counter shows the length over that variant's limit.
                        if(DeviceCompat.isVariantL()){
                            if(it.toString().isNotEmpty()){
                                //#FF00C0B9
                                commitBtn.shapeBuilder?.solidColor("#FF00C0B9".toColorInt())
                                    ?.applyTo(commitBtn)
                                // shapeBuilder is reached through safe calls, so if it is null the
                                // colour change is skipped, but isEnabled is still set.
                                commitBtn.isEnabled = true

                            }else{
                                commitBtn.isEnabled = false
                                commitBtn.shapeBuilder?.solidColor("#FF79DAD8".toColorInt())
                                    ?.applyTo(commitBtn)
                            }
                            // The counter only reports the length; nothing in this watcher cuts
                            // the text at 500. A layout without tv_limit makes the safe call skip
                            // the update.
                            mDataBinding.root.findViewById<TextView>(R.id.tv_limit)
                                ?.let { tv -> tv.text = "${p0.length}/500" }
                        }else if(DeviceCompat.isVariantE()){
                            if(it.toString().isNotEmpty()){
                                commitBtn.shapeBuilder?.solidColor("#FF0060FF".toColorInt())
                                    ?.applyTo(commitBtn)
                                commitBtn.isEnabled = true
                            }else{
                                commitBtn.isEnabled = false
                                commitBtn.shapeBuilder?.solidColor("#FFCCDFFF".toColorInt())
                                    ?.applyTo(commitBtn)
                            }
                            mDataBinding.root.findViewById<TextView>(R.id.tv_limit)
                                ?.let { tv -> tv.text = "${p0.length}/500" }

                        }else if(DeviceCompat.isVariantV()){
                            if(it.toString().isNotEmpty()){
                                // V, J and W count against 200 instead of 500; for example, 37
                                // characters in V shows "37/200".
                                commitBtn.shapeBuilder?.solidColor("#007eff".toColorInt())
                                    ?.applyTo(commitBtn)
                                commitBtn.isEnabled = true
                            }else{
                                commitBtn.isEnabled = false
                                commitBtn.shapeBuilder?.solidColor("#33007eff".toColorInt())
                                    ?.applyTo(commitBtn)
                            }
                            mDataBinding.root.findViewById<TextView>(R.id.tv_limit)
                                ?.let { tv -> tv.text = "${p0.length}/200" }

                        }else if(DeviceCompat.isVariantD()){
                            if(it.toString().isNotEmpty()){
                                commitBtn.shapeBuilder?.solidColor("#FE2E54".toColorInt())
                                    ?.applyTo(commitBtn)
                                commitBtn.isEnabled = true
                            }else{
                                commitBtn.isEnabled = false
                                // toColorInt reads eight hex digits as ARGB. So #4DFE2E54 is the
                                // enabled #FE2E54 with alpha 0x4D, which is 77 of 255, about 30%
                                // opacity.
                                commitBtn.shapeBuilder?.solidColor("#4DFE2E54".toColorInt())
                                    ?.applyTo(commitBtn)
                            }
                            mDataBinding.root.findViewById<TextView>(R.id.tv_limit)
                                ?.let { tv -> tv.text = "${p0.length}/500" }
                        }else if(DeviceCompat.isVariantC()){
                            if(it.toString().isNotEmpty()){
                                commitBtn.shapeBuilder?.solidColor("#6F00FF".toColorInt())
                                    ?.applyTo(commitBtn)
                                commitBtn.isEnabled = true
                            }else{
                                commitBtn.isEnabled = false
                                commitBtn.shapeBuilder?.solidColor("#4D6F00FF".toColorInt())
                                    ?.applyTo(commitBtn)
                            }
                            mDataBinding.root.findViewById<TextView>(R.id.tv_limit)
                                ?.let { tv -> tv.text = "${p0.length}/500" }
                        }else if(DeviceCompat.isVariantUpperA()){
                            if(it.toString().isNotEmpty()){
                                commitBtn.shapeBuilder?.solidColor("#C480FF".toColorInt())
                                    ?.applyTo(commitBtn)
                                commitBtn.isEnabled = true
                            }else{
                                commitBtn.isEnabled = false
                                commitBtn.shapeBuilder?.solidColor("#4DC480FF".toColorInt())
                                    ?.applyTo(commitBtn)
                            }
                            mDataBinding.root.findViewById<TextView>(R.id.tv_limit)
                                ?.let { tv -> tv.text = "${p0.length}/500" }
                        }else if(DeviceCompat.isVariantJ()){
                            if(it.toString().isNotEmpty()){
                                commitBtn.shapeBuilder?.solidColor("#4695FF".toColorInt())
                                    ?.applyTo(commitBtn)
                                commitBtn.isEnabled = true
                            }else{
                                commitBtn.isEnabled = false
                                // J and W use a flat grey #BBBBBB for the disabled state rather
                                // than a translucent copy of the enabled colour.
                                commitBtn.shapeBuilder?.solidColor("#BBBBBB".toColorInt())
                                    ?.applyTo(commitBtn)
                            }
                            mDataBinding.root.findViewById<TextView>(R.id.tv_limit)
                                ?.let { tv -> tv.text = "${p0.length}/200" }
                        }else if(DeviceCompat.isVariantG()){
                            if(it.toString().isNotEmpty()){
                                commitBtn.shapeBuilder?.solidColor("#0DB3EA".toColorInt())
                                    ?.applyTo(commitBtn)
                                commitBtn.isEnabled = true
                            }else{
                                commitBtn.isEnabled = false
                                commitBtn.shapeBuilder?.solidColor("#880DB3EA".toColorInt())
                                    ?.applyTo(commitBtn)
                            }
                            mDataBinding.root.findViewById<TextView>(R.id.tv_limit)
                                ?.let { tv -> tv.text = "${p0.length}/500" }
                        }else if(DeviceCompat.isVariantI()){
                            if(it.toString().isNotEmpty()){
                                commitBtn.shapeBuilder?.solidColor("#00DB98".toColorInt())
                                    ?.applyTo(commitBtn)
                                commitBtn.isEnabled = true
                            }else{
                                commitBtn.isEnabled = false
                                commitBtn.shapeBuilder?.solidColor("#5000DB98".toColorInt())
                                    ?.applyTo(commitBtn)
                            }
                            mDataBinding.root.findViewById<TextView>(R.id.tv_limit)
                                ?.let { tv -> tv.text = "${p0.length}/500" }
                        }else if(DeviceCompat.isVariantS() || DeviceCompat.isVariantH() || DeviceCompat.isVariantUpperA() || DeviceCompat.isVariantK() || DeviceCompat.isVariantY()){
                            if(it.toString().isNotEmpty()){
                                // Alpha 1 shows the button fully; when the text is empty it drops
                                // to half opacity.
                                commitBtn.alpha = 1F
                                commitBtn.isEnabled = true
                            }else{
                                commitBtn.alpha = .5F
                                commitBtn.isEnabled = false
                            }
                            mDataBinding.root.findViewById<TextView>(R.id.tvSize)?.let { tv ->
                                tv.text = "${p0.length}/500"
                            }
                        }else if(DeviceCompat.isVariantR()){
                            // R alone fetches the counter with findView and a hard cast instead of
                            // a safe call, so tv_limit must exist in R's layout.
                            if(it.toString().isNotEmpty()){
                                commitBtn.shapeBuilder?.solidColor("#FFFF4C4C".toColorInt())
                                    ?.applyTo(commitBtn)
                                commitBtn.isEnabled = true
                            }else{
                                commitBtn.isEnabled = false
                                commitBtn.shapeBuilder?.solidColor("#4DFF4C4C".toColorInt())
                                    ?.applyTo(commitBtn)
                            }
                            (findView(R.id.tv_limit) as TextView).text = "${p0.length}/500"
                        }else if(DeviceCompat.isVariantZ()){
                            if(it.toString().isNotEmpty()){
                                commitBtn.shapeBuilder?.solidColor("#FF3D29".toColorInt())
                                    ?.applyTo(commitBtn)
                                commitBtn.isEnabled = true
                            }else{
                                commitBtn.isEnabled = false
                                commitBtn.shapeBuilder?.solidColor("#33FF3D29".toColorInt())
                                    ?.applyTo(commitBtn)
                            }
                            mDataBinding.root.findViewById<TextView>(R.id.tv_limit)
                                ?.let { tv -> tv.text = "${p0.length}/500" }
                        }else if(DeviceCompat.isVariantT()){
                            if(it.toString().isNotEmpty()){
                                commitBtn.shapeBuilder?.solidColor("#6243ff".toColorInt())
                                    ?.applyTo(commitBtn)
                                commitBtn.isEnabled = true
                            }else{
                                commitBtn.isEnabled = false
                                commitBtn.shapeBuilder?.solidColor("#1a6243ff".toColorInt())
                                    ?.applyTo(commitBtn)
                            }
                            mDataBinding.root.findViewById<TextView>(R.id.tv_limit)
                                ?.let { tv -> tv.text = "${p0.length}/500" }
                        }else if(DeviceCompat.isVariantW()){
                            if(it.toString().isNotEmpty()){
                                commitBtn.shapeBuilder?.solidColor("#C800FF".toColorInt())
                                    ?.applyTo(commitBtn)
                                commitBtn.isEnabled = true
                            }else{
                                commitBtn.isEnabled = false
                                commitBtn.shapeBuilder?.solidColor("#BBBBBB".toColorInt())
                                    ?.applyTo(commitBtn)
                            }
                            mDataBinding.root.findViewById<TextView>(R.id.tv_limit)
                                ?.let { tv -> tv.text = "${p0.length}/200" }
                        }else if(DeviceCompat.isVariantF() || DeviceCompat.isVariantX() || DeviceCompat.isVariantO()){
                            if(it.toString().isNotEmpty()){
                                commitBtn.alpha = 1F
                                commitBtn.isEnabled = true
                            }else{
                                commitBtn.alpha = .3F
                                commitBtn.isEnabled = false
                            }
                            mDataBinding.root.findViewById<TextView>(R.id.tv_limit)?.let { tv ->
                                tv.text = "${p0.length}/500"
                            }
                        }else if(DeviceCompat.isVariantUpperB()){
                            if(it.toString().isNotEmpty()){
                                commitBtn.alpha = 1F
                                commitBtn.isEnabled = true
                            }else{
                                commitBtn.alpha = .5F
                                commitBtn.isEnabled = false
                            }
                            mDataBinding.root.findViewById<TextView>(R.id.tv_limit)?.let { tv ->
                                tv.text = "${p0.length}/500"
                            }
                        }else if(DeviceCompat.isVariantUpperC()){
                            if(it.toString().isNotEmpty()){
                                commitBtn.alpha = 1F
                                commitBtn.isEnabled = true
                            }else{
                                commitBtn.alpha = .2F
                                commitBtn.isEnabled = false
                            }
                            mDataBinding.root.findViewById<TextView>(R.id.tv_limit)?.let { tv ->
                                tv.text = "${p0.length}/500"
                            }
                        } else Unit
                    }
                }
            })
        }
    }

    /**
     * Supplies the binding's statusBarView to the base class through this override.
     */
    override fun statusBarView(): View {
        return mDataBinding.statusBarView
    }
}
