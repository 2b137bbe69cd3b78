/*
 * Shows four lists of songs and three rank tiles, and starts playback from a tapped song. The view
 * model's four blocks flow through observers into four adapters, which are created in initView.
 * Tapping a row turns that adapter's whole list into a player playlist, passes it to the
 * fragment-scoped PlayerViewModel and opens PlayMusicActivity. The device style chosen by
 * DevicesUtils decides the tile labels, whether a BottomBarFragment is added, the list orientation
 * and the item spacing.
 */
package com.welveno.play.ui.rank.fragment

import android.content.Intent
import android.graphics.Color
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.welveno.base.base.AdBaseLazyFragment
import com.welveno.play.databinding.FragmentFeatureSheetBinding
import com.welveno.play.ui.home.viewmodel.RingtoneBean
import com.welveno.play.ui.play.activity.PlayMusicActivity
import com.welveno.play.ui.play.fragment.BottomBarFragment
import com.welveno.play.ui.rank.activity.FeatureRankActivity
import com.welveno.play.ui.rank.adapter.FeatureSheetAdapter
import com.welveno.play.ui.rank.viewmodel.FeatureSheetFragmentViewModel
import com.gyf.immersionbar.ImmersionBar
import com.jzyldqxkkykj.xkkykjjzyldq.R
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import snow.player.audio.MusicItem
import snow.player.lifecycle.PlayerViewModel
import snow.player.playlist.Playlist
import unnamed.DensityUtil
import unnamed.DeviceCompat as DevicesUtils
import unnamed.PlayerInitializer
import unnamed.throttleClick
import unnamed.ViewVisibility
import unnamed.show as visible

/**
 * 精选歌单
 */
class FeatureSheetFragment : AdBaseLazyFragment<FeatureSheetFragmentViewModel, FragmentFeatureSheetBinding>() {

    companion object {

        fun create(): FeatureSheetFragment {
            return FeatureSheetFragment()
        }

    }

    /**
     * These stay null until initView assigns them. Observers and click lambdas reach them through
     * ?., so a block emitted while its adapter is still null is dropped and not queued.
     */
    private var firstAdapter: FeatureSheetAdapter? = null
    private var secondAdapter: FeatureSheetAdapter? = null
    private var thirdAdapter: FeatureSheetAdapter? = null
    private var fourthAdapter: FeatureSheetAdapter? = null

