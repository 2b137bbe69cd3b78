/*
 * Shows a playlist detail screen whose title, description and cover come from the launching
 * intent, and lists up to 15 ringtones from the view model in shuffled order. initView sets up the
 * player, the bottom bar and the buttons, and then calls setupViews, which creates the adapter,
 * before requesting the first page. Tapping a row or the play-all button turns the adapter's
 * current list into a player playlist and opens PlayMusicActivity. The bottom bar container is
 * visible only while the shared PlayerViewModel reports a playing item.
 */
package com.welveno.play.ui.playlists.activity

import android.content.Intent
import android.graphics.Color
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.welveno.base.base.AdBaseActivity
import com.welveno.play.databinding.ActivityPlaylistDetailBinding
import com.welveno.play.ui.home.adapter.HomeRingtoneAdapter
import com.welveno.play.ui.home.viewmodel.RingtoneBean
import com.welveno.play.ui.play.activity.PlayMusicActivity
import com.welveno.play.ui.play.fragment.BottomBarFragment
import com.welveno.play.ui.playlists.viewmodel.PlayListDetailModel
import com.jzyldqxkkykj.xkkykjjzyldq.R
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import java.util.Collections
import java.util.Random
import snow.player.audio.MusicItem
import snow.player.lifecycle.PlayerViewModel
import snow.player.playlist.Playlist
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import unnamed.PlayerInitializer
import com.scwang.smart.refresh.layout.api.RefreshLayout
import unnamed.throttleClick
import unnamed.DensityUtil
import unnamed.ViewVisibility
import unnamed.show

class WQPlayListDetailActivity : AdBaseActivity<PlayListDetailModel, ActivityPlaylistDetailBinding>(),
    OnRefreshListener {
    private val playlistBinding get() = mDataBinding

    private lateinit var refreshLayout: RefreshLayout
    private var adapter: HomeRingtoneAdapter? = null
    /**
     * Created lazily so the ViewModelProvider lookup happens on first use. That use is the
     * PlayerInitializer call in initView, not construction.
     */
    private val playerModel: Lazy<PlayerViewModel> = lazy {
        ViewModelProvider(this)[PlayerViewModel::class.java]
    }

    private val playerViewModel: PlayerViewModel get() = playerModel.value
    private val playlistCovers = arrayOf(
        R.drawable.pic_playlist_detal1,
        R.drawable.pic_playlist_detal2,
        R.drawable.pic_playlist_detal3,
        R.drawable.pic_playlist_detal4,
        R.drawable.pic_playlist_detal5,
        R.drawable.pic_playlist_detal6
    )

    /**
     * Builds one MusicItem per bean in list order, so startIndex refers to a position in rings. A
     * duration or play count that does not parse as an Int becomes 0; for example "abc" gives 0.
     */
    private fun playRingtones(startId: String?, startIndex: Int, rings: List<RingtoneBean>) {
        val playlistBuilder = Playlist.builder()
        rings.forEach { bean ->
            val id = bean.id
            val name = bean.musicName
            val artist = bean.singer
            val album = bean.desc
            val duration = bean.duration.toIntOrNull() ?: 0
            val limitedUrl = bean.url
            val cover_url = bean.iconUrl
            val playItem = MusicItem.builder()
                .setMusicId(id).setTitle(name).setArtist(artist).setAlbum(album).setDuration(duration).autoDuration()
            val playNum = bean.playCount.toIntOrNull() ?: 0
            val playItemNew = playItem.setPlayCount(playNum).setUri(limitedUrl).setIconUri(cover_url).build()
            playlistBuilder.append(playItemNew)
        }
        val playlist = playlistBuilder.build()
        playerViewModel.setPlaylist(playlist, startIndex, true)

        startActivity(Intent(requireContext(), PlayMusicActivity::class.java))
    }

    fun shuffleList(list: MutableList<RingtoneBean>) {
        // A new Random each call, so each emission is shuffled differently.
        Collections.shuffle(list, Random())
    }

    private fun setupViews() {
        // Hides the bottom bar container when nothing is playing and shows it again once an item
        // plays.
        playerViewModel.getPlayingMusicItem().observe(this, Observer {
            if (it == null)
                ViewVisibility.hide(playlistBinding.mustContainerAny)
            else playlistBinding.mustContainerAny.show()
        })
        playlistBinding.recyclerView.run {
            this@WQPlayListDetailActivity.adapter = HomeRingtoneAdapter()
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(
                HorizontalDividerItemDecoration.Builder(requireContext())
                    .color(Color.TRANSPARENT)
                    .size(DensityUtil.dp(16)).showLastDivider().build()
            )
            adapter = this@WQPlayListDetailActivity.adapter
        }
        adapter?.setOnItemClickListener { _, _, position ->
            val bean = adapter?.data?.getOrNull(position)
            val id = bean?.id
            // Passes the whole displayed list, so the tapped position is also the start index in
            // the built playlist.
            val list: List<RingtoneBean> =  adapter?.data ?: emptyList()
            playRingtones(id, position, list)
        }
        playlistBinding.smartRefreshLayout?.setOnRefreshListener(this)
    }

    /**
     * Finishes immediately without reloading, so pull-to-refresh leaves the list unchanged.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        this.refreshLayout = refreshLayout
        refreshLayout.finishRefresh()
    }

    override fun getLayoutId(): Int = R.layout.activity_playlist_detail

    override fun initDataObserver() {
        mViewModel.listLiveData.observe(this, Observer {
            if (it.isEmpty()) {
                adapter?.setEmptyView(R.layout.common_empty_layout)
            } else {
                adapter?.removeEmptyView()
            }
            val newList = mutableListOf<RingtoneBean>()
            // Keeps the first 15 items in received order. For example, 40 items give items 0 to
            // 14, which are then shuffled.
            it.forEach { item ->
                if (newList.size < 15) {
                    newList.add(item)
                }
            }
            shuffleList(newList)
            // The adapter is null until setupViews runs, so the adapter? calls here do nothing
            // before then.
            adapter?.setList(newList)
        })
        adapter?.enableAdFeed()
    }

    override fun initView() {
        // Uses the same PlayerViewModel that playRingtones later fills with a playlist.
        PlayerInitializer.initialize(requireContext(), playerViewModel)
        supportFragmentManager.beginTransaction()
            .replace(R.id.must_container_any, BottomBarFragment())
            .commitAllowingStateLoss()
        val name = intent.getStringExtra("name")
        val index = intent.getIntExtra("index", 0)
        playlistBinding.run {
            mustBackAny.throttleClick { finish() }
            mustPlayAllAny.throttleClick {
                val bean = adapter?.data?.getOrNull(0)
                val id = bean?.id
                val list: List<RingtoneBean> = adapter?.data ?: emptyList()
                // Starts from whatever item is currently first in the shuffled display order.
                playRingtones(id, 0, list)
            }
            // The "name" extra holds the title and the description separated by "@"
            val list = name?.split("@")
            // With no "name" extra, both the title and the description are set to empty text.
            titleText.text = list?.get(0) ?: ""
            descText.text = list?.get(1) ?: ""
            // The index extra defaults to 0 and must lie in 0..5 to select one of the six covers.
            coverImage.setImageResource(playlistCovers[index])
        }
        setupViews()
        // Loading the first page triggers listLiveData, which is handled in initDataObserver.
        mViewModel.loadFirstPage()
    }

    override fun onResume() {
        super.onResume()
    }
}
