/*
 * Home screen fragment that shows a song list, a horizontal rank strip and an ad slot, and starts
 * playback from the listed songs. Which rank strip it builds depends on isSimpleMode(): simple
 * mode shows five fixed rank-type tabs, while normal mode shows a rank list filled from the view
 * model and adds a bottom player bar. initView wires the views and adapters, then asks the view
 * model to load data. initDataObserver pushes the loaded lists into those adapters. Both play
 * paths turn the adapter's RingtoneBean list into a Playlist, hand it to the shared
 * PlayerViewModel and open the player screen.
 */
package com.welveno.play.ui.home

import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welveno.base.base.AdBaseLazyFragment
import com.welveno.play.databinding.FragmentWhszmHomeBinding
import com.welveno.play.ui.home.activity.ClassificationDetailActivity
import com.welveno.play.ui.home.adapter.HomeAdapter
import com.welveno.play.ui.home.adapter.HomeRankAdapter
import com.welveno.play.ui.home.adapter.HomeTypeAdapter
import com.welveno.play.ui.home.viewmodel.HomeFragmentViewModel
import com.welveno.play.ui.home.viewmodel.RingtoneBean
import com.welveno.play.ui.play.activity.PlayMusicActivity
import com.welveno.play.ui.play.fragment.BottomBarFragment
import com.welveno.play.ui.rank.activity.FeatureRankActivity
import com.welveno.play.ui.search.SearchActivity
import com.welveno.play.ui.testing.TestingStartActivity
import com.gyf.immersionbar.ImmersionBar
import com.jzyldqxkkykj.xkkykjjzyldq.R
import snow.player.audio.MusicItem
import snow.player.lifecycle.PlayerViewModel
import snow.player.playlist.Playlist
import unnamed.RankTypeItem
import unnamed.ViewVisibility
import unnamed.PlayerInitializer
import unnamed.DeviceCompat.isSimpleMode
import unnamed.throttleClick
import unnamed.show as visible

class WhszmHomeFragment : AdBaseLazyFragment<HomeFragmentViewModel, FragmentWhszmHomeBinding>() {
    /**
     * Created in initView. It is the source of truth for the songs that playAll and item taps turn
     * into playlists.
     */
    private var adapter: HomeAdapter? = null
    /**
     * Created only outside simple mode, so in simple mode it stays null and rank list updates are
     * dropped.
     */
    private var rankAdapter: HomeRankAdapter? = null

    /**
     * Scoped to this fragment through ViewModelProvider(this). It is created on first use, which
     * initVar triggers through PlayerInitializer.
     */
    private val playerViewModel: PlayerViewModel by lazy {
        ViewModelProvider(this)[PlayerViewModel::class.java]
    }
    private val typeAdapter: HomeTypeAdapter = HomeTypeAdapter()
    /**
     * Type of the selected rank tab, passed as the id when the rank image is tapped. It starts at
     * 1, matching the first tab in the simple-mode list.
     */
    private var rankType: Int = 1

    companion object {
        /**
         * Create whszm home fragment.
         */
        fun create(): WhszmHomeFragment {
            return WhszmHomeFragment()
        }
    }

    override fun getLayoutId() = R.layout.fragment_whszm_home

    override fun initDataObserver() {
        // These observers write into the adapters through null-safe calls, so data that arrives
        // before initView has built an adapter does nothing.
        mViewModel.homeListData.observe(this, FunctionObserver {
            adapter?.setList(it)
        })

        // Hides the bottom player container while nothing is playing and shows it once an item is
        // playing.
        playerViewModel.getPlayingMusicItem().observe(this, FunctionObserver {
            if (it == null) {
                ViewVisibility.gone(mDataBinding.mustContainerFl)
            } else {
                mDataBinding.mustContainerFl.visible()
            }
        })
        mViewModel.rankListData.observe(this, FunctionObserver {
            rankAdapter?.setList(it)
        })
    }

    override fun initVar() {
        super.initVar()
        PlayerInitializer.initialize(requireContext(), playerViewModel)
    }

