/*
 * Shows one ranking list and starts playback from it. newInstance stores the list in the fragment
 * arguments, initView builds the RecyclerView and its adapter, and lazyLoadData fills the adapter
 * from those arguments. A row click turns the whole list into a player playlist that starts at the
 * clicked row, then opens the play screen.
 */
package com.welveno.play.ui.rank.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welveno.base.base.AdBaseLazyFragment
import com.welveno.base.base.BaseViewModel
import com.welveno.play.databinding.FragmentRankListItemBinding
import com.welveno.play.ui.home.adapter.HomeRingtoneAdapter
import com.welveno.play.ui.home.viewmodel.RingtoneBean
import com.welveno.play.ui.play.activity.PlayMusicActivity
import com.jzyldqxkkykj.xkkykjjzyldq.R
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import snow.player.audio.MusicItem
import snow.player.lifecycle.PlayerViewModel
import snow.player.playlist.Playlist
import unnamed.DensityUtil
import unnamed.DeviceCompat
import unnamed.PlayerInitializer

class RankListItemFragment : AdBaseLazyFragment<BaseViewModel<*>, FragmentRankListItemBinding>() {

    /**
     * Scoped to this page, separate from the parent fragment's instance; playRankList hands the
     * finished playlist to it.
     */
    private val playerViewModel: PlayerViewModel by lazy {
        ViewModelProvider(this).get(PlayerViewModel::class.java)
    }
    private var rankAdapter: HomeRingtoneAdapter? = null

    companion object {
        /**
         * The list travels in the fragment arguments under KEY_RANK_LIST, so it is still there
         * when the fragment is recreated and is read back in lazyLoadData.
         */
        fun newInstance(rankList: ArrayList<RingtoneBean>): RankListItemFragment {
            val fragment = RankListItemFragment()
            val bundle = Bundle()
            bundle.putParcelableArrayList("KEY_RANK_LIST", rankList)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_rank_list_item
    }

    override fun initDataObserver() {
    }

    override fun initView() {
        PlayerInitializer.initialize(requireContext(), playerViewModel)
        mDataBinding.run {
            val rcv = rcvView
            rankAdapter = HomeRingtoneAdapter()
            rcv.layoutManager = LinearLayoutManager(requireContext())
            // Transparent dividers act as spacing between rows: 10dp in the alternate style and
            // 5dp otherwise. showLastDivider adds the same gap after the last row.
            if (DeviceCompat.isAltStyle()) {
                rcv.addItemDecoration(HorizontalDividerItemDecoration.Builder(requireContext())
                    .color(Color.TRANSPARENT)
                    .size(DensityUtil.dpToPx(10))
                    .showLastDivider()
                    .build())
            } else {
                rcv.addItemDecoration(HorizontalDividerItemDecoration.Builder(requireContext())
                    .color(Color.TRANSPARENT)
                    .size(DensityUtil.dpToPx(5))
                    .showLastDivider()
                    .build())
            }
            rcv.adapter = rankAdapter
            rankAdapter?.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
                onItemClick(adapter, view, position)
            }
            val footView = LayoutInflater.from(requireContext()).inflate(R.layout.foot_recently_layout, null)
            rankAdapter?.let {
                it.addFooterView(footView)
            }
            rankAdapter?.enableAdFeed()
        }
    }

    override fun lazyLoadData() {
        // Fills the list only when the page loads lazily, using the arguments set in newInstance;
        // initView must have created rankAdapter first.
        rankAdapter?.setList(arguments?.getParcelableArrayList<RingtoneBean>("KEY_RANK_LIST"))
    }

    /**
     * Null until initView runs, and RankListFragment.reloadData relies on that to skip pages that
     * are not set up yet.
     */
    val adapter get() = rankAdapter

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // getOrNull gives a null id for a position outside the data. Playback still starts, and
        // the activity receives an empty ID.
        val id = rankAdapter?.data?.getOrNull(position)?.id
        playRankList(id, position, rankAdapter?.data ?: emptyList())
    }

    /**
     * The whole list becomes the playlist, not just the clicked row, so the neighbouring rows are
     * queued along with it.
     */
    private fun playRankList(id: String?, position: Int, list: List<RingtoneBean>) {
        val playlistBuilder = Playlist.Builder()
        list.forEachIndexed { index, ringtoneBean ->
            val id = ringtoneBean.id
            val musicName = ringtoneBean.musicName
            val singer = ringtoneBean.singer
            val desc = ringtoneBean.desc
            // Values that are not whole numbers fall back to 0: "3:20" gives 0, while "200" gives
            // 200. playCount below is parsed the same way.
            val duration = ringtoneBean.duration.toIntOrNull() ?: 0
            val url = ringtoneBean.url
            val iconUrl = ringtoneBean.iconUrl

            val musicItem: MusicItem.Builder =
                MusicItem.Builder()
                    .setMusicId(id)
                    .setTitle(musicName)
                    .setArtist(singer)
                    .setAlbum(desc)
                    .setDuration(duration)
                    .autoDuration()
            playlistBuilder.append(
                musicItem.setPlayCount(ringtoneBean.playCount.toIntOrNull() ?: 0)
                    .setUri(url)
                    .setIconUri(iconUrl)
                    .build()
            )
        }
        val playlist = playlistBuilder.build()
        // Starts the playlist at the clicked position; the same index is used for the list and
        // the adapter data.
        playerViewModel.setPlaylist(playlist, position, true)

        val intent = Intent(requireContext(), PlayMusicActivity::class.java)
        intent.putExtra("ID", id ?: "")
        startActivity(intent)
    }
}
