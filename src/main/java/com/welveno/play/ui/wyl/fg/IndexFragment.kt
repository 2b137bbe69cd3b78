/*
 * Builds the home screen: a three-cell grid of chart tabs that open ChartActivity, plus new,
 * choice and hot song lists that are redrawn when the view model's load state reaches FINISH.
 * Every song tap goes through loadPlaylist. It turns the chosen list into a player playlist that
 * starts at the tapped index, hands it to the PlayerViewModel and attaches the shared
 * BottomBarFragment if it is absent. Some taps then also open PlayMusicActivity. The bar's
 * container follows the playing item, and onResume re-attaches the bar while playback is running.
 */
package com.welveno.play.ui.wyl.fg

import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.welveno.base.base.AdBaseLazyFragment
import com.welveno.play.databinding.FragmentHomeCopyBinding
import com.welveno.play.databinding.IndexTapBinding
import com.welveno.play.databinding.ItemHomeLayoutBinding
import com.welveno.play.event.RefreshListEvent
import com.welveno.play.ui.home.adapter.HomeRingtoneAdapter
import com.welveno.play.ui.home.viewmodel.RingtoneBean
import com.welveno.play.ui.main.MainActivity
import com.welveno.play.ui.play.activity.PlayMusicActivity
import com.welveno.play.ui.play.fragment.BottomBarFragment
import com.welveno.play.ui.search.SearchActivity
import com.welveno.play.ui.wyl.ChartActivity
import com.welveno.play.ui.wyl.tool.MiniAdapter
import com.welveno.play.ui.wyl.vm.HomeFragmentCopyViewModel
import com.gyf.immersionbar.ImmersionBar
import com.jzyldqxkkykj.xkkykjjzyldq.R

import org.greenrobot.eventbus.ThreadMode

import snow.player.audio.MusicItem
import snow.player.lifecycle.PlayerViewModel
import snow.player.playlist.Playlist

import unnamed.DeviceCompat
import unnamed.LoadState
import snow.player.PlaybackState
import unnamed.PlayerInitializer
import org.greenrobot.eventbus.Subscribe
import unnamed.TabItem
import unnamed.DensityUtil
import unnamed.ViewVisibility
import unnamed.loadImage
import unnamed.ScrollUtil
import unnamed.show

/**
 * 主页（索引页）
 */
class IndexFragment : AdBaseLazyFragment<HomeFragmentCopyViewModel, FragmentHomeCopyBinding>() {
    companion object {
        fun create(): IndexFragment {
            return IndexFragment()
        }
    }

    /**
     * Scoped to this fragment through ViewModelProvider(this) and created on first access, then
     * reused by every playback method here and by PlayerInitializer in initVar.
     */
    private val playerViewModel by lazy {
        ViewModelProvider(this).get(PlayerViewModel::class.java)
    }
    /**
     * One instance for the fragment's lifetime; each attach site first checks childFragmentManager
     * for it, so it is never added twice, and its presence is also sent to ChartActivity as the
     * show flag.
     */
    private val bottomBarFragment: BottomBarFragment = BottomBarFragment()
    /**
     * Assigned in initView; the load-state observer calls notifyDataSetChanged on these, so
     * initView must run before the first FINISH arrives.
     */
    private lateinit var newSongAdapter: MiniAdapter<RingtoneBean, ItemHomeLayoutBinding>
    private lateinit var choiceAdapter: MiniAdapter<RingtoneBean, ItemHomeLayoutBinding>
    private lateinit var hotAdapter: MiniAdapter<RingtoneBean, ItemHomeLayoutBinding>
    private var ringtoneAdapter: HomeRingtoneAdapter? = null

    // 滚动到可见时需要加载信息流广告的条目
    private val adViews: MutableList<View> = mutableListOf()

    /**
     * Drawn as the three cells of the grid built in initView, one cell per entry.
     */
    private val tabItems = mutableListOf(
        TabItem("\u70ed\u6b4c\u699c", R.drawable.image_bg_hot, "1"),
        TabItem("\u98d9\u5347\u699c", R.drawable.image_bg_level, "2"),
        TabItem("\u65b0\u6b4c\u699c", R.drawable.image_bg_new, "3")
    )

    // 切换主界面的标签页
    private fun navigateToTab() {
        (activity as MainActivity).switchTab(1)
    }

    // 打开搜索页面功能
    private fun openSearch() {
        SearchActivity.startActivity(requireContext())
    }

