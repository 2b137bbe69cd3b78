/*
 * Collects a feedback description and a contact, then submits them through FeedbackViewModelCopy.
 * Text watchers copy each field into the view model after every edit, so submitting uses the
 * latest values without reading the views. A submit needs a non-empty description and passes
 * through RequestHelper's permission check first. When the view model reports success, a thank-you
 * toast shows and the screen closes.
 */
package com.welveno.play.ui.wyl

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.welveno.base.base.AdBaseActivity
import com.welveno.base.util.ToastUtil
import com.welveno.play.databinding.ActivityFeedbackCopyBinding
import com.welveno.play.ui.wyl.vm.FeedbackViewModelCopy
import com.jzyldqxkkykj.xkkykjjzyldq.R
import unnamed.RequestHelper

class FeedbackActivityCopy : AdBaseActivity<FeedbackViewModelCopy, ActivityFeedbackCopyBinding>() {

    override fun initView() {
        val binding = mDataBinding
        binding.backIv.setOnClickListener(this::onBackClick)
        binding.commitBtn.setOnClickListener(this::onSubmitClick)
        // The contact field's editor action only hides the keyboard; its text reaches the view
        // model through the watcher below.
        binding.contactEt.setOnEditorActionListener(this::onEditorAction)
        binding.contactEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                // Sends the whole current text on each change, so the view model always holds what
                // the field shows.
                mViewModel.setContact(editable.toString())
            }

        })
        binding.contentEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                mViewModel.setContent(editable.toString())
            }

        })
    }

    override fun initDataObserver() {
        mViewModel.submitResult().observe(this) {
            // False results are ignored here, so a failed submit leaves the screen open with its
            // input kept.
            if (it) {
                ToastUtil.showShort("感谢您的反馈")
                onBackPressed()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_feedback_copy

    private fun submitFeedback() {
        // Only the description is required; an empty contact still submits.
        if(mViewModel.content().isEmpty()) {
            showToast("请输入问题描述")
            return
        }
        // The view model's submit runs inside the callback, so it happens only when the permission
        // helper calls it.
        RequestHelper.checkPermissionsGroup(this, null){
            mViewModel.submit()
        }
    }


    private fun onBackClick(ignored: View) {
        onBackPressed()
    }

    private fun onSubmitClick(ignored: View) {
        submitFeedback()
    }

    /**
     * Unspecified and Done both hide the keyboard and return true to mark the action as handled;
     * any other action returns false and falls through to the default handling.
     */
    private fun onEditorAction(ignored: TextView, actionId: Int, event: KeyEvent?): Boolean = when (actionId) {
        EditorInfo.IME_ACTION_UNSPECIFIED -> {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            //从控件所在的窗口中隐藏
            imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)
            true
        }

        EditorInfo.IME_ACTION_DONE -> {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            //从控件所在的窗口中隐藏
            imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)
            true
        }

        else -> false
    }

    override fun enterLoadInterstitialAd(): Boolean = true
    /**
     * Gives the base class the statusBarView from this layout.
     */
    override fun statusBarView(): View = mDataBinding.statusBarView
}
