package com.welveno.base.base

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

/**
 * The lazy fragment that also gives views the receiver form container.adStartFeed().
 */
abstract class AdBaseLazyFragment<VM : BaseViewModel<*>, DB : ViewDataBinding> : BaseLazyFragment<VM, DB>() {

    /** Loads a feed ad into this container. */
    fun ViewGroup.adStartFeed(): Unit = this@AdBaseLazyFragment.adStartFeed(this)
}
