/*
 * Opens the search screen, a stub layout whose container is filled with a new SearchFragment in
 * initView.
 */
package com.welveno.play.ui.search

import android.content.Context
import android.content.Intent
import com.welveno.base.base.BaseViewModel
import com.welveno.play.base.BusinessBaseActivity
import com.welveno.play.databinding.ActivityStubBinding
import com.welveno.play.ui.search.fragment.SearchFragment
import com.jzyldqxkkykj.xkkykjjzyldq.R

/** The search screen: hosts one [SearchFragment], which holds the search box, history and results. */
class SearchActivity : BusinessBaseActivity<BaseViewModel<*>, ActivityStubBinding>() {

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, SearchActivity::class.java))
        }
    }

    override fun getLayoutId() = R.layout.activity_stub

    override fun initView() {
        // replace leaves just this SearchFragment in the container once the transaction runs;
        // commit schedules it rather than running it at once.
        supportFragmentManager.beginTransaction()
            .replace(com.welveno.base.R.id.fragment_container, SearchFragment.create())
            .commit()
    }

    override fun initDataObserver() {}
}
