/*
 * Shows one music category as a pull-to-refresh, load-more list and turns the shown songs into a
 * player playlist. The launching intent supplies a title and a numeric id that picks the header
 * image. The list comes from the view model, and the observers apply its refresh and load-more
 * results to the adapter. Tapping a row or the play-all view copies the adapter's current data
 * into a Playlist, hands it to the shared PlayerViewModel at the chosen index, then opens the
 * player screen.
 */
package com.welveno.play.ui.home.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import com.welveno.play.base.BusinessBaseActivity
import com.welveno.play.databinding.ActivityClassificationDetailBinding
import com.welveno.play.ui.home.adapter.ClassificationDetailAdAdapter
import com.welveno.play.ui.home.viewmodel.HomeFragmentViewModel
import com.welveno.play.ui.home.viewmodel.RingtoneBean
import com.welveno.play.ui.play.activity.PlayMusicActivity
import com.welveno.play.view.EmptyView
import com.gyf.immersionbar.ImmersionBar
import com.jzyldqxkkykj.xkkykjjzyldq.R
import snow.player.audio.MusicItem
import snow.player.lifecycle.PlayerViewModel
import snow.player.playlist.Playlist
import unnamed.throttleClick
import unnamed.DeviceCompat
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import unnamed.PlayerInitializer
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import unnamed.TextUtil

/**
 * 音乐分类详情页面
 */
class ClassificationDetailActivity :
    BusinessBaseActivity<HomeFragmentViewModel, ActivityClassificationDetailBinding>(), OnRefreshListener, OnLoadMoreListener {
    /**
     * Created lazily on first use; initView passes it to PlayerInitializer before any playlist is
     * set on it.
     */
    private val playerViewModel by lazy {
        ViewModelProvider(this)[PlayerViewModel::class.java]
    }
    /**
     * Nullable because it is only built in initView; every use goes through ?. so a call before
     * then does nothing.
     */
    private var adapter: ClassificationDetailAdAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_classification_detail
    }

    override fun initView() {
        if (intent != null) {
            val title = intent.getStringExtra("title")
            // A missing title extra shows as an empty label rather than the text "null".
            mDataBinding.titleTv.text = title ?: ""

            // Defaults to 1 when the extra is absent, for example when start was called without an
            // id.
            val id = intent.getIntExtra("id", 1)
            mDataBinding.root.findViewById<ImageView>(R.id.must_top_bg_iv)?.setImageResource(
                when (id) {
                    1 -> R.drawable.ic_classification_rank_1
                    2 -> R.drawable.ic_classification_rank_2
                    3 -> R.drawable.ic_classification_rank_3
                    4 -> R.drawable.ic_classification_rank_4
                    5 -> R.drawable.ic_classification_rank_5

                    else -> {
                        R.drawable.ic_classification_rank_1
                    }
                }
            )
        }

        // Dark status-bar text is used only when ads are disabled; the same flag decides
        // enterLoadInterstitialAd below.
        ImmersionBar.with(this).statusBarDarkFont(!DeviceCompat.isAdEnabled()).init()

        PlayerInitializer.initialize(requireContext(), playerViewModel)

        adapter = ClassificationDetailAdAdapter(this).apply {
            setEmptyView(EmptyView(this@ClassificationDetailActivity))
        }
        adapter?.setOnItemClick { data, position ->
            val musicId = data.id
            // Passes the whole current list, so the playlist holds every loaded row and position
            // is the tapped row's index within it.
            val dataList = adapter?.data ?: arrayListOf()
            playPlaylist(musicId, position, dataList)
        }
        adapter?.bindRecyclerView(mDataBinding.recyclerView)

        mDataBinding.backIv.throttleClick {
            finish()
        }

        mDataBinding.root.findViewById<View>(R.id.must_play_all_any)?.let {
            it.throttleClick {
                adapter?.let {
                    // The guard keeps an empty list from reaching data[0] or starting the player;
                    // otherwise playback starts at the first row with that row's id.
                    if (it.data.isNotEmpty()) {
                        playPlaylist(
                            it.data[0].id,
                            0,
                            it.data
                        )
                    }
                }
            }
        }

        mDataBinding.smartRefreshLayout.setEnableLoadMore(true)
        mDataBinding.smartRefreshLayout.setOnRefreshListener(this)
        mDataBinding.smartRefreshLayout.setOnLoadMoreListener(this)

        // The first load uses the same call as a pull-down, so the refresh observer applies its
        // result with setList.
        mViewModel.refreshList()
    }


    override fun initDataObserver() {
        // 上拉加载
        mViewModel.loadMoreListData().observe(this@ClassificationDetailActivity) {
            // Appends the page after the existing rows and stops the load-more indicator; refresh
            // data instead replaces the whole list below.
            adapter?.addData(it)
            mDataBinding.smartRefreshLayout.finishLoadMore()
        }

        // 下拉刷新
        mViewModel.refreshListData().observe(this@ClassificationDetailActivity) {
            adapter?.setList(it)
            mDataBinding.smartRefreshLayout.finishRefresh()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.refreshList()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mViewModel.loadMoreList()
    }

    /**
     * Builds one MusicItem per bean in list order, so index lines up with the adapter position.
     * Duration and play count are parsed from text, and a value toIntOrNull cannot read, e.g.
     * "abc", becomes 0. musicId is only forwarded to the player screen as the "ID" extra, with
     * null sent as "".
     */
    private fun playPlaylist(musicId: String?, index: Int, list: List<RingtoneBean>) {
        val playlistBuilder = Playlist.builder()
        for (ringtoneBean in list) {
            val musicItem = MusicItem.builder()
                .setMusicId(ringtoneBean.getId())
                .setTitle(ringtoneBean.getMusicName())
                .setArtist(ringtoneBean.getSinger())
                .setAlbum(ringtoneBean.desc)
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
        intent.putExtra("ID", musicId ?: "")
        startActivity(intent)
    }

    companion object {
        /**
         * Extras are put only when non-null, so an omitted argument reaches initView as its
         * default there: an empty title or id 1.
         */
        fun start(context: Context, title: String? = null, id: Int? = null) {
            val starter = Intent(context, ClassificationDetailActivity::class.java)
            title?.let { starter.putExtra("title", it) }
            id?.let { starter.putExtra("id", it) }
            context.startActivity(starter)
        }
    }

    override fun enterLoadInterstitialAd(): Boolean {
        return DeviceCompat.isAdEnabled()
    }
}
