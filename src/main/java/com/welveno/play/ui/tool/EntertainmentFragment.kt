/*
 * Shows one randomly picked music style label from a fixed list of eight each time the start
 * button is tapped, swapping the start area for the result area. Once the fragment lazy-loads, it
 * asks the host activity for a feed ad in adContainer. The container is shown when the ad appears
 * and hidden when the ad finishes.
 */
package com.welveno.play.ui.tool

import com.welveno.base.base.AdBaseActivity
import com.welveno.base.base.AdBaseLazyFragment
import com.welveno.base.base.BaseViewModel
import com.welveno.play.databinding.FragmentEntertainmentBinding
import com.jzyldqxkkykj.xkkykjjzyldq.R
import unnamed.ViewVisibility
import unnamed.throttleClick
import unnamed.show

class EntertainmentFragment : AdBaseLazyFragment<BaseViewModel<*>, FragmentEntertainmentBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_entertainment
    override fun initDataObserver() {}

    override fun initView() {
        val list = listOf("舒缓音乐", "摇滚音乐", "民族音乐","说唱音乐","伤感音乐","古典音乐","搞笑音乐","电子音乐")
        mDataBinding.ivStart.throttleClick {
            // Each tap hides clStart and shows clResult before writing the pick, so the result area is visible
            // from the first tap on.
            ViewVisibility.hide(mDataBinding.clStart)
            mDataBinding.clResult.show()
            // The list is never empty, so random() cannot throw here; repeated taps can return the
            // same label.
            val pick=list.random()
            mDataBinding.tvResult.text=pick
        }
    }

    /**
     * The host must be an AdBaseActivity, otherwise this cast throws.
     */
    override fun lazyLoadData() {
        (context as AdBaseActivity<*, *>).adStartFeed(mDataBinding.adContainer, onShown = { _, _, _ ->
            mDataBinding.adContainer.show()
        }, onFinished = {
            ViewVisibility.hide(mDataBinding.adContainer)
        })
    }

    companion object {
        fun create(): EntertainmentFragment = EntertainmentFragment()
    }
}
