/*
 * A screen whose only interaction is a back button. It sets light status-bar text on setup, and a
 * throttled tap on ivBack calls close on the StubViewModel shared with the host activity. Lazy
 * loading does nothing.
 */
package com.welveno.play.ui.tool

import androidx.fragment.app.activityViewModels
import com.welveno.base.base.AdBaseLazyFragment
import com.welveno.base.base.BaseViewModel
import com.welveno.play.databinding.FragmentLightStickBinding
import com.welveno.play.ui.StubViewModel
import com.gyf.immersionbar.ImmersionBar
import com.jzyldqxkkykj.xkkykjjzyldq.R
import unnamed.throttleClick

class LightStickFragment : AdBaseLazyFragment<BaseViewModel<*>, FragmentLightStickBinding>() {

    /**
     * activityViewModels returns the activity-scoped instance, so close() reaches the same
     * ViewModel the activity holds.
     */
    private val viewModel: StubViewModel by activityViewModels()

    override fun getLayoutId(): Int = R.layout.fragment_light_stick
    override fun initDataObserver() {}

    override fun initView() {
        // Status bar setup for this fragment
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(false)
            init()
        }
        mDataBinding.ivBack.throttleClick {
            viewModel.close()
        }
    }

    override fun lazyLoadData() {
    }
}
