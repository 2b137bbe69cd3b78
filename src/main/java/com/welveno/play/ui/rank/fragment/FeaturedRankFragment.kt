/*
 * Shows three horizontally scrolling ranking lists of ringtones, each fed by its own LiveData from
 * the view model and shown through its own adapter, plus a bottom player bar that is visible only
 * while a track is loaded. initView builds the adapters, dividers and click listeners, and starts
 * the player; lazyLoadData asks the view model to load the lists. A tap on any row turns that
 * row's whole list into a player playlist that starts at the tapped position, then opens the play
 * screen with the tapped item's id.
 */
package com.welveno.play.ui.rank.fragment

import android.content.Intent
import android.graphics.Color
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.welveno.base.base.AdBaseLazyFragment
import com.welveno.play.databinding.FragmentFeaturedRankBinding
import com.welveno.play.ui.home.viewmodel.RingtoneBean
import com.welveno.play.ui.play.activity.PlayMusicActivity
import com.welveno.play.ui.play.fragment.BottomBarFragment
import com.welveno.play.ui.rank.activity.FeatureRankActivity
import com.welveno.play.ui.rank.adapter.FeaturedRankAdapter
import com.welveno.play.ui.rank.viewmodel.FeaturedRankFragmentViewModel
import com.gyf.immersionbar.ImmersionBar
import com.jzyldqxkkykj.xkkykjjzyldq.R
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration
import snow.player.audio.MusicItem
import snow.player.lifecycle.PlayerViewModel
import snow.player.playlist.Playlist
import unnamed.DensityUtil
import unnamed.PlayerInitializer
import unnamed.TextUtil
import unnamed.ViewVisibility
import unnamed.throttleClick

