/*
 * Reads the two extras into one score line and offers Back and a restart.
 */
package com.welveno.play.ui.testing

import android.content.Intent
import com.welveno.base.base.BaseViewModel
import com.welveno.play.base.BusinessBaseActivity
import com.welveno.play.databinding.ActivityTestingResultBinding
import com.jzyldqxkkykj.xkkykjjzyldq.R
import unnamed.throttleClick

/** Shows the test's score (extras "score" and "total") and offers another round. */
class TestingResultActivity : BusinessBaseActivity<BaseViewModel<*>, ActivityTestingResultBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_testing_result
    override fun initDataObserver() {}

    override fun initView() {
        // A missing extra reads as 0, so opening the page without extras shows 0/0.
        mDataBinding.tvScore.text = "你的得分：${intent.getIntExtra("score", 0)}/${intent.getIntExtra("total", 0)}"
        mDataBinding.ivBack.throttleClick { finish() }
        mDataBinding.tvAgain.throttleClick {
            // Again starts a fresh test page and finishes this one, so the old result doesn't stay
            // behind it.
            startActivity(Intent(this, TestingActivity::class.java))
            finish()
        }
    }
}
