/*
 * Runs the home screen: a refreshable list of ringtones and song menus, with a bottom player bar
 * that shows only while something is playing. Loading is a chain: lazyLoadData or pull-to-refresh
 * asks the view model to refresh, the arrival of song menus stores them and requests ringtones,
 * and the ringtone list then fills the adapter. Tapping an item rebuilds the player playlist from
 * the adapter's current data and opens the player screen. The song menu and ranking callbacks open
 * detail activities, with the song menu's theme color chosen from the menu's name.
 */
package com.welveno.play.ui.home

import android.content.Intent
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.welveno.base.base.AdBaseLazyFragment
import com.welveno.play.databinding.FragmentNewHomeBinding
import com.welveno.play.repository.bean.GetSongMenusResp
import com.welveno.play.repository.bean.SongMenusBean
import com.welveno.play.ui.home.activity.HomeRankingActivity
import com.welveno.play.ui.home.activity.HomeSheetActivity
import com.welveno.play.ui.home.adapter.NewHomeAdapter
import com.welveno.play.ui.home.viewmodel.HomeFragmentViewModel
import com.welveno.play.ui.home.viewmodel.RingtoneBean
import com.welveno.play.ui.play.activity.PlayMusicActivity
import com.welveno.play.ui.play.fragment.BottomBarFragment
import com.welveno.play.ui.search.SearchActivity
import com.welveno.play.view.EmptyView
import com.jzyldqxkkykj.xkkykjjzyldq.R
import snow.player.audio.MusicItem
import snow.player.lifecycle.PlayerViewModel
import snow.player.playlist.Playlist
import unnamed.throttleClick
import unnamed.ColorUtil
import unnamed.DeviceCompat
import unnamed.HomeSongMenuListener
import unnamed.PlayerInitializer
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import unnamed.ViewVisibility

class NewHomeFragment :
    AdBaseLazyFragment<HomeFragmentViewModel, FragmentNewHomeBinding>(),
    HomeSongMenuListener,
    OnRefreshLoadMoreListener,
    NewHomeAdapter.OnItemClickListener {

    companion object {
        fun newInstance() = NewHomeFragment()
    }

    /**
     * Created on first access and scoped to this fragment, so the observer, the initializer and
     * playFromIndex all share one PlayerViewModel.
     */
    private val playerViewModelLazy = lazy {
        ViewModelProvider(this@NewHomeFragment).get(PlayerViewModel::class.java)
    }
    private val playerViewModel get() = playerViewModelLazy.value

    private lateinit var adapter: NewHomeAdapter
    private var songMenus: GetSongMenusResp? = null
    override fun getLayoutId() = R.layout.fragment_new_home

    override fun initDataObserver() {
        // A null item means nothing is playing, so the bottom bar container is hidden; any other
        // item shows it.
        playerViewModel.getPlayingMusicItem().observe(this, Observer { musicItem ->
            if (null == musicItem) {
                ViewVisibility.hide(mDataBinding.mustContainerAny)
            } else {
                ViewVisibility.show(mDataBinding.mustContainerAny)
            }
        })
        mViewModel.songMenuLiveData.observe(this, Observer {
            // Menus are stored before ringtones are requested so the ringtone observer can merge
            // them; a ringtone list that arrives while songMenus is still null is dropped.
            songMenus = it
            mViewModel.loadRingtones()
        })
        mViewModel.ringtoneListLiveData.observe(this, Observer { list ->
            // The list is only shown once the song menus have arrived
            if (songMenus != null) {
                // Tablets get the ringtone list alone; phones get it combined with the song menus.
                if (DeviceCompat.isTablet()) {
                    adapter.setNewData(list)
                } else {
                    adapter.updateWithSongMenus(songMenus!!, list)
                }
            }
        })
    }

    override fun initVar() {
        super.initVar()

        PlayerInitializer.initialize(requireContext(), playerViewModel)

    }

    override fun initView() {
        // This fills the same container that the playing-item observer shows and hides.
        childFragmentManager.beginTransaction()
            .replace(R.id.must_container_any, BottomBarFragment())
            .commitAllowingStateLoss()

        mDataBinding.refreshLayout.setOnRefreshListener(this)
        mDataBinding.refreshLayout.setOnLoadMoreListener(this)
        // 内容列表
        adapter = NewHomeAdapter(requireActivity())
        // The adapter is lateinit, so any access before this assignment throws
        // UninitializedPropertyAccessException.
        adapter.attachTo(mDataBinding.recyclerView)
        adapter.setEmptyView(EmptyView(requireContext()))
        adapter.setOnItemClickListener(this)

        mDataBinding.mustSearchAny.throttleClick {
            SearchActivity.startActivity(requireContext())
        }
    }

    /**
     * index is an adapter position and the playlist follows adapter.data in order, so position 3
     * starts playback on the fourth ringtone.
     */
    private fun playFromIndex(index: Int) {
        // Build a playlist from every ringtone in the list and start playing at the given index
        playerViewModel.setPlaylist(
            Playlist.builder().apply {
                // duration and playCount are strings; a non-numeric value such as "abc" becomes 0
                // rather than throwing.
                adapter.data.forEach { item ->
                    append(
                        MusicItem.builder()
                            .setMusicId(item.id)
                            .setTitle(item.musicName)
                            .setArtist(item.singer)
                            .setAlbum(item.desc)
                            .setDuration(item.duration.toIntOrNull() ?: 0)
                            .autoDuration()
                            .setPlayCount(item.playCount.toIntOrNull() ?: 0)
                            .setUri(item.url)
                            .setIconUri(item.iconUrl)
                            .build()
                    )
                }
            }.build(),
            index,
            true
        )
        startActivity(Intent(requireContext(), PlayMusicActivity::class.java))
    }

    override fun lazyLoadData() {
        mViewModel.refresh()
    }

    override fun onItemClick(position: Int, data: RingtoneBean) {
        playFromIndex(position)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.refresh()
        // The refresh header closes after a fixed 3000 ms, whenever the view model's data actually
        // arrives.
        mDataBinding.refreshLayout.finishRefresh(3 * 1000, true, true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Load-more requests no data; it only closes the footer after 3000 ms.
        mDataBinding.refreshLayout.finishLoadMore(3 * 1000, true, true)
    }

    override fun openSongMenu(data: SongMenusBean) {
        // A null name becomes an empty string, which matches neither keyword and gets the default
        // color.
        val tag = data.name ?: ""
        val themeColor = tag.let {
            // Cases are checked in order, so a name containing both "KTV" and "无前奏" gets #00ADB3.
            when {
                tag.contains("KTV") -> ColorUtil.parseColor("#00ADB3")
                tag.contains("无前奏") -> ColorUtil.parseColor("#FF6200")
                else -> ColorUtil.parseColor("#007FB0")
            }
        }

        HomeSheetActivity.launch(requireActivity(), themeColor, data)
    }

    override fun openSongMenuDefault(data: SongMenusBean) {
        // Uses the same color as the else branch above, without looking at the name.
        HomeSheetActivity.launch(requireActivity(), ColorUtil.parseColor("#007FB0"), data)
    }

    override fun openRanking(type: String) {
        HomeRankingActivity.launch(requireActivity(), type)
    }
}
