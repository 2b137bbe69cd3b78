/*
 * Shows a layout with a feed ad loaded into adContainer the same way as ArticleFragment, and gives
 * the status bar dark icons.
 */
package com.welveno.play.ui.article

import com.welveno.base.base.BaseLazyFragment
import com.welveno.base.base.BaseViewModel
import com.welveno.play.databinding.FragmentKnowledgeBinding
import com.gyf.immersionbar.ImmersionBar
import com.jzyldqxkkykj.xkkykjjzyldq.R
import unnamed.ViewVisibility
import unnamed.show

class KnowledgeFragment : BaseLazyFragment<BaseViewModel<*>, FragmentKnowledgeBinding>() {


    override fun getLayoutId(): Int {
        return R.layout.fragment_knowledge
    }

    override fun initView() {
    }

    override fun initDataObserver() {
    }

    override fun lazyLoadData() {
        adStartFeed(
            mDataBinding.adContainer,
            { mDataBinding.adContainer.show() },
            { _, _, _ -> },
            { ViewVisibility.hide(mDataBinding.adContainer) }
        )
    }

    /**
     * Set again on every resume, not once in initView, so the dark icons come back after another
     * screen has changed the status bar.
     */
    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
    }
}
