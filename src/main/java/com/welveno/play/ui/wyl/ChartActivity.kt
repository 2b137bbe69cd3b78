/*
 * Shows one chart's song list and plays it through the shared player. initView reads the chart id
 * and the autoplay and show flags from the intent, asks ChartViewModel for the chart and its
 * songs, and binds the rows with MiniAdapter. When the load state reaches FINISH, the list is
 * refreshed and, if autoplay was asked for, playback starts once from the first song. Every play
 * action goes through playFromIndex, which rebuilds the player's playlist from the current songs
 * and keeps BottomBarFragment in fragmentContainer.
 */
package com.welveno.play.ui.wyl

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welveno.base.base.AdBaseActivity
import com.welveno.play.databinding.ActivityChartBinding
import com.welveno.play.databinding.ItemHomeLayoutBinding
import com.welveno.play.ui.home.viewmodel.RingtoneBean
import com.welveno.play.ui.play.activity.PlayMusicActivity
import com.welveno.play.ui.play.fragment.BottomBarFragment
import com.welveno.play.ui.wyl.tool.MiniAdapter
import com.welveno.play.ui.wyl.vm.ChartViewModel
import com.jzyldqxkkykj.xkkykjjzyldq.R
import snow.player.audio.MusicItem
import snow.player.lifecycle.PlayerViewModel
import snow.player.playlist.Playlist
import unnamed.LoadState
import snow.player.PlaybackState
import unnamed.PlayerInitializer
import unnamed.ViewVisibility
import unnamed.loadImage
import unnamed.show

class ChartActivity : AdBaseActivity<ChartViewModel, ActivityChartBinding>() {

    /**
     * One fragment instance is kept for the whole activity, so the contains checks below can tell
     * whether it is already attached.
     */
    private val bottomBarFragment = BottomBarFragment()
    private lateinit var miniAdapter: MiniAdapter<RingtoneBean, ItemHomeLayoutBinding>
    /**
     * Set from the "start" extra and cleared after the first automatic play, so later FINISH
     * states do not restart playback.
     */
    private var autoStart = false
    /**
     * Defaults to "1" when the intent has no "id" extra, and also picks the header background.
     */
    private var chartId = "1"

    private val backgrounds: List<Int> =
        listOf(R.drawable.bg_chart_1, R.drawable.bg_chart_2, R.drawable.bg_chart_3)

    /**
     * Created lazily from this activity's ViewModelProvider, so every call in this class uses one
     * instance.
     */
    private val playerViewModel: PlayerViewModel by lazy {
        ViewModelProvider(this).get(PlayerViewModel::class.java)
    }

    /**
     * Builds the playlist from the whole song list, not just the tapped row, and then starts at
     * index. Tapping the third of ten rows passes index 2, so the playlist holds all ten songs and
     * starts at the third.
     */
    private fun playFromIndex(index: Int) {
        mDataBinding.fragmentContainer.show()
        mViewModel.apply {
            // 转换当前页面的播放列表数据格式
            val playlistBuilder = Playlist.builder()
            songList().forEach {
                // Duration and play count arrive as strings, and any value that is not a valid
                // Int, such as "3:25", becomes 0.
                playlistBuilder.append(
                    MusicItem.builder()
                        .setMusicId(it.id)
                        .setTitle(it.musicName)
                        .setArtist(it.singer)
                        .setAlbum(it.desc)
                        .setDuration(it.duration.toIntOrNull() ?: 0)
                        .autoDuration()
                        .setPlayCount(it.playCount.toIntOrNull() ?: 0)
                        .setUri(it.url)
                        .setIconUri(it.iconUrl)
                        .build()
                )
            }
            // 以当前列表作为播放器的播放列表并开始播放
            val list = playlistBuilder.build()
            playerViewModel.setPlaylist(
                list,
                index,
                true
            )
            // 显示播放器栏
            if (!supportFragmentManager.fragments.contains(bottomBarFragment)) {
                // The fragment is replaced in only when it is absent, so the same instance is not
                // added again on every play.
                supportFragmentManager.beginTransaction()
                    .replace(R.id.fragmentContainer, bottomBarFragment).commit()
            }
        }
    }

