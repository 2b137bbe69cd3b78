/*
 * Feeds a RecyclerView a list of items with feed-ad rows mixed in. Each change to the items or to
 * the ad switch rebuilds rows, which maps every row to an item index or to AD, and then notifies a
 * full change. View types, binding and clicks all read through rows. While rows is empty, the list
 * shows one row holding the empty view if one was set, otherwise nothing. Ad rows ask the host
 * activity for a feed ad and hide their container once the finish callback runs.
 */
package com.welveno.play.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welveno.base.base.AdBaseActivity
import com.welveno.base.config.ProjectConfig

/**
 * A list adapter that puts feed-ad rows among the items: the first before item adPosition(), then
 * one every adFrequency() items (0: the first only). Clicks report the item and its index in [data].
 */
abstract class BaseListAdAdapter<T>(private val activity: FragmentActivity) :
    RecyclerView.Adapter<BaseViewHolder>() {

    val data = ArrayList<T>()

    /** Per row: the index of its item in [data], or AD. */
    private val rows = ArrayList<Int>()
    private var adEnabled = true
    private var emptyView: View? = null
    private var onItemClick: ((T, Int) -> Unit)? = null

    protected abstract fun itemLayoutId(): Int

    protected abstract fun adLayoutId(): Int

    /** The container of the ad layout that takes the feed ad. */
    protected abstract fun adViewId(): Int

    /**
     * The default places the first ad at adFrequency(), so with the default frequency of 0 a
     * single ad leads the list.
     */
    protected open fun adPosition(): Int = adFrequency()

    protected open fun adFrequency(): Int = 0

    protected open fun itemViewType(): Int = 0

    protected open fun adViewType(): Int = 1

    protected abstract fun bindItem(holder: BaseViewHolder, data: T)

    fun bindRecyclerView(recyclerView: RecyclerView) {
        if (recyclerView.layoutManager == null) recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = this
    }

    /** Shown as the only row while there are no items. */
    fun setEmptyView(view: View) {
        emptyView = view
        notifyDataSetChanged()
    }

    fun setOnItemClick(listener: (T, Int) -> Unit) {
        onItemClick = listener
    }

    fun setAdEnabled(enabled: Boolean) {
        adEnabled = enabled
        refreshRows()
    }

    fun setList(list: List<T>?) {
        data.clear()
        list?.let { data.addAll(it) }
        refreshRows()
    }

    fun addData(list: List<T>) {
        data.addAll(list)
        refreshRows()
    }

    /** The item on row [position] of the list; null for an ad row. */
    fun itemAt(position: Int): T? = rows.getOrNull(position)?.takeIf { it >= 0 }?.let(data::get)

    /**
     * Walks i over 0..data.size, one step past the last item, so that an ad can follow the final
     * item. Example: 5 items, adPosition 2, adFrequency 3 give rows 0,1,AD,2,3,4,AD (ads at i=2
     * and i=5). With frequency 0, nextAd becomes -1 after the first ad, so no second ad is placed.
     */
    private fun refreshRows() {
        rows.clear()
        // No ad rows when ads are off here or in ProjectConfig, or when there are no items, so an
        // empty list keeps rows empty and the empty view can show.
        val ads = adEnabled && !ProjectConfig.removeAdFeed && data.isNotEmpty()
        var nextAd = adPosition()
        for (i in 0..data.size) {
            if (ads && i == nextAd) {
                rows.add(AD)
                nextAd = if (adFrequency() > 0) i + adFrequency() else -1
            }
            if (i < data.size) rows.add(i)
        }
        notifyDataSetChanged()
    }

    /**
     * With no rows the count is one for the empty view if set, otherwise zero.
     */
    override fun getItemCount() = if (rows.isEmpty() && emptyView != null) 1 else rows.size

    /**
     * The EMPTY case only arises when the count is 1 for the empty view.
     */
    override fun getItemViewType(position: Int) = when {
        rows.isEmpty() -> EMPTY
        rows[position] == AD -> adViewType()
        else -> itemViewType()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = if (viewType == EMPTY) {
            FrameLayout(parent.context).apply {
                // The empty view is detached from any earlier parent before being added, since a
                // view can have only one parent and this holder may be built again.
                emptyView?.let { (it.parent as? ViewGroup)?.removeView(it); addView(it) }
            }
        } else {
            val layout = if (viewType == adViewType()) adLayoutId() else itemLayoutId()
            LayoutInflater.from(parent.context).inflate(layout, parent, false)
        }
        return object : BaseViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The empty row needs no binding; its content was placed in onCreateViewHolder.
        if (rows.isEmpty()) return
        val index = rows[position]
        if (index == AD) {
            val container = holder.getViewOrNull<ViewGroup>(adViewId()) ?: return
            // A reused ad holder whose container already has children is left alone, so a feed ad
            // is requested only into an empty container.
            if (container.childCount == 0) {
                (activity as AdBaseActivity<*, *>).adStartFeed(container, {}, { _, _, _ -> }, {
                    container.visibility = View.GONE
                })
            }
            return
        }
        val item = data[index]
        // The listener captures the item and its index at bind time; setList and addData rebuild
        // rows and notify, which binds the rows again.
        holder.itemView.setOnClickListener { onItemClick?.invoke(item, index) }
        bindItem(holder, item)
    }

    /**
     * Both markers are negative so neither can equal an item index; EMPTY is also used as a view
     * type, so the item and ad view types must differ from -100.
     */
    private companion object {
        const val AD = -1
        const val EMPTY = -100
    }
}
