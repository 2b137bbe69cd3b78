/*
 * Searches a local list of the user's own songs. initView loads the whole list for the intent's
 * type into songs on the lifecycle scope. Every text change, and the end of that load, runs
 * filter, which pushes the matches into the adapter and toggles the empty view. Playing takes the
 * adapter's current, filtered data, so row positions and playlist indexes agree.
 */
package com.welveno.play.ui.search

import android.content.Context
import android.content.Intent
import android.widget.EditText
import android.widget.ImageView
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welveno.base.base.BaseViewModel
import com.welveno.play.base.BusinessBaseActivity
import com.welveno.play.databinding.ActivityMySearchBinding
import com.welveno.play.ui.home.viewmodel.RingtoneBean
import com.welveno.play.ui.home.viewmodel.toPlaylist
import com.welveno.play.ui.play.activity.PlayMusicActivity
import com.jzyldqxkkykj.xkkykjjzyldq.R
import kotlinx.coroutines.launch
import snow.player.lifecycle.PlayerViewModel
import unnamed.MusicCollectionRepository
import unnamed.OftenRepository
import unnamed.RingHistoryRepository
import unnamed.ViewVisibility
import unnamed.PlayerInitializer
import unnamed.throttleClick

/**
 * Searches one of the user's own lists by title or singer as the words are typed; a tap plays the
 * songs found from that one. type: 2 often played (OftenActivity), 1 recently played, else favourites.
 */
class MySearchActivity : BusinessBaseActivity<BaseViewModel<*>, ActivityMySearchBinding>() {
    /**
     * Scoped to this activity and set up by PlayerInitializer before any row can be tapped.
     */
    private val playerViewModel by lazy { ViewModelProvider(this)[PlayerViewModel::class.java] }
    /**
     * Replaced once the repository load finishes; until then filter searches an empty list, so the
     * empty-view condition holds.
     */
    private var songs = listOf<RingtoneBean>()
    private val adapter = object : BaseQuickAdapter<RingtoneBean, BaseViewHolder>(R.layout.item_my_search) {
        override fun convert(holder: BaseViewHolder, item: RingtoneBean) {
            holder.getViewOrNull<ImageView>(R.id.imageView)?.let {
                Glide.with(it).load(item.iconUrl).error(R.drawable.icon_app_logo).placeholder(R.drawable.icon_app_logo).into(it)
            }
            holder.setText(R.id.tv_music_name, item.musicName.trim()).setText(R.id.tv_singer, item.singer.trim())
        }
    }

    override fun getLayoutId() = R.layout.activity_my_search

    override fun initView() {
        PlayerInitializer.initialize(this, playerViewModel)
        findView<RecyclerView>(R.id.recycler_view).let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapter
        }
        adapter.setOnItemClickListener { _, _, position -> play(position) }
        findView<android.view.View>(R.id.btn_cancel).throttleClick { finish() }
        val search = findView<EditText>(R.id.et_search)
        search.doAfterTextChanged { filter(it.toString()) }
        lifecycleScope.launch {
            // Any type other than 2 or 1 loads favourites, including a missing extra, which reads
            // as 0.
            songs = when (intent.getIntExtra(EXTRA_TYPE, 0)) {
                2 -> OftenRepository.getAll().map { it.ringtoneBean }
                1 -> RingHistoryRepository.getAll().map { it.ringtoneBean }
                else -> MusicCollectionRepository.getAll().map { it.ringtoneBean }
            }
            // Reapplies whatever was typed while the load ran, since those earlier text changes
            // filtered an empty list.
            filter(search.text.toString())
        }
    }

    override fun initDataObserver() {}

    private fun filter(keyword: String) {
        // The keyword is trimmed and matched case-insensitively against title or singer. An empty
        // keyword is contained in every string, so a blank box shows the full list.
        val found = songs.filter { it.musicName.contains(keyword.trim(), true) || it.singer.contains(keyword.trim(), true) }
        adapter.setList(found)
        ViewVisibility.showIf(findView(R.id.must_empty_view), found.isEmpty())
        ViewVisibility.showIf(findView(R.id.recycler_view), found.isNotEmpty())
    }

    private fun play(index: Int) {
        // index is a position in adapter.data, the filtered list, so the playlist holds only the
        // shown matches and starts at the tapped one.
        playerViewModel.setPlaylist(adapter.data.toPlaylist(), index, true)
        startActivity(Intent(this, PlayMusicActivity::class.java).putExtra("ID", adapter.data[index].id))
    }

    companion object {
        private const val EXTRA_TYPE = "type"

        /**
         * type picks the list as read in initView: 2, 1, or anything else for favourites.
         */
        fun start(context: Context, type: Int) {
            context.startActivity(Intent(context, MySearchActivity::class.java).putExtra(EXTRA_TYPE, type))
        }
    }
}
