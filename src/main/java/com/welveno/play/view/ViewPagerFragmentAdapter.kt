/*
 * A ViewPager2 adapter over a fixed list of fragment instances. It uses each fragment's hash code
 * as its item id and records the ids passed through createFragment so containsItem can report
 * them.
 */
package com.welveno.play.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

open class ViewPagerFragmentAdapter :
    FragmentStateAdapter {

    private val fragmentList: MutableList<Fragment> = mutableListOf()
    private val idList: ArrayList<Long> by lazy { ArrayList() }

    /**
     * Binds paging to the host fragment's child manager and lifecycle.
     */
    constructor(frag: Fragment, frags: List<Fragment>?) : this(
        frag.childFragmentManager,
        frag.lifecycle,
        frags
    )

    constructor(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle,
        frags: List<Fragment>?
    ) : super(fragmentManager, lifecycle) {
        // A null list leaves the adapter empty.
        frags?.run { fragmentList.addAll(frags) }
    }

    /**
     * 以 Fragment#hashCode() 作为 item id
     */
    fun getFragmentKey(frag: Fragment): Long = frag.hashCode().toLong()

    /**
     * True only for ids of fragments this adapter has already created.
     */
    override fun containsItem(itemId: Long): Boolean = itemId in idList

    override fun createFragment(position: Int): Fragment {
        // The id is appended on every creation, so idList can hold duplicates.
        val frag = fragmentList[position]
        //存储Key
        idList += getFragmentKey(frag)
        return frag
    }

    override fun getItemCount(): Int = fragmentList.size

    override fun getItemId(position: Int): Long = getFragmentKey(fragmentList[position])
}