    override fun initView() {
        // 获取榜单ID和自动播放信息
        autoStart = intent.getBooleanExtra("start", false)
        chartId = intent.getStringExtra("id") ?: "1"
        val show = intent.getBooleanExtra("show", false)
        // This path replaces the container without the contains check, so the bar shows from the
        // start when the caller asks for it.
        if (show) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer, bottomBarFragment).commit()
        }
        // 查询榜单信息
        mViewModel.queryChart(chartId)
        // 注册ViewModel，同步Playlist状态
        PlayerInitializer.initialize(requireContext(), playerViewModel)
        // 设置适配器
        miniAdapter = MiniAdapter(
            list = mViewModel.songList(),
            layoutId = R.layout.item_home_layout,
            bindHolder = { binding, item, index ->
                if (index + 1 == 2) {
                    // Only the row at index 1, the second row, hosts a feed ad; every other row
                    // hides its ad frame so a reused holder does not keep one.
                    binding.flAd.show()
                    adStartFeed(binding.flAd)
                } else {
                    ViewVisibility.hide(binding.flAd)
                }
                if (index == mViewModel.songList().size - 1) {
                    // The footer is found by id and shows only under the last song; if the row
                    // layout has no fl_foot, the safe call does nothing.
                    binding.root.findViewById<View>(R.id.fl_foot)?.show()
                } else binding.root.findViewById<View>(R.id.fl_foot)?.let(ViewVisibility::hide)
                binding.musicNameText.text = item.musicName.trim()
                binding.singerText.text = item.singer.trim()
                // 更多按钮直接播放
                binding.moreButton.setOnClickListener {
                    playFromIndex(index)
                }
                // 主体部分点击跳转
                binding.root.setOnClickListener {
                    playFromIndex(index)
                    // After playback starts from this row, the row's id goes to PlayMusicActivity
                    // under the "ID" extra.
                    val intent = Intent(requireContext(), PlayMusicActivity::class.java)
                    intent.putExtra("ID", item.id)
                    startActivity(intent)
                }
                // 设置封面图片
                binding.imageView.loadImage(item.iconUrl)
            })
        // 设置布局
        mDataBinding.run {
            // Click handlers and the list are set here; below, the background is picked by chart
            // id and stays as it is for any id other than "1", "2" or "3".
            ivBack.setOnClickListener(this@ChartActivity::onBackClick)
            tvPlayAll.setOnClickListener(this@ChartActivity::onPlayAllClick)
            with(rvList) {
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                adapter = miniAdapter
            }
            // 设置背景图片
            when (chartId) {
                "1" -> ivBg.setImageResource(backgrounds[0])
                "2" -> ivBg.setImageResource(backgrounds[1])
                "3" -> ivBg.setImageResource(backgrounds[2])
            }
        }
        // 获取榜单对应的歌曲列表
        mViewModel.loadChartSongs()

        // The interstitial is requested only after the query, the adapter and the song load have
        // all been started.
        adStartInterstitial()
    }

    private fun onPlayAllClick(ignored:View) {
        // Does nothing while the song list is empty.
        if (mViewModel.songList().isNotEmpty()) {
            playFromIndex(0)
        }
    }

    override fun initDataObserver() {
        // Reacts only to FINISH; other load states leave the list as it is. miniAdapter is
        // lateinit and assigned in initView, so this observer relies on initView having run first.
        mViewModel.loadState().observe(this) {
            if (it == LoadState.FINISH) {
                if (autoStart) {
                    playFromIndex(0)
                    autoStart = false
                }
                miniAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_chart

    private fun onBackClick(ignored: View) {
        finish()
    }

    override fun onResume() {
        super.onResume()
        // When the screen comes back, the bar is added again only while the player reports
        // PLAYING; a paused or stopped player leaves the container as it is.
        if (playerViewModel.getPlaybackState().value == PlaybackState.PLAYING) {
            // 显示播放器栏
            if (!supportFragmentManager.fragments.contains(bottomBarFragment)) {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.fragmentContainer, bottomBarFragment).commit()
            }
        }
    }
}
