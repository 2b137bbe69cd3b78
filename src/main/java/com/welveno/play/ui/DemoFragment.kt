/*
 * A fragment on the shared lazy base class that supplies only its layout, R.layout.fragment_demo,
 * with the base view model; its view, observer and lazy-load hooks are left empty.
 */
package com.welveno.play.ui

import com.welveno.base.base.AdBaseLazyFragment
import com.welveno.base.base.BaseViewModel
import com.welveno.play.databinding.FragmentDemoBinding
import com.jzyldqxkkykj.xkkykjjzyldq.R

class DemoFragment : AdBaseLazyFragment<BaseViewModel<*>,FragmentDemoBinding>() {
    companion object {

    }
    override fun getLayoutId(): Int {
        return R.layout.fragment_demo
    }

    override fun initView() {
    }

    override fun initDataObserver() {
    }

    override fun lazyLoadData() {
    }
}
