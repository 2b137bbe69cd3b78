/*
 * Feeds a fixed list of lazy fragments to a ViewPager2, one page per list entry, in list order.
 */
package com.welveno.play.ui.play.activity

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.welveno.base.base.BaseLazyFragment
import com.welveno.base.base.BaseViewModel

class PlayPagesAdapter(
    private val pages: List<BaseLazyFragment<BaseViewModel<*>, out ViewDataBinding>>,
    manager: FragmentManager,
    lifecycle: Lifecycle,
) : FragmentStateAdapter(manager, lifecycle) {

    /**
     * Returns the prebuilt instance at that index, so valid positions run from 0 to pages.size
     * minus one.
     */
    override fun createFragment(position: Int): Fragment {
        return pages[position]
    }

    override fun getItemCount(): Int {
        return pages.size
    }
}
