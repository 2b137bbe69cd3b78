/*
 * Shows a collection list that the view model loads, and plays it as a playlist when the user taps
 * a row or the first-item button. initView sets up the status bar, the player, the bottom play bar
 * and the RecyclerView, and then asks the view model to load. The result comes back through the
 * selectedList observer set up in initDataObserver, which fills the adapter and the count label.
 * The adapter's data is the state both sides share: startPlaylist reads it back, so a tapped
 * position points to the same song in the new playlist. A second observer shows the bottom-bar
 * container only while an item is playing.
 */
package com.welveno.play.ui.home.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.welveno.play.base.BusinessBaseActivity
import com.welveno.play.databinding.ActivityHomeSelectBinding
import com.welveno.play.ui.home.adapter.HomeCopyRingtoneAdapter
import com.welveno.play.ui.home.viewmodel.HomeFragmentViewModel
import com.welveno.play.ui.play.activity.PlayMusicActivity
import com.welveno.play.ui.play.fragment.BottomBarFragment
import com.welveno.play.view.EmptyView
import com.gyf.immersionbar.ImmersionBar
import com.jzyldqxkkykj.xkkykjjzyldq.R
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import snow.player.audio.MusicItem
import snow.player.lifecycle.PlayerViewModel
import snow.player.playlist.Playlist
import unnamed.DensityUtil
import unnamed.PlayerInitializer
import unnamed.ViewVisibility
import unnamed.throttleClick

/**
 * 合集页面
 */
class HomeSelectActivity : BusinessBaseActivity<HomeFragmentViewModel, ActivityHomeSelectBinding>() {

    /**
     * Passes no extras, because the page loads its own list.
     */
    companion object {
        fun launch(context: Context) {
            val intent = Intent(context, HomeSelectActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * 音乐服务控制类
     */
    private val playerViewModel by lazy {
        ViewModelProvider(this).get(PlayerViewModel::class.java)
    }

    private val adapter = HomeCopyRingtoneAdapter()

    override fun getLayoutId(): Int = R.layout.activity_home_select

    override fun initDataObserver() {
        // A null playing item means nothing is loaded in the player, so the bottom play bar
        // container stays hidden until playback starts.
        playerViewModel.getPlayingMusicItem()
                .observe(this) { playingMusic ->
                    if (playingMusic == null) ViewVisibility.hide(mDataBinding.frameContainer)
                    else ViewVisibility.show(mDataBinding.frameContainer)
                }

        mViewModel.selectedList()
                .observe(this) { list ->
                    if (list.isEmpty()) {
                        ViewVisibility.show(mDataBinding.emptyView)
                        ViewVisibility.hide(mDataBinding.swipeRecyclerView)
                        // The safe call skips the count update if the layout has no such TextView.
                        mDataBinding.root.findViewById<TextView>(R.id.tv_nums_mf)?.text = "(0)"
                    } else {
                        ViewVisibility.hide(mDataBinding.emptyView)
                        ViewVisibility.show(mDataBinding.swipeRecyclerView)
                        mDataBinding.root.findViewById<TextView>(R.id.tv_nums_mf)?.text = "(${list.size})"
                    }

                    // Runs for empty lists as well, so rows from an earlier emission are cleared.
                    adapter.setList(list)
                }
    }

    override fun enterLoadInterstitialAd(): Boolean = true

    override fun initView() {

        // 沉浸式状态栏
        ImmersionBar.with(this).statusBarDarkFont(true).init()

        // 音乐服务控制类初始化
        PlayerInitializer.initialize(requireContext(), playerViewModel)

        // 绑定播放控制页面
        supportFragmentManager.beginTransaction()
            .replace(R.id.must_container_any, BottomBarFragment())
            .commitAllowingStateLoss()

        adapter.setEmptyView(EmptyView(this))

        adapter.setOnItemClickListener { _, _, pos ->
            startPlaylist(pos)
        }

        mDataBinding.apply {

            iconIv.throttleClick { finish() }
            // Starts from index 0, which plays the whole list from its first song.
            firstTv.throttleClick { startPlaylist(0) }
            swipeRecyclerView.apply {
                layoutManager = LinearLayoutManager(this@HomeSelectActivity)

                // A transparent 10dp divider serves only as spacing, and showLastDivider also adds
                // that gap below the last row.
                addItemDecoration(
                    HorizontalDividerItemDecoration.Builder(requireContext())
                        .color(Color.TRANSPARENT)
                        .size(DensityUtil.dp2px(10))
                        .showLastDivider()
                        .build()
                )

                adapter = this@HomeSelectActivity.adapter

                this@HomeSelectActivity.adapter.setOnItemClickListener { _, _, pos ->
                    startPlaylist(pos)
                }
            }

        }

        // Starts the load; rows appear only once selectedList emits to the observer above.
        mViewModel.loadRingtoneList()
    }

    /**
     * pos is an adapter position and becomes the start index, because the playlist is built from
     * the full adapter data in the same order.
     */
    private fun startPlaylist(pos: Int) {
        val playlist = Playlist.Builder()
        val list = adapter.data ?: emptyList()
        // With no data, no playlist is set and the player page does not open.
        if (list.isEmpty()) return

        list.forEach { bean ->
            playlist.append(
                MusicItem.Builder()
                    .setMusicId(bean.id)
                    .setTitle(bean.musicName)
                    .setArtist(bean.singer)
                    .setAlbum(bean.desc)
                    .setDuration(bean.duration.toIntOrNull() ?: 0)
                    .autoDuration()
                    .setPlayCount(bean.playCount.toIntOrNull() ?: 0)
                    .setUri(bean.url)
                    .setIconUri(bean.iconUrl)
                    .build()
            )
        }

        playerViewModel.setPlaylist(playlist.build(), pos, true)
        // Opens the player page after the playlist has been handed over.
        startActivity(Intent(requireContext(), PlayMusicActivity::class.java))
    }
}
