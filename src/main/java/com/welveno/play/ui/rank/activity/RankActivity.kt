package com.welveno.play.ui.rank.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.welveno.base.base.BaseViewModel
import com.welveno.play.base.BusinessBaseActivity
import com.welveno.play.databinding.ActivityRankBinding
import com.welveno.play.ui.rank.fragment.HotRankFragment
import com.gyf.immersionbar.ImmersionBar
import com.jzyldqxkkykj.xkkykjjzyldq.R
import unnamed.AdUtils
import unnamed.throttleClick

/**
 * 排行榜页面
 */
class RankActivity : BusinessBaseActivity<BaseViewModel<*>, ActivityRankBinding>() {

    companion object {
        /**
         * Any Context may be passed in (one that is no activity starts a new task); no extras are
         * attached, so the page always opens showing the hot ranking.
         */
        fun startActivity(context: Context) {
            val intent = Intent(context, RankActivity::class.java)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun initDataObserver() {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_rank
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(false).init()
        AdUtils.showBanner(requireActivity())
        // The toolbar back control follows the same path as the system back key.
        mDataBinding.mustBackAny.throttleClick { onBackPressed() }
        // Replace rather than add, so a recreated activity holds one HotRankFragment in
        // fl_container instead of stacking a second one over it.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_container, HotRankFragment.newInstance())
            .commit()
    }
}
