/*
 * Shows the mine tab layout and opens SetActivity when tv_setting is tapped, through
 * throttleClick. It observes no data and loads nothing lazily.
 */
package com.welveno.play.ui.mine

import android.content.Intent
import android.view.View
import com.jzyldqxkkykj.xkkykjjzyldq.R
import com.welveno.base.base.BaseLazyFragment
import com.welveno.base.base.BaseViewModel
import com.welveno.play.databinding.FragmentMineBinding
import com.welveno.play.ui.mine.activity.SetActivity
import unnamed.throttleClick

/** The mine tab (layout fragment_mine): the entry to the settings screen. */
class MineFragment : BaseLazyFragment<BaseViewModel<*>, FragmentMineBinding>() {

    override fun getLayoutId() = R.layout.fragment_mine

    override fun initView() {
        // The view is found by id from the binding's root, not through a binding field.
        mDataBinding.root.findViewById<View>(R.id.tv_setting).throttleClick {
            startActivity(Intent(requireContext(), SetActivity::class.java))
        }
    }

    override fun initDataObserver() {}

    override fun lazyLoadData() {}
}
