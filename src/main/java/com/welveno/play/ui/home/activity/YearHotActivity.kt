/*
 * Shows a list of hot tracks from PlayListDetailModel and lets the user play one track or all of
 * them through the player. initView sets up the player and, on phones, a bottom bar fragment, then
 * wires the list and asks the view model for its first page. Each emission of listLiveData is cut
 * to its first 15 entries, shuffled in place and shown. Tapping a row or the play-all button turns
 * the shown list into a Playlist that starts at the chosen position, then opens PlayMusicActivity.
 * The bottom bar container is visible only while the player reports a playing item.
 */
package com.welveno.play.ui.home.activity

import android.content.Intent
import android.graphics.Color
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.welveno.base.base.AdBaseActivity
import com.welveno.play.databinding.ActivityYearHotBinding
import com.welveno.play.ui.home.adapter.HomeYearHotAdapter
import com.welveno.play.ui.home.viewmodel.RingtoneBean
import com.welveno.play.ui.play.activity.PlayMusicActivity
import com.welveno.play.ui.play.fragment.BottomBarFragment
import com.welveno.play.ui.playlists.viewmodel.PlayListDetailModel
import com.jzyldqxkkykj.xkkykjjzyldq.R
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import snow.player.audio.MusicItem
import snow.player.lifecycle.PlayerViewModel
import snow.player.playlist.Playlist
import unnamed.DensityUtil
import unnamed.DeviceCompat
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import unnamed.PlayerInitializer
import com.scwang.smart.refresh.layout.api.RefreshLayout
import unnamed.TextUtil
import unnamed.ViewVisibility
import unnamed.throttleClick

class YearHotActivity : AdBaseActivity<PlayListDetailModel, ActivityYearHotBinding>(), OnRefreshListener {
    /**
     * Set to the layout passed to each pull-to-refresh.
     */
    private var refreshLayout: RefreshLayout? = null
    /**
     * Created on first use and scoped to this activity, so the initializer, the observer and
     * playRingtones all share the same instance.
     */
    private val playerViewModel: PlayerViewModel by lazy {
        ViewModelProvider(this).get(
            PlayerViewModel::class.java
        )
    }

    /**
     * Builds the playlist in the same order as playList, so index lines up with the row. For
     * example, tapping the fourth of 15 rows starts the player at item 3 of a 15-item playlist.
     */
    private fun playRingtones(id: String?, index: Int, playList: List<RingtoneBean>) {
        val builder: Playlist.Builder = Playlist.Builder()
        playList.forEach {
            val musicId = it.id
            val musicName = it.musicName
            val artistName = it.singer
            val albumName = it.desc
            // When TextUtil.toIntOrNull gives null, 0 is used for the duration and play count, so
            // the item is still appended.
            val duration = (TextUtil.toIntOrNull(it.duration) ?: 0)
            val url = it.url
            val coverUrl = it.iconUrl
            val musicItem = MusicItem.Builder()
                .setMusicId(musicId)
                .setTitle(musicName)
                .setArtist(artistName)
                .setAlbum(albumName)
                .setDuration(duration)
                .autoDuration()
            builder.append(
                musicItem
                    .setPlayCount(TextUtil.toIntOrNull(it.playCount) ?: 0)
                    .setUri(url)
                    .setIconUri(coverUrl)
                    .build()
            )
        }
        val musicList = builder.build()
        // The playlist is handed to the player before the play screen is opened.
        playerViewModel.setPlaylist(musicList, index, true)
        startActivity(Intent(requireContext(), PlayMusicActivity::class.java))
    }

    private var adapter: HomeYearHotAdapter? = null

