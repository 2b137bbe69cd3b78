/*
 * Lets the user set a password by entering it twice, with a visibility toggle for each field.
 * initView wires the two eye icons and the commit button; the commit path checks both fields with
 * InputValidator, compares them, and only then asks SetPasswordViewModel to update. The result
 * returns through updateStateLive, where a true value shows a success toast and closes the screen.
 */
package com.welveno.play.ui.mine.activity

import android.view.View

import com.welveno.base.base.AdBaseActivity
import com.welveno.base.util.ToastUtil
import com.welveno.play.databinding.ActivitySetPasswordBinding
import com.welveno.play.ui.mine.viewmodel.SetPasswordViewModel
import com.jzyldqxkkykj.xkkykjjzyldq.R

import unnamed.InputValidator
import unnamed.setPasswordVisible

class SetPasswordActivity : AdBaseActivity<SetPasswordViewModel, ActivitySetPasswordBinding>() {

    /**
     * Each flag tracks one field's visibility and starts false, matching a hidden password; the
     * icon and the field are always set from the same flag in one click handler.
     */
    private var passwordVisible1 = false
    private var passwordVisible2 = false

    override fun getLayoutId(): Int = R.layout.activity_set_password

    override fun statusBarView(): View = mDataBinding.titleBar.vStatusBar

    override fun initDataObserver() {
        // A false value does nothing here, so the screen stays open for another attempt.
        mViewModel.updateStateLive.observe(this) { isSuccess ->
            if (isSuccess) {
                ToastUtil.showShort("密码设置成功")
                finish()
            }
        }
    }

    override fun initView() {
        mDataBinding.titleBar.tvTitle.text = "设置密码"
        mDataBinding.titleBar.ivBack.setOnClickListener {
            onBackPressed()
        }
        mDataBinding.showPassword1Icon.setOnClickListener {
            passwordVisible1 = !passwordVisible1
            mDataBinding.showPassword1Icon.setImageResource(
                if (passwordVisible1) {
                    R.drawable.icon_common_pwd_open
                } else {
                    R.drawable.icon_common_pwd_hide
                }
            )
            mDataBinding.etPassword1.setPasswordVisible(passwordVisible1)
        }

        mDataBinding.showPassword2Icon.setOnClickListener {
            passwordVisible2 = !passwordVisible2
            mDataBinding.showPassword2Icon.setImageResource(
                if (passwordVisible2) {
                    R.drawable.icon_common_pwd_open
                } else {
                    R.drawable.icon_common_pwd_hide
                }
            )
            mDataBinding.etPassword2.setPasswordVisible(passwordVisible2)
        }

        mDataBinding.commitButton.setOnClickListener {
            // A null Editable becomes an empty string, so the validator always receives a non-null
            // value.
            val password1 = mDataBinding.etPassword1.text?.toString() ?: ""
            val password2 = mDataBinding.etPassword2.text?.toString() ?: ""
            // The && short-circuits: if the first field fails, the second field's check and its
            // message are skipped.
            val isValid = InputValidator.validate(password1, "请输入密码") &&
                InputValidator.validate(password2, "请再次输入密码")
            if (isValid) {
                // Matching is checked only after both fields pass; a mismatch shows a toast
                // without calling the view model, and a match passes both values on.
                if (password1 == password2) {
                    mViewModel.updatePassword(password1, password2)
                } else {
                    ToastUtil.showShort("两次密码输入不一致")
                }
            }
        }
    }

}
