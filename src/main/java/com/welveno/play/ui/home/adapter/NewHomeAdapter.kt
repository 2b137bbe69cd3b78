/*
 * Wraps a header-capable quick adapter for the home song list and builds its header in code. The
 * header is a row of three rank buttons above a three-column grid of song menus. Header taps look
 * up their listener from the song list's RecyclerView at click time, so attachTo must have run
 * first. updateWithSongMenus adds the header once and fills both lists, while setNewData removes
 * it and shows only the songs.
 */
package com.welveno.play.ui.home.adapter

import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jzyldqxkkykj.xkkykjjzyldq.R
import com.welveno.play.repository.bean.GetSongMenusResp
import com.welveno.play.ui.home.viewmodel.RingtoneBean
import unnamed.DensityUtil
import unnamed.HomeSongMenuListener

/**
 * NewHomeFragment's list: a header with the three ranks and the song menus, then the songs. Header
 * taps go to the [HomeSongMenuListener] that hosts the list (the fragment, else the activity).
 */
class NewHomeAdapter(private val activity: FragmentActivity) {

    interface OnItemClickListener {
        fun onItemClick(position: Int, data: RingtoneBean)
    }

    /**
     * Each song row shows the name, singer and cover; the app logo appears when the cover fails to
     * load.
     */
    private val songs = object : BaseQuickAdapter<RingtoneBean, BaseViewHolder>(R.layout.item_home_layout) {
        override fun convert(holder: BaseViewHolder, item: RingtoneBean) {
            holder.setText(R.id.music_name_text, item.musicName).setText(R.id.singer_text, item.singer)
            Glide.with(activity).load(item.iconUrl).error(R.drawable.icon_app_logo).into(holder.getView(R.id.cover_image))
        }
    }
    private val menuAdapter = NewHomeSheetItemAdapter()
    /**
     * Built once, then added to or removed from the song adapter as a whole.
     */
    private val header = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }

    val data: List<RingtoneBean> get() = songs.data

    init {
        // Keeps the header shown even when the song list is empty.
        songs.headerWithEmptyEnable = true
        val ranks = LinearLayout(activity)
        // Each pair is a rank key for openRanking and a button label. With width 0 and weight 1,
        // each button takes an equal third of the row.
        listOf("hot" to "热歌榜", "up" to "飙升榜", "original" to "新歌榜").forEach { (type, name) ->
            ranks.addView(TextView(activity).apply {
                text = name
                gravity = Gravity.CENTER
                setPadding(0, DensityUtil.dpToPx(12), 0, DensityUtil.dpToPx(12))
                // The listener is resolved on each tap, so a host attached later still receives
                // it.
                setOnClickListener { listener()?.openRanking(type) }
            }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        }
        header.addView(ranks)
        header.addView(RecyclerView(activity).apply {
            layoutManager = GridLayoutManager(activity, 3)
            adapter = menuAdapter
        })
        // Passes on the menu at the tapped grid position.
        menuAdapter.setOnItemClickListener { _, _, position -> listener()?.openSongMenu(menuAdapter.data[position]) }
    }

    /**
     * Finds the Fragment that owns the RecyclerView and falls back to the activity when there is
     * none or it is not a HomeSongMenuListener. Returns null when neither is. runCatching absorbs
     * the exception thrown when the view belongs to no fragment.
     */
    private fun listener() = runCatching { FragmentManager.findFragment<Fragment>(songs.recyclerView) }.getOrNull()
        as? HomeSongMenuListener ?: activity as? HomeSongMenuListener

    fun attachTo(recyclerView: RecyclerView) {
        recyclerView.layoutManager = LinearLayoutManager(activity)
        // Only the song adapter is attached; the header travels inside it.
        recyclerView.adapter = songs
    }

    fun setEmptyView(view: View) = songs.setEmptyView(view)

    fun setOnItemClickListener(clickListener: OnItemClickListener) =
        songs.setOnItemClickListener { _, _, position -> clickListener.onItemClick(position, songs.data[position]) }

    /** The songs alone, without the header (tablet layout). */
    fun setNewData(list: List<RingtoneBean>) {
        // Removing the header also removes the rank buttons and the menu grid.
        songs.removeAllHeaderView()
        songs.setList(list)
    }

    fun updateWithSongMenus(menus: GetSongMenusResp, list: List<RingtoneBean>) {
        menuAdapter.setList(menus)
        // Added only once, so repeated updates do not stack headers.
        if (!songs.hasHeaderLayout()) songs.addHeaderView(header)
        songs.setList(list)
    }
}
