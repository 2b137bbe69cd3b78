/*
 * Shows one of three ranking lists (rising, hot or new), chosen by the "type" extra, with a
 * matching header and a bottom player bar. One ranking request returns all three lists in a single
 * object, and the observer keeps only the one for the current type. Tapping a row or play-all
 * rebuilds the whole list as a Playlist, gives it to the shared PlayerViewModel at that index and
 * opens the player screen. The bottom bar container is shown only while the player reports a
 * playing item.
 */
package com.welveno.play.ui.home.activity

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.welveno.play.base.BusinessBaseActivity
import com.welveno.play.databinding.ActivityHomeRankingBinding
import com.welveno.play.ui.home.adapter.HomeRankingAdapter
import com.welveno.play.ui.home.viewmodel.HomeFragmentViewModel
import com.welveno.play.ui.play.activity.PlayMusicActivity
import com.welveno.play.ui.play.fragment.BottomBarFragment
import com.welveno.play.view.EmptyView
import com.gyf.immersionbar.ImmersionBar
import com.jzyldqxkkykj.xkkykjjzyldq.R
import snow.player.audio.MusicItem
import snow.player.lifecycle.PlayerViewModel
import snow.player.playlist.Playlist
import unnamed.throttleClick
import unnamed.PlayerInitializer
import unnamed.TextUtil
import unnamed.ViewVisibility

/**
 * 首页热歌榜，飙升榜，新歌榜
 */
class HomeRankingActivity : BusinessBaseActivity<HomeFragmentViewModel, ActivityHomeRankingBinding>() {
    private val playerViewModel by lazy {
        ViewModelProvider(this)[PlayerViewModel::class.java]
    }
    /**
     * Defaults to "hot"; initView may replace it from the intent, and both the header setup and
     * the list observer branch on it.
     */
    private var type = "hot"
    private val adapter = HomeRankingAdapter()

    override fun getLayoutId(): Int {
        return R.layout.activity_home_ranking
    }

    override fun initView() {

        ImmersionBar.with(this).statusBarDarkFont(false).init()

        if (intent != null) {
            // A missing extra keeps "hot". Values other than "up", "hot" and "original" match no
            // branch below, so the header keeps its layout defaults and the list is never filled.
            type = intent.getStringExtra("type")?:"hot"
        }

        PlayerInitializer.initialize(requireContext(), playerViewModel)

        // commitAllowingStateLoss lets the transaction run even after the activity state was
        // saved; the fragment may then be missing after a restore.
        supportFragmentManager.beginTransaction()
            .replace(R.id.must_container_any, BottomBarFragment())
            .commitAllowingStateLoss()

        adapter.setEmptyView(EmptyView(this))
        // position is the row index and is used directly as the playlist start index, since the
        // playlist keeps the adapter's order.
        adapter.setOnItemClickListener{ adapter, view, position ->
            playFromPosition(position)
        }

        when(type){
            "up"->{
                mDataBinding.titleTv.text = "飙升榜"
                mDataBinding.contentTv.text = "最热门最具风向标飙升最快的歌曲"
                mDataBinding.topBgIv.setImageResource(R.drawable.bg_home_ranking_up)
            }
            "hot"->{
                mDataBinding.titleTv.text = "热歌榜"
                mDataBinding.contentTv.text = "最受欢迎的热门歌曲"
                mDataBinding.topBgIv.setImageResource(R.drawable.bg_home_ranking_hot)
            }
            "original"->{
                mDataBinding.titleTv.text = "新歌榜"
                mDataBinding.contentTv.text = "集结当下最新最好听的流行音乐"
                mDataBinding.topBgIv.setImageResource(R.drawable.bg_home_ranking_original)
            }
        }

        mDataBinding.backIv.throttleClick {
            finish()
        }

        mDataBinding.playAllTv.throttleClick {
            // Starts at the first song; playFromPosition returns early on an empty list, so the
            // tap then does nothing.
            playFromPosition(0)
        }

        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mDataBinding.recyclerView.adapter = adapter

        mViewModel.requestRankList()
    }


    override fun initDataObserver() {
        // Hides the bottom-bar container while nothing is playing (a null item) and shows it once
        // any item is playing.
        playerViewModel.getPlayingMusicItem().observe(this@HomeRankingActivity){ musicItem->
            if (musicItem == null) {
                ViewVisibility.gone(mDataBinding.containerLayout)
            } else {
                ViewVisibility.visible(mDataBinding.containerLayout)
            }
        }

        // The same response carries all three rankings; only the list for the current type reaches
        // the adapter, replacing its contents.
        mViewModel.rankingData().observe(this@HomeRankingActivity){
            when(type){
                "up"->{
                    adapter.setList(it.getUp_rank())
                }
                "hot"->{
                    adapter.setList(it.getHot_rank())
                }
                "original"->{
                    adapter.setList(it.getOriginal_rank())
                }
            }
        }
    }

    /**
     * Converts the adapter's rows with toRingtoneBeans and maps each to a MusicItem, and an
     * unreadable duration or play count becomes 0. Unlike the category screen, it puts no "ID"
     * extra on the player intent.
     */
    private fun playFromPosition(index: Int) {
        val playlistBuilder = Playlist.builder()
        val rankSongs = adapter.toRingtoneBeans()
        if (rankSongs.isEmpty()) return

        for (ringtoneBean in rankSongs) {
            val musicItem = MusicItem.builder()
                .setMusicId(ringtoneBean.getId())
                .setTitle(ringtoneBean.getMusicName())
                .setArtist(ringtoneBean.getSinger())
                .setAlbum(ringtoneBean.getDesc())
                .setDuration(TextUtil.toIntOrNull(ringtoneBean.getDuration()) ?: 0).autoDuration()

            playlistBuilder.append(
                musicItem.setPlayCount(TextUtil.toIntOrNull(ringtoneBean.getPlayCount()) ?: 0)
                    .setUri(ringtoneBean.getUrl())
                    .setIconUri(ringtoneBean.getIconUrl()).build()
            )
        }

        val playlist = playlistBuilder.build()

        playerViewModel.setPlaylist(playlist, index, true)

        val intent = Intent(requireContext(), PlayMusicActivity::class.java)
        startActivity(intent)
    }

    companion object {
        /**
         * Only "up", "hot" or "original" give the screen a header and a list; any other type
         * leaves both empty.
         */
        fun launch(context: Context, type: String) {
            val starter = Intent(context, HomeRankingActivity::class.java)
            starter.putExtra("type", type)
            context.startActivity(starter)
        }
    }

    /**
     * Always asks for the interstitial ad, without checking DeviceCompat as the category screen
     * does.
     */
    override fun enterLoadInterstitialAd(): Boolean {
        return true
    }
}