    override fun initView() {
        mDataBinding.apply {
            mustSearchAny.throttleClick {
                SearchActivity.startActivity(requireContext())
            }
            // These views are looked up by id with a null-safe call, so a layout without them
            // simply skips the click handler.
            root.findViewById<View>(R.id.must_rank_iv)?.throttleClick {
                ClassificationDetailActivity.start(requireContext(), id = rankType)
            }
            root.findViewById<View>(R.id.must_test_iv)?.throttleClick {
                startActivity(Intent(requireContext(), TestingStartActivity::class.java))
            }
            mustRankRv.run {
                // Simple mode uses the local typeAdapter with fixed tabs and never creates
                // rankAdapter.
                if (isSimpleMode()) {
                    layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                    adapter = typeAdapter
                    // Selecting a tab highlights it, records its type for the rank image click and
                    // swaps the rank image to that type's picture.
                    typeAdapter.setOnItemClickListener { _, _, position ->
                        val item = typeAdapter.data[position]
                        typeAdapter.setSelectedPosition(position)
                        rankType = item.type
                        root.findViewById<ImageView>(R.id.must_rank_iv)?.setImageResource(item.imageRes)
                        // Tapping the second tab scrolls back to the first, and tapping the fourth
                        // scrolls to the last (index 4), so the tabs next to the tapped one come
                        // into view.
                        if (position == 1) {
                            smoothScrollToPosition(0)
                        } else if (position == 3) {
                            smoothScrollToPosition(4)
                        }
                    }
                    // Five tabs with types 1 to 5. Each entry gives its normal and selected icons
                    // and the picture shown in the rank image.
                    typeAdapter.setList(
                        listOf(
                            RankTypeItem(1, R.drawable.ic_home_rank_1_normal, R.drawable.ic_home_rank_1_selected, R.drawable.ic_home_rank_1),
                            RankTypeItem(2, R.drawable.ic_home_rank_2_normal, R.drawable.ic_home_rank_2_selected, R.drawable.ic_home_rank_2),
                            RankTypeItem(3, R.drawable.ic_home_rank_3_normal, R.drawable.ic_home_rank_3_selected, R.drawable.ic_home_rank_3),
                            RankTypeItem(4, R.drawable.ic_home_rank_4_normal, R.drawable.ic_home_rank_4_selected, R.drawable.ic_home_rank_4),
                            RankTypeItem(5, R.drawable.ic_home_rank_5_normal, R.drawable.ic_home_rank_5_selected, R.drawable.ic_home_rank_5)
                        )
                    )
                } else {
                    rankAdapter = HomeRankAdapter().apply {
                        setEmptyView(R.layout.layout_home_empty)
                    }
                    layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                    adapter = rankAdapter
                    rankAdapter?.setOnItemClickListener { _, _, position ->
                        val rankName = when (position) {
                            0 -> "热歌榜"
                            1 -> "新歌榜"
                            2 -> "人气榜"
                            else -> "热歌榜"
                        }
                        FeatureRankActivity.startActivity(requireContext(), rankName, true)
                    }
                }
            }
            mustPlayAllAny.throttleClick {
                playAll()
            }
            mustRecyclerView.run {
                // Inside run, a bare `adapter` means the RecyclerView's own adapter, so the
                // fragment's field is qualified with this@WhszmHomeFragment.
                this@WhszmHomeFragment.adapter = HomeAdapter().apply {
                    setEmptyView(R.layout.layout_home_empty)
                }
                layoutManager = LinearLayoutManager(requireContext())
                adapter = this@WhszmHomeFragment.adapter
                this@WhszmHomeFragment.adapter?.setOnItemClickListener { _, _, position ->
                    val item = this@WhszmHomeFragment.adapter?.data?.getOrNull(position)
                    playFrom(item?.id, position, this@WhszmHomeFragment.adapter?.data ?: arrayListOf())
                }
            }
        }
        // The player bar fragment goes into the container whose visibility the playing-item
        // observer toggles.
        if (!isSimpleMode()) {
            childFragmentManager.beginTransaction().replace(R.id.must_container_fl, BottomBarFragment()).commit()
        }
        mViewModel.loadHomeList()
        // Rank data is requested only when rankAdapter exists to display it.
        if (!isSimpleMode()) mViewModel.loadRankList()
    }

    override fun lazyLoadData() {
        // When the feed ad finishes, its container is hidden so it no longer takes up space.
        adStartFeed(mDataBinding.mustAdFl, onFinished = { ViewVisibility.gone(mDataBinding.mustAdFl) })
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume so the dark status bar text comes back after returning from
        // another screen.
        ImmersionBar.with(this).statusBarDarkFont(true).init()
    }

    /**
     * Builds the playlist from every song currently in the list, in list order. With no adapter or
     * no data, the playlist is empty.
     */
    private fun playAll() {
        val playlistBuilder = Playlist.Builder()
        adapter?.data?.forEach { ringtone ->
            playlistBuilder.append(
                MusicItem.Builder()
                    .setMusicId(ringtone.id)
                    .setTitle(ringtone.musicName)
                    .setArtist(ringtone.singer)
                    .setAlbum(ringtone.desc)
                    .setDuration(ringtone.duration.toIntOrNull() ?: 0)
                    .autoDuration()
                    .setPlayCount(ringtone.playCount.toIntOrNull() ?: 0)
                    .setUri(ringtone.url)
                    .setIconUri(ringtone.iconUrl).build()
            )
        }
        playerViewModel.setPlaylist(playlistBuilder.build(), true)
        startActivity(Intent(requireContext(), PlayMusicActivity::class.java))
    }

    /**
     * Uses the same mapping as playAll but passes the tapped position to setPlaylist along with
     * the whole list. The tapped song's id goes to the player screen under the "ID" extra.
     */
    private fun playFrom(id: String?, position: Int, list: List<RingtoneBean>) {
        val playlistBuilder = Playlist.Builder()
        list.forEach { ringtone ->
            playlistBuilder.append(
                MusicItem.Builder()
                    .setMusicId(ringtone.id)
                    .setTitle(ringtone.musicName)
                    .setArtist(ringtone.singer)
                    .setAlbum(ringtone.desc)
                    .setDuration(ringtone.duration.toIntOrNull() ?: 0)
                    .autoDuration()
                    .setPlayCount(ringtone.playCount.toIntOrNull() ?: 0)
                    .setUri(ringtone.url)
                    .setIconUri(ringtone.iconUrl)
                    .build()
            )
        }
        playerViewModel.setPlaylist(playlistBuilder.build(), position, true)
        startActivity(Intent(requireContext(), PlayMusicActivity::class.java).putExtra(
            "ID", id ?: ""
        ))
    }
}
