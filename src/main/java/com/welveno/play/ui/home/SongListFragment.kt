/*
 * Lists one category's songs page by page and plays them. The type argument picks a category key,
 * and the HomeFragmentViewModel loads page 1 on the lazy load and later pages when the adapter
 * asks for more. Page 1 replaces the list, later pages are appended, and an empty page ends
 * load-more. A tap turns every loaded song into a playlist and opens the play screen at the tapped
 * position.
 */
package com.welveno.play.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jzyldqxkkykj.xkkykjjzyldq.R
import com.welveno.base.base.AdBaseLazyFragment
import com.welveno.play.databinding.FragmentSongListBinding
import com.welveno.play.ui.home.adapter.SongListAdapter
import com.welveno.play.ui.home.viewmodel.HomeFragmentViewModel
import com.welveno.play.ui.play.activity.PlayMusicActivity
import snow.player.audio.MusicItem
import snow.player.lifecycle.PlayerViewModel
import snow.player.playlist.Playlist
import unnamed.PlayerInitializer
import unnamed.RankEntity

/**
 * One category's songs, page by page: types 0-4 are SongDetailActivity's genres (古风, 流行, 摇滚, 轻音乐,
 * 民谣), 5-7 QwFreeHomeFragment's tabs.
 */
class SongListFragment : AdBaseLazyFragment<HomeFragmentViewModel, FragmentSongListBinding>() {

    companion object {
        /**
         * The index is the type, so types 1 and 7 both map to "popular". A type outside 0-7 gives
         * null, which pages through every song.
         */
        private val CATEGORIES = listOf("gufeng", "popular", "rock", "light", "folk", "new", "hot", "popular")

        fun newInstance(type: Int) = SongListFragment().apply { arguments = Bundle().apply { putInt("type", type) } }
    }

    private val playerViewModel by lazy { ViewModelProvider(this)[PlayerViewModel::class.java] }
    private val adapter = SongListAdapter()

    override fun getLayoutId() = R.layout.fragment_song_list

    override fun initView() {
        // Runs before any tap can reach play().
        PlayerInitializer.initialize(requireContext(), playerViewModel)
        mViewModel.category = CATEGORIES.getOrNull(requireArguments().getInt("type"))
        (mDataBinding.root as ViewGroup).addView(RecyclerView(requireContext()).also {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = adapter
        })
        adapter.setEmptyView(R.layout.common_empty_layout)
        adapter.loadMoreModule.setOnLoadMoreListener { mViewModel.loadMoreList() }
        adapter.setOnItemClickListener { _, _, position -> play(position) }
    }

    override fun initDataObserver() {
        // Page 1 replaces the rows, each song wrapped in a RankEntity with 0 as the first
        // argument.
        mViewModel.refreshListData().observe(this) { list -> adapter.setList(list.map { RankEntity(0, it) }) }
        mViewModel.loadMoreListData().observe(this) { list ->
            adapter.addData(list.map { RankEntity(0, it) })
            // An empty page ends load-more. A failed later page also arrives as an empty list, so
            // it ends load-more too.
            if (list.isEmpty()) adapter.loadMoreModule.loadMoreEnd() else adapter.loadMoreModule.loadMoreComplete()
        }
    }

    /**
     * Loads page 1 the first time the fragment becomes visible.
     */
    override fun lazyLoadData() = mViewModel.refreshList()

    private fun play(position: Int) {
        // Only rows that carry a ringtone join the playlist.
        val songs = adapter.data.mapNotNull { it.ringtone }
        val playlist = Playlist.Builder()
        songs.forEach {
            // A duration or play count that is not a number becomes 0.
            playlist.append(MusicItem.Builder().setMusicId(it.id).setTitle(it.musicName).setArtist(it.singer).setAlbum(it.desc).setDuration(it.duration.toIntOrNull() ?: 0)
                .autoDuration().setPlayCount(it.playCount.toIntOrNull() ?: 0).setUri(it.url).setIconUri(it.iconUrl).build())
        }
        // Hands over the whole playlist, with the tapped position as the start.
        playerViewModel.setPlaylist(playlist.build(), position, true)
        startActivity(Intent(requireContext(), PlayMusicActivity::class.java))
    }
}
