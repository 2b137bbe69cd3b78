/*
 * Sends the user to the test page or closes.
 */
package com.welveno.play.ui.testing

import android.content.Intent
import com.welveno.base.base.BaseViewModel
import com.welveno.play.base.BusinessBaseActivity
import com.welveno.play.databinding.ActivityTestingStartBinding
import com.jzyldqxkkykj.xkkykjjzyldq.R
import unnamed.throttleClick

/** The music test's start page. */
class TestingStartActivity : BusinessBaseActivity<BaseViewModel<*>, ActivityTestingStartBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_testing_start
    override fun initDataObserver() {}

    override fun initView() {
        mDataBinding.ivBack.throttleClick { finish() }
        mDataBinding.tvStart.throttleClick {
            startActivity(Intent(this, TestingActivity::class.java))
            // Finishing here means leaving the test page doesn't come back to this start page.
            finish()
        }
    }
}
