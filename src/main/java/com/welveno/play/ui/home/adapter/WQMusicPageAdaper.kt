/*
 * Keeps one inflated page binding and one title per tab in two parallel lists that only addPage
 * grows. The pager therefore shows pages in the order they were added. Each page's view is created
 * once and reused: instantiateItem attaches the kept root, and destroyItem detaches it without
 * discarding it.
 */
package com.welveno.play.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.jzyldqxkkykj.xkkykjjzyldq.R
import com.welveno.play.databinding.PageMusicBinding

/** The pages of WQHomeFragment's pager: one [PageMusicBinding] list per tab title. */
class WQMusicPageAdaper : PagerAdapter() {
    private val titles = ArrayList<String>()
    private val pages = ArrayList<PageMusicBinding>()

    fun addPage(context: Context, title: String) {
        titles.add(title)
        // Inflated with no parent; the pager attaches it in instantiateItem.
        pages.add(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.page_music, null, false))
        // Tells the pager that the count changed.
        notifyDataSetChanged()
    }

    fun getPageBinding(position: Int) = pages[position]

    fun getRecyclerView(position: Int): RecyclerView = pages[position].recyclerView

    override fun getCount() = pages.size

    override fun getPageTitle(position: Int): CharSequence = titles[position]

    /**
     * The page's root view doubles as its key.
     */
    override fun isViewFromObject(view: View, obj: Any) = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any =
        pages[position].root.also { container.addView(it) }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) = container.removeView(obj as View)
}