    /**
     * The instance is scoped to this fragment through ViewModelProvider(this) and built on first
     * access. The observer, PlayerInitializer and playFromList therefore all share the same player
     * state.
     */
    private val playerViewModel: PlayerViewModel by lazy {
        ViewModelProvider(this).get(PlayerViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_feature_sheet
    }

    override fun initDataObserver() {
        // The bottom-bar container is visible only while some item is playing; a null item hides
        // it again.
        playerViewModel.getPlayingMusicItem().observe(this) {
            if (it == null) {
                ViewVisibility.gone(mDataBinding.fragmentContainer)
            } else {
                mDataBinding.fragmentContainer.visible()
            }
        }

        mViewModel.firstBlock().observe(this) {
            //设置数据
            firstAdapter?.setList(it)
        }

        mViewModel.secondBlock().observe(this) {
            //设置数据
            secondAdapter?.setList(it)
        }

        mViewModel.thirdBlock().observe(this) {
            //设置数据
            thirdAdapter?.setList(it)
        }

        mViewModel.fourthBlock().observe(this) {
            //设置数据
            fourthAdapter?.setList(it)
        }
    }

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarView(mDataBinding.statusBarView)
            .init()

        // The player is initialized before any list click can call setPlaylist on the same view
        // model.
        PlayerInitializer.initialize(requireContext(), playerViewModel)

        // In compact style the tiles get listeners but no BottomBarFragment is added. In
        // horizontal style the tiles get different labels and the bottom bar is added. In any
        // other style only the bottom bar is added and the tiles get no listener here. The false
        // flag is passed the same way in every case.
        if (DevicesUtils.isCompactStyle()) {
            mDataBinding.sllRank2.throttleClick {
                FeatureRankActivity.startActivity(requireContext(), "国风流行", false)
            }
            mDataBinding.sllRank1.throttleClick {
                FeatureRankActivity.startActivity(requireContext(), "经典老歌", false)
            }
            mDataBinding.sllRank3.throttleClick {
                FeatureRankActivity.startActivity(requireContext(), "电音风暴", false)
            }
        } else if (DevicesUtils.isHorizontalStyle()) {
            mDataBinding.sllRank2.throttleClick {
                FeatureRankActivity.startActivity(requireContext(), "经典老歌", false)
            }
            mDataBinding.sllRank1.throttleClick {
                FeatureRankActivity.startActivity(requireContext(), "国风经典", false)
            }
            mDataBinding.sllRank3.throttleClick {
                FeatureRankActivity.startActivity(requireContext(), "心动民谣", false)
            }
            childFragmentManager.beginTransaction().replace(R.id.fragmentContainer, BottomBarFragment()).commit()
        } else {
            childFragmentManager.beginTransaction().replace(R.id.fragmentContainer, BottomBarFragment()).commit()
        }

        // 设置 RecyclerView
        val spaceSize =
            if (DevicesUtils.isCompactStyle()){
            // Compact style uses 6dp gaps and the others use 12dp. The value is converted to
            // pixels and becomes the size of a transparent divider, so it acts only as spacing.
            DensityUtil.dpToPx(6)
        } else {
            DensityUtil.dpToPx(12)
        }
        // All four lists share this orientation, so horizontal style scrolls every list sideways.
        val orientation = if (DevicesUtils.isHorizontalStyle()) {
            //横向
            LinearLayoutManager.HORIZONTAL
        } else {
            //竖向
            LinearLayoutManager.VERTICAL
        }
        // Each RecyclerView gets its own LinearLayoutManager instance, because one layout manager
        // cannot be attached to two RecyclerViews.
        fourthAdapter = FeatureSheetAdapter()
        mDataBinding.rvFeature4.apply {
            layoutManager = LinearLayoutManager(requireContext(), orientation, false)
            addItemDecoration(
                HorizontalDividerItemDecoration.Builder(requireContext())
                    .color(Color.TRANSPARENT).size(spaceSize).build()
            )
            adapter = fourthAdapter
        }

        thirdAdapter = FeatureSheetAdapter()
        mDataBinding.rvFeature3.apply {
            layoutManager = LinearLayoutManager(requireContext(), orientation, false)
            addItemDecoration(
                HorizontalDividerItemDecoration.Builder(requireContext())
                    .color(Color.TRANSPARENT).size(spaceSize).build()
            )
            adapter = thirdAdapter
        }

        // The second adapter is bound to rvFeature1 and the first adapter to rvFeature2. So
        // secondBlock data appears in rvFeature1 and firstBlock data in rvFeature2.
        secondAdapter = FeatureSheetAdapter()
        mDataBinding.rvFeature1.apply {
            layoutManager = LinearLayoutManager(requireContext(), orientation, false)
            addItemDecoration(
                HorizontalDividerItemDecoration.Builder(requireContext())
                    .color(Color.TRANSPARENT).size(spaceSize).build()
            )
            adapter = secondAdapter
        }

        firstAdapter = FeatureSheetAdapter()
        mDataBinding.rvFeature2.apply {
            layoutManager = LinearLayoutManager(requireContext(), orientation, false)
            addItemDecoration(
                HorizontalDividerItemDecoration.Builder(requireContext())
                    .color(Color.TRANSPARENT).size(spaceSize).build()
            )
            adapter = firstAdapter
        }

        // The same position indexes both the tapped bean and the full list, so playback starts at
        // the tapped row. An out-of-range position gives a null id, which playFromList turns into
        // an empty ID extra.
        firstAdapter?.setOnItemClickListener { _, _, position ->
            val bean = firstAdapter?.data?.getOrNull(position)
            val id = bean?.id
            val list = firstAdapter?.data ?: emptyList<RingtoneBean>()
            playFromList(id, position, list)
        }

        secondAdapter?.setOnItemClickListener { _, _, position ->
            val bean = secondAdapter?.data?.getOrNull(position)
            val id = bean?.id
            val list = secondAdapter?.data ?: emptyList<RingtoneBean>()
            playFromList(id, position, list)
        }

        thirdAdapter?.setOnItemClickListener { _, _, position ->
            val bean = thirdAdapter?.data?.getOrNull(position)
            val id = bean?.id
            val list = thirdAdapter?.data ?: emptyList<RingtoneBean>()
            playFromList(id, position, list)
        }

        fourthAdapter?.setOnItemClickListener { _, _, position ->
            val bean = fourthAdapter?.data?.getOrNull(position)
            val id = bean?.id
            val list = fourthAdapter?.data ?: emptyList<RingtoneBean>()
            playFromList(id, position, list)
        }

    }

    /**
     * One MusicItem is appended per bean, in list order, so index N of the playlist is row N of
     * the adapter. An empty list still builds a playlist and still opens the player screen.
     */
    private fun playFromList(id: String?, position: Int, list: List<RingtoneBean>) {
        //播放数据
        val mPlaylistBuilder = Playlist.builder()
        list.forEach {
            val songId = it.id
            val musicName = it.musicName
            val artist = it.singer
            val description = it.desc
            // Duration and play count arrive as strings and are parsed. For example, "215" becomes
            // 215, while "" or "3:35" fails toIntOrNull and becomes 0.
            val duration = it.duration.toIntOrNull() ?: 0
            val link = it.url
            val pic = it.iconUrl
            val playCount = it.playCount.toIntOrNull() ?: 0
            val music = MusicItem.builder()
                .setMusicId(songId)
                .setTitle(musicName)
                .setArtist(artist)
                .setAlbum(description)
                .setDuration(duration)
                .autoDuration().setPlayCount(playCount).setUri(link).setIconUri(pic).build()
            mPlaylistBuilder.append(music)
        }
        val playlist = mPlaylistBuilder.build()
        // The playlist replaces the player's current one, and the position is passed as the
        // starting index.
        playerViewModel.setPlaylist(playlist, position, true)
        //进入播放界面
        val intent = Intent(requireContext(), PlayMusicActivity::class.java)
        // A null id is sent as an empty string, so the extra is always present.
        intent.putExtra("ID", id ?: "")
        startActivity(intent)
    }

    /**
     * loadBlocks only starts loading; the results reach the adapters through the four observers
     * set up in initDataObserver.
     */
    override fun lazyLoadData() {
        mViewModel.loadBlocks()
        //加载广告
        adStartFeed(mDataBinding.adContainer, {
            mDataBinding.adContainer.visible()
        }) {
            ViewVisibility.gone(mDataBinding.adContainer)
        }
    }

    override fun onResume() {
        super.onResume()
        // The status bar font setting is applied again on every resume, but only in compact style;
        // other styles leave it unchanged here.
        if (DevicesUtils.isCompactStyle()) {
            ImmersionBar.with(requireActivity())
                .statusBarDarkFont(false)
                .init()
        }
    }

}