    // 从头播放精选列表并进入播放页
    private fun playChoiceList() {
        // Index 0 starts the choice list from its first song; the extra carries this fragment's
        // own id, whereas row taps pass the RecyclerView's id.
        loadPlaylist(0, mViewModel.choiceList())
        val intent = Intent(requireContext(), PlayMusicActivity::class.java)
        intent.putExtra("ID", id)
        startActivity(intent)
    }

    // 从头播放热门列表并进入播放页
    private fun playHotList() {
        loadPlaylist(0, mViewModel.hotList())
        val intent = Intent(requireContext(), PlayMusicActivity::class.java)
        intent.putExtra("ID", id)
        startActivity(intent)
    }

    /**
     * Maps each bean, in order, to a MusicItem; duration and playCount are strings parsed with
     * toIntOrNull, so "180000" gives 180000 while a blank or non-numeric value gives 0 instead of
     * throwing.
     */
    private fun loadPlaylist(index: Int, beanList: List<RingtoneBean>) {
        val playlistBuilder = Playlist.Builder()
        for (ringtoneBean in beanList) {
            val musicItemBuilder = MusicItem.Builder()
                .setMusicId(ringtoneBean.id)
                .setTitle(ringtoneBean.musicName)
                .setArtist(ringtoneBean.singer)
                .setAlbum(ringtoneBean.desc)
                .setDuration(ringtoneBean.duration.toIntOrNull() ?: 0)
                .autoDuration()
            playlistBuilder.append(
                musicItemBuilder
                    .setPlayCount(ringtoneBean.playCount.toIntOrNull() ?: 0)
                    .setUri(ringtoneBean.url)
                    .setIconUri(ringtoneBean.iconUrl)
                    .build()
            )
        }
        // index picks the starting item of the built playlist, so it must lie within beanList;
        // every caller here passes true as the last argument.
        playerViewModel.setPlaylist(playlistBuilder.build(), index, true)
        // The contains check keeps repeated taps from re-adding the bar; replace swaps out
        // whatever fragmentContainer already holds.
        if (!childFragmentManager.fragments.contains(bottomBarFragment)) {
            childFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer, bottomBarFragment).commit()
        }
    }

    // 播放新歌列表中的指定歌曲
    private fun playNewSongAt(index: Int) {
        // Used by a new-song row's more button, so it loads the list at the tapped position
        // without leaving this screen.
        loadPlaylist(index, mViewModel.newSongList())
    }

    // 播放新歌并跳转到播放界面
    private fun openNewSongPlayer(index: Int) {
        loadPlaylist(index, mViewModel.newSongList())
        val intent = Intent(requireContext(), PlayMusicActivity::class.java)
        intent.putExtra("ID", id)
        startActivity(intent)
    }

    override fun initDataObserver() {
        // Only FINISH redraws the lists; other states leave them as they are. newSongAdapter is
        // refreshed only in grid mode, since only then can it be attached to a RecyclerView.
        mViewModel.loadState().observe(this) {
            if (it == LoadState.FINISH) {
                choiceAdapter.notifyDataSetChanged()
                hotAdapter.notifyDataSetChanged()
                if (DeviceCompat.useGridLayout()) {
                    newSongAdapter.notifyDataSetChanged()
                }
            }
        }
        // A null playing item hides the bar's container and any item shows it, so visibility
        // follows playback rather than whether the bar fragment is attached.
        playerViewModel.getPlayingMusicItem().observe(this) {
            if (it == null) {
                ViewVisibility.hide(mDataBinding.fragmentContainer)
            } else {
                mDataBinding.fragmentContainer.show()
            }
        }
    }

    // 播放精选列表中的指定歌曲
    private fun playChoiceSongAt(index: Int) {
        loadPlaylist(index, mViewModel.choiceList())
    }

    // 播放精选列表并跳转到播放界面
    private fun openChoiceSongPlayer(index: Int, view: RecyclerView) {
        loadPlaylist(index, mViewModel.choiceList())
        val intent = Intent(requireContext(), PlayMusicActivity::class.java)
        // Passes the list view's id rather than the fragment's.
        intent.putExtra("ID", view.id)
        startActivity(intent)
    }

    // 播放热门列表中的指定歌曲
    private fun playRankSongAt(index: Int) {
        loadPlaylist(index, mViewModel.hotList())
    }

    // 播放热门列表并跳转到播放界面
    private fun openRankPlayer(index: Int, view: RecyclerView) {
        loadPlaylist(index, mViewModel.hotList())
        val intent = Intent(requireContext(), PlayMusicActivity::class.java)
        intent.putExtra("ID", view.id)
        startActivity(intent)
    }

    override fun initVar() {
        super.initVar()
        // Hands the fragment-scoped player view model to PlayerInitializer; reading the lazy
        // property here creates it if no earlier call has.
        PlayerInitializer.initialize(requireContext(), playerViewModel)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_copy
    }

    override fun initView() {
        // Makes the status bar transparent with light icons and uses topView as the title bar
        // under it.
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(false)
            .titleBar(mDataBinding.topView)
            .init()
        mDataBinding.apply {
            localImage.setOnClickListener { navigateToTab() }
            searchLayout.setOnClickListener { openSearch() }
            choicePlayText.setOnClickListener { playChoiceList() }
            homePlayText.setOnClickListener { playHotList() }
            tapList.apply {
                // Three columns, so the three tabs fill one row.
                layoutManager = GridLayoutManager(requireContext(), 3)
                adapter = MiniAdapter<TabItem, IndexTapBinding>(tabItems, R.layout.index_tap) { vb, tab, _ ->
                    vb.ivBg.loadImage(tab.iconRes)
                    vb.titleText.text = tab.title
                    // The play button marks the tab visited and passes the tab's start value,
                    // while a tap elsewhere on the cell always passes start = false.
                    vb.playButton.setOnClickListener {
                        tab.markVisited(true)
                        val intent = Intent(requireContext(), ChartActivity::class.java)
                        intent.putExtra("start", tab.start)
                        intent.putExtra("id", tab.id)
                        // Tells ChartActivity whether the bottom bar is attached here at this
                        // moment.
                        intent.putExtra("show", childFragmentManager.fragments.contains(bottomBarFragment))
                        startActivity(intent)
                    }
                    vb.root.setOnClickListener {
                        val intent = Intent(requireContext(), ChartActivity::class.java)
                        intent.putExtra("start", false)
                        intent.putExtra("id", tab.id)
                        intent.putExtra("show", childFragmentManager.fragments.contains(bottomBarFragment))
                        startActivity(intent)
                    }
                }
            }
            // Position is captured when the row binds; each rebind replaces both listeners, so a
            // click uses the row's latest position.
            newSongAdapter =
                MiniAdapter(mViewModel.newSongList(), R.layout.item_home_layout) { vb, it, position ->
                    vb.musicNameText.text = it.musicName.trim()
                    vb.singerText.text = it.singer.trim()
                    vb.moreButton.setOnClickListener {
                        playNewSongAt(position)
                    }
                    vb.root.setOnClickListener {
                        openNewSongPlayer(position)
                    }
                    vb.imageView.loadImage(it.iconUrl)
                }
            if (DeviceCompat.useGridLayout()) {
                // Looked up by id and null-checked, so if rcv_new is absent from the layout
                // newSongAdapter stays unattached.
                val newRecyclerView = mDataBinding.root.findViewById<RecyclerView>(R.id.rcv_new)
                if (newRecyclerView != null) {
                    newRecyclerView.adapter = newSongAdapter
                    // Three rows scrolling sideways: items fill columns top to bottom, e.g.
                    // positions 0, 1 and 2 form the first column.
                    newRecyclerView.layoutManager = GridLayoutManager(requireContext(), 3, RecyclerView.HORIZONTAL, false)
                }
            }
            (choiceList).apply {
                choiceAdapter =
                    MiniAdapter(mViewModel.choiceList(), R.layout.item_home_layout) { vb, it, position ->
                        vb.musicNameText.text = it.musicName.trim()
                        vb.singerText.text = it.singer.trim()
                        vb.moreButton.setOnClickListener {
                            playChoiceSongAt(position)
                        }
                        vb.root.setOnClickListener {
                            // this is the choiceList RecyclerView from the enclosing apply, whose
                            // id goes into the intent.
                            openChoiceSongPlayer(position, this)
                        }
                        vb.imageView.loadImage(it.iconUrl)
                    }
                adapter = choiceAdapter
                // Grid mode shows three horizontal rows; otherwise a plain vertical list is used.
                layoutManager = if (DeviceCompat.useGridLayout()) GridLayoutManager(requireContext(), 3, RecyclerView.HORIZONTAL, false) else LinearLayoutManager(requireContext())
            }
            mainList.apply {
                hotAdapter = MiniAdapter(mViewModel.hotList(), R.layout.item_home_layout) { vb, it, position ->
                    if (DeviceCompat.useGridLayout()) {
                        // In grid mode every third row, positions 2, 5, 8 and so on, shows an ad
                        // slot and is recorded in adViews; the contains check stops a recycled row
                        // from being added twice. Its feed starts through the ScrollUtil callback,
                        // not here.
                        if ((position + 1) % 3 == 0) {
                            vb.flAd.show()
                            if (vb.root !in adViews) adViews.add(vb.root)
                        } else {
                            ViewVisibility.hide(vb.flAd)
                        }
                        // The first three positions show rank badges: position 0 gets icon_rank_1,
                        // 1 gets icon_rank_2 and 2 gets icon_rank_3.
                        if (position < 3) {
                            vb.root.findViewById<View>(R.id.ll_rank)?.show()
                            vb.root.findViewById<ImageView>(R.id.iv_rank).background = ContextCompat.getDrawable(requireContext(), if (position == 0) R.drawable.icon_rank_1 else if (position == 1) R.drawable.icon_rank_2 else R.drawable.icon_rank_3)
                        } else {
                            vb.root.findViewById<View>(R.id.ll_rank)?.let(ViewVisibility::hide)
                        }
                        // ll_func gets new layout params on every bind so it spans the full row
                        // width.
                        vb.root.findViewById<View>(R.id.ll_func)?.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    } else {
                        // In list mode only position 1, the second row, shows an ad, and its feed
                        // starts at bind time as well as through ScrollUtil.
                        if (position + 1 == 2) {
                            vb.flAd.show()
                            if (vb.root !in adViews) adViews.add(vb.root)
                            vb.flAd.adStartFeed()
                        } else {
                            ViewVisibility.hide(vb.flAd)
                        }
                    }
                    val flFoot = vb.root.findViewById<View>(R.id.fl_foot)
                    // fl_foot shows only on the last hot row; for an empty list size - 1 is -1, so
                    // no row matches.
                    if (position == mViewModel.hotList().size - 1) {
                        flFoot?.show()
                    } else {
                        flFoot?.let(ViewVisibility::hide)
                    }
                    vb.musicNameText.text = it.musicName.trim()
                    vb.singerText.text = it.singer.trim()
                    vb.moreButton.setOnClickListener {
                        playRankSongAt(position)
                    }
                    vb.root.setOnClickListener {
                        openRankPlayer(position, this)
                    }
                    vb.imageView.loadImage(it.iconUrl)
                }
                // Vertical in both modes; grid mode only adds the spacing below.
                layoutManager = LinearLayoutManager(requireContext())
                adapter = hotAdapter
                if (DeviceCompat.useGridLayout()) {
                    addItemDecoration(object : RecyclerView.ItemDecoration() {
                        override fun getItemOffsets(
                            outRect: Rect,
                            view: View,
                            parent: RecyclerView,
                            state: RecyclerView.State
                        ) {
                            // Adds 10 dp, converted to pixels, below and to the right of every
                            // item.
                            outRect.bottom = DensityUtil.dp2px(10)
                            outRect.right = DensityUtil.dp2px(10)
                        }
                    })
                }
            }
            // The list passed is the same one the hot binder appends to as rows bind; the callback
            // looks up fl_ad in the given view and starts its feed if found.
            ScrollUtil.bind(scroll, adViews) {
                val flAd = it.findViewById<FrameLayout>(R.id.fl_ad)
                flAd?.adStartFeed()
            }
        }
    }

    override fun regEvent(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun reloadData(event: RefreshListEvent) {
        // Runs on the main thread and refreshes ringtoneAdapter only when it is non-null.
        ringtoneAdapter?.notifyDataSetChanged()
    }

    override fun lazyLoadData() {
        // Starts the load whose FINISH state the observer in initDataObserver uses to redraw the
        // lists, then starts the page-level feed ad in flAd.
        mViewModel.loadData()
        mDataBinding.flAd.adStartFeed()
    }

    override fun onResume() {
        super.onResume()
        // On return, the bar is attached only when the state is PLAYING and it is not already
        // present; any other state leaves the container's children as they are.
        if (playerViewModel.getPlaybackState().value == PlaybackState.PLAYING && !childFragmentManager.fragments.contains(bottomBarFragment)) {
            childFragmentManager.beginTransaction().replace(R.id.fragmentContainer, bottomBarFragment).commit()
        }
    }
}
