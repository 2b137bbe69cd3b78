package com.welveno.play.ui.mine.activity

import android.content.Intent
import com.welveno.base.base.AdBaseActivity
import com.welveno.base.base.BaseViewModel
import com.welveno.play.databinding.ActivityPersonBinding
import com.jzyldqxkkykj.xkkykjjzyldq.R
import unnamed.LoginInfoHolder
import unnamed.UserCache

/** The account page: the stored login's user; its mobile is verified and replaced, its password set from here. */
class PersonActivity : AdBaseActivity<BaseViewModel<*>, ActivityPersonBinding>() {

    override fun getLayoutId() = R.layout.activity_person

    override fun statusBarView() = mDataBinding.titleBar.vStatusBar

    override fun initDataObserver() {}

    override fun initView() {
        mDataBinding.titleBar.tvTitle.text = "账号设置"
        mDataBinding.titleBar.ivBack.setOnClickListener { onBackPressed() }
        mDataBinding.tvMobile.setOnClickListener {
            // The current mobile goes along under "Mobile" for the check screen.
            startActivity(Intent(this, CheckMobileActivity::class.java).putExtra("Mobile", UserCache.mobile()))
        }
        mDataBinding.tvPassword.setOnClickListener { startActivity(Intent(this, SetPasswordActivity::class.java)) }
    }

    /** Read again on each resume: a rebound mobile shows on return. */
    override fun onResume() {
        super.onResume()
        val user = LoginInfoHolder.loginInfo()?.userInfo
        mDataBinding.tvNickname.text = user?.nickname.orEmpty()
        // Without a stored login the nickname is empty and the text reads "ID " with nothing after
        // it.
        mDataBinding.tvUserId.text = "ID ${user?.user_id.orEmpty()}"
        // The mobile comes from UserCache, not from the login info.
        mDataBinding.tvMobile.text = "手机号 ${UserCache.mobile()}"
    }
}
