/*
 * Shows one rank list and plays it on tap. The view model's rank list is observed and wrapped into
 * RankEntity rows. lazyLoadData asks for that list using the fragment's arguments. A tap turns the
 * adapter's rows into a playlist, starts it, and opens PlayMusicActivity.
 */
package com.welveno.play.ui.rank.fragment

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welveno.base.base.AdBaseLazyFragment
import com.welveno.play.databinding.FragmentRankBinding
import com.welveno.play.ui.home.adapter.RankAdapter
import com.welveno.play.ui.home.viewmodel.toPlaylist
import com.welveno.play.ui.play.activity.PlayMusicActivity
import com.welveno.play.ui.rank.viewmodel.FeaturedRankActivityViewModel
import com.jzyldqxkkykj.xkkykjjzyldq.R
import snow.player.lifecycle.PlayerViewModel
import unnamed.PlayerInitializer
import unnamed.RankEntity

/** One rank, hosted by StubActivity with the arguments "title" and "is_home"; a tapped song plays the rank from there. */
class RankFragment : AdBaseLazyFragment<FeaturedRankActivityViewModel, FragmentRankBinding>() {
    /**
     * Scoped to this fragment and handed to PlayerInitializer in initView, before any tap can
     * reach setPlaylist.
     */
    private val playerViewModel by lazy { ViewModelProvider(this)[PlayerViewModel::class.java] }
    private val rankAdapter = RankAdapter()

    override fun getLayoutId() = R.layout.fragment_rank

    override fun initDataObserver() {
        mViewModel.getRankList().observe(this) { songs -> rankAdapter.setList(songs.map { RankEntity(0, it) }) }
    }

    override fun initView() {
        PlayerInitializer.initialize(requireContext(), playerViewModel)
        findView<RecyclerView>(R.id.recycler_view).run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = rankAdapter
        }
        rankAdapter.setOnItemClickListener { _, _, i -> play(i) }
    }

    override fun lazyLoadData() {
        // Missing arguments fall back to false and "", which sourceOf maps to the catalogue's
        // unfiltered first page.
        mViewModel.loadRankList(arguments?.getBoolean("is_home") ?: false, arguments?.getString("title").orEmpty())
    }

    private fun play(position: Int) {
        // Rows with a null ringtone are dropped, so a tapped row's position may not match its
        // place in songs; that is why indexOf is used below.
        val songs = rankAdapter.data.mapNotNull { it.ringtone }
        val song = rankAdapter.data.getOrNull(position)?.ringtone ?: return
        // indexOf finds the first equal entry, so with songs [a, b, c] and a tap on b the playlist
        // starts at 1.
        playerViewModel.setPlaylist(songs.toPlaylist(), songs.indexOf(song), true)
        startActivity(Intent(requireContext(), PlayMusicActivity::class.java).putExtra("ID", song.id))
    }
}
