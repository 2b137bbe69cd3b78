package com.welveno.base.base

import androidx.databinding.ViewDataBinding

/**
 * Calls lazyLoadData once per view, when the fragment is first resumed while not hidden (pages of a
 * pager resume only when current). It carries the ad bridge of [AdBaseFragment].
 */
abstract class BaseLazyFragment<VM : BaseViewModel<*>, DB : ViewDataBinding> : AdBaseFragment<VM, DB>() {
    private var loaded = false

    protected abstract fun lazyLoadData()

    override fun onResume() {
        super.onResume()
        loadOnce()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // A fragment shown again while resumed loads now if it was hidden when it resumed.
        if (!hidden && isResumed) loadOnce()
    }

    override fun onDestroyView() {
        // The flag belongs to the view, so a new view loads again.
        loaded = false
        super.onDestroyView()
    }

    private fun loadOnce() {
        // The flag is set before the call, so a nested resume cannot load twice.
        if (!loaded && !isHidden) {
            loaded = true
            lazyLoadData()
        }
    }
}