class FeaturedRankFragment :
    AdBaseLazyFragment<FeaturedRankFragmentViewModel, FragmentFeaturedRankBinding>() {
    /**
     * Scoped to this fragment through ViewModelProvider(this); the same instance is passed to
     * PlayerInitializer and is the one both the bar observer and playRingtoneList use.
     */
    private val playerViewModel: PlayerViewModel by lazy {
        ViewModelProvider(this).get(PlayerViewModel::class.java)
    }
    /**
     * Created in initView; each adapter's data is also the source list that a click in its row
     * turns into a playlist.
     */
    private var firstAdapter: FeaturedRankAdapter? = null
    private var secondAdapter: FeaturedRankAdapter? = null
    private var thirdAdapter: FeaturedRankAdapter? = null

    companion object {
        fun newInstance() = FeaturedRankFragment()
    }

    override fun getLayoutId() = R.layout.fragment_featured_rank

    /**
     * Adapters are reached through safe calls, so a list that arrives while its adapter is still
     * null is dropped and not applied later.
     */
    override fun initDataObserver() {
        // The bottom player bar is only shown while a track is loaded.
        playerViewModel.getPlayingMusicItem().observe(this) { musicItem: MusicItem? ->
            if (musicItem == null) {
                ViewVisibility.hide(mDataBinding.fragmentContainer)
            } else {
                ViewVisibility.show(mDataBinding.fragmentContainer)
            }
        }
        mViewModel.getFirstList().observe(this) {
            firstAdapter?.setList(it)
        }
        mViewModel.getSecondList().observe(this) {
            secondAdapter?.setList(it)
        }
        mViewModel.getThirdList().observe(this) {
            thirdAdapter?.setList(it)
        }
    }

    override fun initView() {
        ImmersionBar.with(this)
            .titleBar(mDataBinding.statusBarView)
            .init()
        // Runs before the bottom bar is attached, so the player view model is set up by the time
        // the bar fragment is added.
        PlayerInitializer.initialize(requireContext(), playerViewModel)
        childFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, BottomBarFragment())
            .commit()
        mDataBinding.run {
            // Each "more" link opens FeatureRankActivity with its own fixed title string and false
            // as the third argument.
            tvMore1.throttleClick {
                FeatureRankActivity.startActivity(requireContext(), "热门榜", false)
            }
            tvMore2.throttleClick {
                FeatureRankActivity.startActivity(requireContext(), "好听榜", false)
            }
            tvMore3.throttleClick {
                FeatureRankActivity.startActivity(requireContext(), "流行榜", false)
            }
            recyclerView1.run {
                firstAdapter = FeaturedRankAdapter()
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                // The guard keeps a second 15 dp divider from stacking on the same RecyclerView if
                // initView runs again, which would double the gap between items.
                if (itemDecorationCount <= 0) {
                    addItemDecoration(
                        VerticalDividerItemDecoration.Builder(requireContext())
                            .color(Color.TRANSPARENT)
                            .size(DensityUtil.dpToPx(15))
                            .build()
                    )
                }
                adapter = firstAdapter
            }
            recyclerView2.run {
                secondAdapter = FeaturedRankAdapter()
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                if (itemDecorationCount <= 0) {
                    addItemDecoration(
                        VerticalDividerItemDecoration.Builder(requireContext())
                            .color(Color.TRANSPARENT)
                            .size(DensityUtil.dpToPx(15))
                            .build()
                    )
                }
                adapter = secondAdapter
            }
            recyclerView3.run {
                thirdAdapter = FeaturedRankAdapter()
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                if (itemDecorationCount <= 0) {
                    addItemDecoration(
                        VerticalDividerItemDecoration.Builder(requireContext())
                            .color(Color.TRANSPARENT)
                            .size(DensityUtil.dpToPx(15))
                            .build()
                    )
                }
                adapter = thirdAdapter
            }

        }
        // Listeners are set after the run block, because only then are the adapters non-null.
        firstAdapter?.setOnItemClickListener { _, _, position ->
            onFirstItemClick(position)
        }
        secondAdapter?.setOnItemClickListener { _, _, position ->
            onSecondItemClick(position)
        }
        thirdAdapter?.setOnItemClickListener { _, _, position ->
            onThirdItemClick(position)
        }
    }

    override fun lazyLoadData() {
        mViewModel.loadList()
        mDataBinding.run {
            // Qualified with the fragment because inside run the receiver is the binding, and
            // adStartFeed is inherited from the base fragment.
            this@FeaturedRankFragment.adStartFeed(flAd)
        }
    }

    private fun onFirstItemClick(position: Int) {
        // getOrNull gives a null id when the position is outside the list, for example position 5
        // in a 3-item list, instead of throwing.
        val id = firstAdapter?.data?.let { infoList ->
            infoList.getOrNull(position)?.id
        }
        val playList = firstAdapter?.data ?: emptyList()
        playRingtoneList(id, position, playList)
    }

    private fun onSecondItemClick(position: Int) {
        val id = secondAdapter?.data?.let { infoList ->
            infoList.getOrNull(position)?.id
        }
        val playList = secondAdapter?.data ?: emptyList()
        playRingtoneList(id, position, playList)
    }

    private fun onThirdItemClick(position: Int) {
        val id = thirdAdapter?.data?.let { infoList ->
            infoList.getOrNull(position)?.id
        }
        val playList = thirdAdapter?.data ?: emptyList()
        playRingtoneList(id, position, playList)
    }

    /**
     * The playlist is built in the same order as the adapter data, so position indexes the same
     * item in both; the id only travels to the play screen.
     */
    private fun playRingtoneList(id: String?, position: Int, playList: List<RingtoneBean>) {
        val musicList = Playlist.builder().run {
            for (ringtoneBean in playList) {
                // A duration that is not a number falls back to 0, so "12" gives 12 but "abc" or
                // null gives 0; playCount is parsed the same way.
                val duration = TextUtil.toIntOrNull(ringtoneBean.duration) ?: 0
                val playCount = TextUtil.toIntOrNull(ringtoneBean.playCount) ?: 0
                val musicItem = MusicItem.builder().setMusicId(ringtoneBean.id)
                    .setTitle(ringtoneBean.musicName)
                    .setArtist(ringtoneBean.singer)
                    .setAlbum(ringtoneBean.desc)
                    .setDuration(duration)
                    .autoDuration()
                    .setPlayCount(playCount)
                    .setUri(ringtoneBean.url)
                    .setIconUri(ringtoneBean.iconUrl)
                    .build()
                append(musicItem)
            }
            build()
        }
        // Set before the activity starts, so the play screen opens on the playlist that was just
        // built.
        playerViewModel.setPlaylist(musicList, position, true)
        val intent = Intent(this.requireContext(),PlayMusicActivity::class.java)
        // A null id, from a missing adapter or an out-of-range position, is sent as an empty
        // string, so the extra is always present.
        intent.putExtra("ID", id.orEmpty())
        startActivity(intent)
    }
}