    private fun initRecyclerView() {
        // Hides the bottom bar container while nothing is playing and shows it once an item
        // exists.
        playerViewModel.getPlayingMusicItem().observe(this) {
            if (it == null) {
                ViewVisibility.hide(mDataBinding.mustContainerAny)
            } else {
                ViewVisibility.show(mDataBinding.mustContainerAny)
            }
        }

        mDataBinding.recyclerView.apply {
            // The adapter is kept in the activity field because initDataObserver, the play-all
            // button and the click handler all reach it through that field.
            this@YearHotActivity.adapter = HomeYearHotAdapter()

            layoutManager = LinearLayoutManager(requireContext())
            val dividerItemDecoration = HorizontalDividerItemDecoration.Builder(requireContext())
                .color(Color.TRANSPARENT)
            // The transparent 16dp dividers, including one after the last row, act only as spacing
            // between items.
            dividerItemDecoration.size(DensityUtil.dpToPx(16))
            addItemDecoration(dividerItemDecoration.showLastDivider().build())
            adapter = this@YearHotActivity.adapter
            this@YearHotActivity.adapter?.setOnItemClickListener { _, _, position ->
                val bean: RingtoneBean? = this@YearHotActivity.adapter?.data?.getOrNull(position)
                val id = bean?.id
                // The whole shown list becomes the playlist, not only the tapped row.
                val playList = this@YearHotActivity.adapter?.data ?: emptyList()
                playRingtones(id, position, playList)
            }
        }
        // Pull-to-refresh is routed to this class's onRefresh.
        mDataBinding.smartRefreshLayout?.setOnRefreshListener(this)
    }

    override fun initDataObserver() {
        // adapter is reached through ?., so these calls do nothing if the adapter does not exist
        // yet.
        mViewModel.listLiveData.observe(this) {
            if (it.isEmpty()) {
                adapter?.setEmptyView(R.layout.common_empty_layout)
            } else {
                adapter?.removeEmptyView()
            }
            // 1. 创建一个新列表用来存储前15项数据。
            val initialListData = mutableListOf<RingtoneBean>()
            // 2. 遍历原始列表，将前15项数据添加到新列表中。
            for (item in it) {
                // Keeps the first 15 items in their source order. For example, 40 items give 15
                // and 9 items give all 9.
                if (initialListData.size < 15) {
                    initialListData.add(item)
                }
            }
            // This is the same list object, shuffled in place, so the shown order can change with
            // each emission.
            val shuffledList = initialListData
            shuffleList(shuffledList)
            adapter?.setList(shuffledList)
        }
        adapter?.enableAds()
    }


    override fun initView() {
        PlayerInitializer.initialize(requireContext(), playerViewModel)
        // On tablets no bottom bar fragment is placed in must_container_any.
        if (!DeviceCompat.isTablet()) {
            supportFragmentManager.beginTransaction().replace(R.id.must_container_any, BottomBarFragment())
                .commitAllowingStateLoss()
        }
        mDataBinding.mustBackAny.throttleClick {
            finish()
        }
        // Starts from position 0 of the shown, already shuffled list. An empty list gives an empty
        // playlist.
        mDataBinding.mustPlayAllAny.throttleClick {
            val bean: RingtoneBean? = this@YearHotActivity.adapter?.data?.getOrNull(0)
            val id = bean?.id
            val playList = this@YearHotActivity.adapter?.data ?: emptyList()
            playRingtones(id, 0, playList)
        }
        initRecyclerView()
        // Called last, after initRecyclerView has created the adapter that the listLiveData
        // observer fills.
        mViewModel.loadFirstPage()
    }

    override fun getLayoutId() = R.layout.activity_year_hot

    override fun onResume() {
        super.onResume()
    }

    /**
     * Ends the refresh animation at once without reloading, so the list keeps its current
     * contents.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        this.refreshLayout = refreshLayout
        refreshLayout.finishRefresh()
    }

    fun shuffleList(list: List<RingtoneBean>) {
        // Collections.shuffle reorders the list in place, so callers must pass a mutable list.
        // initDataObserver passes its own mutableListOf.
        java.util.Collections.shuffle(list, java.util.Random())
    }
}
