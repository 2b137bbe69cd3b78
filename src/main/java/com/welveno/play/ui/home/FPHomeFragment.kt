/*
 * Home screen whose layout is switched at runtime by DeviceCompat style flags (my-music, banner,
 * selected, grid, play-button), each wiring a different set of lists, banners and shortcuts onto
 * one shared binding. Data flows from HomeFragmentViewModel LiveData into the ringtone, selected
 * and rank adapters, while SmartRefreshLayout callbacks ask the view model for first or further
 * pages and the observers close the spinner afterwards. Taps on list rows, banner slides and rank
 * rows turn RingtoneBean lists into a snow.player Playlist, hand it to the shared PlayerViewModel
 * and open PlayMusicActivity or a rank or article screen. A BottomBarFragment child is shown only
 * while the player reports a playing item, and in my-music style the recent, often-played and
 * liked counters are re-read from their repositories on every resume.
 */
package com.welveno.play.ui.home

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welveno.base.base.AdBaseLazyFragment
import com.welveno.play.databinding.FragmentFpHomeBinding
import com.welveno.play.event.RefreshListEvent
import com.welveno.play.ui.StubActivity
import com.welveno.play.ui.article.ArticleDetailFragment
import com.welveno.play.ui.home.adapter.HomeRingtoneAdapter
import com.welveno.play.ui.home.adapter.HomeSelectedAdapter
import com.welveno.play.ui.home.adapter.HomeWplayRankAdapter
import com.welveno.play.ui.home.viewmodel.HomeFragmentViewModel
import com.welveno.play.ui.home.viewmodel.RingtoneBean
import com.welveno.play.ui.mymusic.activity.LoveActivity
import com.welveno.play.ui.mymusic.activity.OftenActivity
import com.welveno.play.ui.mymusic.activity.RecentlyActivity
import com.welveno.play.ui.play.activity.PlayMusicActivity
import com.welveno.play.ui.play.fragment.BottomBarFragment
import com.welveno.play.ui.rank.activity.FeatureRankActivity
import com.welveno.play.ui.rank.fragment.RankFragment
import com.welveno.play.ui.search.SearchActivity
import com.welveno.play.ui.web.WebViewActivity
import com.welveno.play.view.decoration.GridSpacingItemDecoration
import com.gyf.immersionbar.ImmersionBar
import com.jzyldqxkkykj.xkkykjjzyldq.R
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.indicator.RectangleIndicator
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.ThreadMode
import snow.player.audio.MusicItem
import snow.player.lifecycle.PlayerViewModel
import snow.player.playlist.Playlist
import unnamed.DensityUtil
import unnamed.DeviceCompat
import unnamed.DividerOrientation
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import unnamed.MusicCollectionRepository
import unnamed.OftenRepository
import unnamed.PlayStateListener
import unnamed.PlayerInitializer
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import unnamed.RingHistoryRepository
import org.greenrobot.eventbus.Subscribe
import unnamed.divider
import unnamed.ViewVisibility
import unnamed.throttleClick
import unnamed.show as visible

/**
 * 首页Fragment
 */
class FPHomeFragment : AdBaseLazyFragment<HomeFragmentViewModel, FragmentFpHomeBinding>(), OnRefreshListener,
    OnLoadMoreListener, PlayStateListener {
    companion object {
        fun newInstance(): FPHomeFragment {
            return FPHomeFragment()
        }
    }


    /**
     * 推荐列表适配器
     */
    private var ringtoneAdapter: HomeRingtoneAdapter? = null

    /**
     * 精选彩铃适配器
     */
    private var selectedAdapter: HomeSelectedAdapter? = null

    /**
     * 排行适配器
     */
    private var rankAdapter: HomeWplayRankAdapter? = null

    /**
     * Holds the RefreshLayout most recently passed to onRefresh or onLoadMore, so the list observers
     * can end the matching spinner; it stays null until the first refresh or load-more callback.
     */
    var refreshLayout: RefreshLayout? = null
        private set

    /**
     * Created lazily through ViewModelProvider(this), so the player view model is scoped to this
     * fragment and built only on first access, which happens in initVar.
     */
    private val playerViewModel by lazy { ViewModelProvider(this).get(PlayerViewModel::class.java) }

    override fun getLayoutId(): Int = R.layout.fragment_fp_home

    override fun regEvent(): Boolean = true

    override fun initVar() {
        super.initVar()
        // Hands the context and the player view model to PlayerInitializer; the later playlist
        // calls and the playing-item observer go through this same view model instance.
        PlayerInitializer.initialize(requireContext(), playerViewModel)
    }

    override fun initView() {
        // Makes the status bar transparent with light icons and lets ImmersionBar pad topBar so it
        // sits below the status bar instead of under it.
        ImmersionBar
            .with(this)
            .transparentStatusBar()
            .statusBarDarkFont(false)
            .titleBar(mDataBinding.topBar)
            .init()

        // My-music style adds shortcut rows to the recent, often and liked screens; those lookups
        // are nullable so a layout without a row just skips it, but tv_play_home is looked up as
        // non-null and must exist in this style.
        if (DeviceCompat.isMyMusicStyle()) {
            mDataBinding.root.apply {
                findViewById<View?>(R.id.sll_recently)?.also {
                    it.throttleClick {
                        startActivity(Intent(requireActivity(), RecentlyActivity::class.java))
                    }
                }
                findViewById<View?>(R.id.sll_often)?.also {
                    it.throttleClick {
                        startActivity(Intent(requireActivity(), OftenActivity::class.java))
                    }
                }
                findViewById<View?>(R.id.sll_love)?.also {
                    it.throttleClick {
                        startActivity(Intent(requireActivity(), LoveActivity::class.java))
                    }
                }
                findViewById<View>(R.id.tv_play_home).throttleClick {
                    playAllRingtones()
                }
            }
        }
        mDataBinding.searchBar.setOnClickListener(this::onSearchClick)
        val rcv = mDataBinding.rcvRingtone
        ringtoneAdapter = HomeRingtoneAdapter()
        // Banner style shows ringtones as a two-column grid with 12-unit grid dividers; every
        // other style uses a single vertical column.
        if (DeviceCompat.isBannerStyle()) {
            rcv.setLayoutManager(GridLayoutManager(requireContext(), 2))
            rcv.divider {
                setDivider(12, true)
                setOrientation(DividerOrientation.GRID)
            }
        } else {
            rcv.setLayoutManager(LinearLayoutManager(requireContext()))
            // The transparent horizontal divider only adds spacing between rows: 10dp for selected
            // and grid styles, 15dp for my-music, 16dp otherwise, and showLastDivider also adds
            // that gap after the final row.
            HorizontalDividerItemDecoration.Builder(requireContext())
                .color(Color.TRANSPARENT).run {
                    if (DeviceCompat.isSelectedStyle() || DeviceCompat.isGridStyle()) {
                        size(DensityUtil.dpToPx(10))
                    } else if (DeviceCompat.isMyMusicStyle()) {
                        size(DensityUtil.dpToPx(15))
                    } else {
                        size(DensityUtil.dpToPx(16))
                    }
                }.showLastDivider().build().also {
                    rcv.addItemDecoration(it)
                }
        }
        rcv.setAdapter(ringtoneAdapter)
        ringtoneAdapter?.setOnItemClickListener(this::onRingtoneItemClick)
        // The footer is inflated for every style but attached only when the style is not my-music.
        val footView = LayoutInflater.from(requireContext()).inflate(R.layout.foot_recently_layout, null)
        if (!DeviceCompat.isMyMusicStyle()) {
            ringtoneAdapter?.addFooterView(footView)
        }

        // Both callbacks go to this fragment, so onRefresh and onLoadMore below receive the
        // RefreshLayout they must later finish.
        mDataBinding.refreshLayout.setEnableLoadMore(true)
        mDataBinding.refreshLayout.setOnRefreshListener(this)
        mDataBinding.refreshLayout.setOnLoadMoreListener(this)
        // Puts the mini player bar into fragmentContainer; the playing-item observer in
        // initDataObserver toggles that container's visibility.
        childFragmentManager.beginTransaction().replace(R.id.fragmentContainer, BottomBarFragment()).commit()

        // Only one branch runs: selected style gets the selected list, grid style gets selected
        // plus rank lists and a play-all button, play-button style wires tv_play_home to
        // onPlayClick, and banner style gets the image banner plus rank list.
        if (DeviceCompat.isSelectedStyle()) {
            initSelectedList()
        } else if (DeviceCompat.isGridStyle()) {
            initSelectedList()
            initRankList()
            requireView().findViewById<View>(R.id.tv_play_home).throttleClick {
                playAllRingtones()
            }
        } else if (DeviceCompat.isPlayButtonStyle()) {
            requireView().findViewById<TextView>(R.id.tv_play_home).setOnClickListener(this::onPlayClick)
        } else if (DeviceCompat.isBannerStyle()) {
            initBanner()
            initRankList()
        }
    }

    /**
     * 播放所有推荐彩铃
     */
    private fun playAllRingtones() {
        // Plays every ringtone currently held by the adapter, including pages added by load-more,
        // in adapter order; with no adapter the playlist is built empty.
        val playItemDataList = ringtoneAdapter?.data ?: emptyList()
        val playlistBuilder = Playlist.Builder()
        playItemDataList.forEach {
            val itemId: String = it.id
            val title: String = it.musicName
            val artist: String = it.singer
            val album: String = it.desc
            // Non-numeric or empty duration strings fall back to 0, for example "180000" becomes
            // 180000 while "" becomes 0; play count is parsed the same way.
            val duration: Int = it.duration.toIntOrNull() ?: 0
            val url: String = it.url
            val artworkUri: String = it.iconUrl
            val musicItem = MusicItem.Builder()
                .setMusicId(itemId)
                .setTitle(title)
                .setArtist(artist)
                .setAlbum(album)
                .setDuration(duration)
                .autoDuration()
                .setPlayCount(it.playCount.toIntOrNull() ?: 0)
                .setUri(url)
                .setIconUri(artworkUri)
                    .build()
            playlistBuilder.append(musicItem)
        }
        val playlist = playlistBuilder.build()
        // Uses the overload without a start index, unlike playFromPosition, and then opens the
        // full player screen.
        playerViewModel.setPlaylist(playlist, true)
        val intent = Intent(requireContext(), PlayMusicActivity::class.java)
        startActivity(intent)
    }

    /**
     * 初始化精选彩铃列表
     */
    private fun initSelectedList() {
        // Grid style lays out selected items three per row with 15dp GridSpacingItemDecoration;
        // otherwise they scroll horizontally with a 15dp transparent gap between items.
        val rcv = mDataBinding.root.findViewById<RecyclerView>(R.id.rcv_selected)
        selectedAdapter = HomeSelectedAdapter()
        if (DeviceCompat.isGridStyle()) {
            rcv.setLayoutManager(GridLayoutManager(requireContext(), 3))
            // Decorations are added only when the RecyclerView has none yet, so running this setup
            // again on the same view does not stack extra spacing.
            if (rcv.getItemDecorationCount() <= 0) {
                val d = GridSpacingItemDecoration(3, DensityUtil.dpToPx(15), false)
                rcv.addItemDecoration(d)
            }
        } else {
            rcv.setLayoutManager(LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false))
            if (rcv.getItemDecorationCount() <= 0) {
                VerticalDividerItemDecoration.Builder(requireContext())
                    .color(Color.TRANSPARENT)
                    .size(DensityUtil.dpToPx(15))
                    .build().also {
                        rcv.addItemDecoration(it)
                    }
            }
        }
        rcv.setAdapter(selectedAdapter)
        selectedAdapter?.setOnItemClickListener(this::onSelectedItemClick)
    }

    /**
     * 初始化排行
     */
    private fun initRankList() {
        // Rank rows stack vertically; the 16-unit divider is added only in banner style.
        val rcv = mDataBinding.root.findViewById<RecyclerView>(R.id.rcv_rank)
        rankAdapter = HomeWplayRankAdapter()
        rcv.setLayoutManager(LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false))
        rcv.setAdapter(rankAdapter)
        if (DeviceCompat.isBannerStyle()) {
            rcv.divider {
                setDivider(16, true)
            }
        }
        // Only these child views forward taps to onRankItemClick; a tap elsewhere on a rank row
        // does nothing.
        rankAdapter?.addChildClickViewIds(
            R.id.ll_music_name_singer1,
            R.id.ll_music_name_singer2,
            R.id.ll_music_name_singer3,
            R.id.tv_more,
            R.id.imageView,
            R.id.tv_rank,
        )
        rankAdapter?.setOnItemChildClickListener(this::onRankItemClick)
    }

    private fun initBanner() {
        // The banner always has exactly two slides, which is why onBannerClick only handles
        // positions 0 and 1.
        val imageList = listOf(
            R.drawable.ic_home_banner_1,
            R.drawable.ic_home_banner_2
        )
        // The banner lookup is nullable, so a layout without R.id.banner skips the adapter,
        // lifecycle observer and indicator setup through the safe calls.
        val banner = requireView().findViewById<Banner<Int, BannerImageAdapter<Int>>?>(R.id.banner)
        val adapter = BannerImageBinder(imageList)
        banner?.setAdapter(adapter)?.addBannerLifecycleObserver(this)
            ?.setIndicator(RectangleIndicator(requireContext()))
        adapter.setOnBannerListener(this::onBannerClick)
    }

    /**
     * Opens ArticleDetailFragment inside StubActivity with the slide position as the "type" extra,
     * 0 for the first slide and 1 for the second; any other position opens nothing.
     */
    private fun onBannerClick(data: Int?, position: Int) {
        if (position == 0) {
            StubActivity.start(
                requireContext(),
                ArticleDetailFragment::class.java.name
            ) {
                it.putInt("type", 0)
            }
        } else if (position == 1) {
            StubActivity.start(
                requireContext(),
                ArticleDetailFragment::class.java.name
            ) {
                it.putInt("type", 1)
            }
        }
    }

    override fun initDataObserver() {
        // The news observer reads indices 0 through 7, so the list must hold at least eight
        // entries: the first four fill the titles of one inflated block and the next four fill a
        // second block, and each title opens its entry's link_url in WebViewActivity.
        mViewModel.newsList().observe(this) { news ->
            val view01 = LayoutInflater.from(requireContext()).inflate(R.layout.item_music_news_list, null);
            val tvTitle1 = view01.findViewById<TextView>(R.id.tv_title1)
            val tvTitle2 = view01.findViewById<TextView>(R.id.tv_title2)
            val tvTitle3 = view01.findViewById<TextView>(R.id.tv_title3)
            val tvTitle4 = view01.findViewById<TextView>(R.id.tv_title4)
            tvTitle1.text = news[0].title
            tvTitle1.setOnClickListener {
                val link_url = news[0].link_url
                WebViewActivity.start(requireContext(),link_url)
            }

            tvTitle2.text = news[1].title
            tvTitle2.setOnClickListener {
                val link_url = news[1].link_url
                WebViewActivity.start(requireContext(),link_url)
            }

            tvTitle3.text = news[2].title
            tvTitle3.setOnClickListener {
                val link_url = news[2].link_url
                WebViewActivity.start(requireContext(),link_url)
            }

            tvTitle4.text = news[3].title
            tvTitle4.setOnClickListener {
                val link_url = news[3].link_url
                WebViewActivity.start(requireContext(),link_url)
            }

            val view02 = LayoutInflater.from(requireContext()).inflate(R.layout.item_music_news_list, null);
            val tvTitle5 = view02.findViewById<TextView>(R.id.tv_title1)
            val tvTitle6 = view02.findViewById<TextView>(R.id.tv_title2)
            val tvTitle7 = view02.findViewById<TextView>(R.id.tv_title3)
            val tvTitle8 = view02.findViewById<TextView>(R.id.tv_title4)
            tvTitle5.text = news[4].title
            tvTitle5.setOnClickListener {
                val link_url = news[4].link_url
                WebViewActivity.start(requireContext(),link_url)
            }

            tvTitle6.text = news[5].title
            tvTitle6.setOnClickListener {
                val link_url = news[5].link_url
                WebViewActivity.start(requireContext(),link_url)
            }

            tvTitle7.text = news[6].title
            tvTitle7.setOnClickListener {
                val link_url = news[6].link_url
                WebViewActivity.start(requireContext(),link_url)
            }

            tvTitle8.text = news[7].title
            tvTitle8.setOnClickListener {
                val link_url = news[7].link_url
                WebViewActivity.start(requireContext(),link_url)
            }


            // Only the first block gets wrap-content params with a 12dp end margin, which spaces
            // it from the second block inside llNews.
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
            ).also { it.marginEnd = DensityUtil.dp2px(12) }
            view01.layoutParams = layoutParams
            mDataBinding.llNews.addView(view01)
            mDataBinding.llNews.addView(view02)
        }
        mViewModel.ringtoneList().observe(this) {
            // An empty result shows the common empty layout; a non-empty one removes it before the
            // list replaces the adapter contents.
            if (it.isEmpty()) {
                ringtoneAdapter?.setEmptyView(R.layout.common_empty_layout)
            } else {
                ringtoneAdapter?.removeEmptyView()
            }
            ringtoneAdapter?.setList(it)
            // Ends only the spinner of the RefreshLayout saved in onRefresh; a delivery before any
            // refresh callback leaves refreshLayout null and skips this.
            refreshLayout?.finishRefresh()
        }
        mViewModel.moreRingtoneList().observe(this) {
            // Load-more pages are appended to the existing rows rather than replacing them, then
            // the load-more spinner of the saved RefreshLayout is closed.
            ringtoneAdapter?.addData(it)
            refreshLayout?.finishLoadMore()
        }
        playerViewModel.getPlayingMusicItem().observe(this) {
            // A null playing item hides the bottom bar container; any non-null item shows it
            // again.
            if (it == null) {
                ViewVisibility.gone(mDataBinding.fragmentContainer)
            } else {
                mDataBinding.fragmentContainer.visible()
            }
        }
        mViewModel.selectedList().observe(this) {
            selectedAdapter?.setList(it)
        }
        mViewModel.rankList().observe(this) {
            rankAdapter?.setList(it)
        }
    }

    /**
     * autoRefresh animates the header and fires onRefresh, which saves the layout and requests
     * ringtones, while loadData and the feed ad start right away.
     */
    override fun lazyLoadData() {
        mDataBinding.refreshLayout.autoRefresh()
        mViewModel.loadData()
        adStartFeed(mDataBinding.flAd)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        this.refreshLayout = refreshLayout
        mViewModel.loadMoreRingtones()
    }

    /**
     * Stores the layout so the ringtone observer can call finishRefresh, and reloads the rank list
     * alongside the ringtones only in banner style.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        this.refreshLayout = refreshLayout
        mViewModel.refreshRingtones()
        if (DeviceCompat.isBannerStyle()) {
            mViewModel.loadRankList()
        }
    }

    private fun onSearchClick(view: View) {
        SearchActivity.startActivity(requireContext())
    }

    /**
     * Called through PlayStateListener; the adapter redraws its play-state indicators without any
     * list change.
     */
    override fun onPlayStateChanged() {
        ringtoneAdapter?.updatePlayState()
    }

    private fun onRingtoneItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // getOrNull gives a null id for a position outside the current data, which
        // playFromPosition then passes on as an empty "ID" extra.
        val id = ringtoneAdapter?.data?.let {
            it.getOrNull(position)?.id
        }
        val data = ringtoneAdapter?.data ?: emptyList()
        playFromPosition(id, position, data)

    }

    private fun onSelectedItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val id = selectedAdapter?.data?.let { it.getOrNull(position)?.id }
        val data = selectedAdapter?.data ?: emptyList()
        playFromPosition(id, position, data)
    }

    private fun onPlayClick(view: View) {
        playAllRingtones()
    }

    private fun onRankItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Each rank row is itself a list of RingtoneBean, so the row at the tapped position is
        // cast to that list.
        val playItemDataList = rankAdapter?.data?.getOrNull(position) as ArrayList<RingtoneBean>
        val isBannerStyle = DeviceCompat.isBannerStyle()
        // The title comes from the row position and differs only at position 1: banner style uses
        // 精选榜, other styles 新歌榜; for example position 2 gives 流行榜 in both, and position 5 falls to
        // 热歌榜.
        var title = "流行榜"
        if(isBannerStyle){
            title = when(position){
                0->{
                    "热歌榜"
                }
                1->{
                    "精选榜"
                }
                2->{
                    "流行榜"
                }
                else->  "热歌榜"
            }

        }else{
            title = when(position){
                0->{
                    "热歌榜"
                }
                1->{
                    "新歌榜"
                }
                2->{
                    "流行榜"
                }
                else->  "热歌榜"
            }
        }
        // The cover image plays the row's songs from index 0; tv_rank opens RankFragment only in
        // banner style; the more link and the three song entries open RankFragment in banner style
        // and FeatureRankActivity otherwise, each with the computed title.
        when (view.id) {
            R.id.imageView -> {
                playFromPosition(playItemDataList[0].id, 0, playItemDataList.toList())
            }
            R.id.tv_rank -> {
                if (DeviceCompat.isBannerStyle()) {
                    StubActivity.start(
                        requireContext(),
                        RankFragment::class.java.name
                    ) {
                        it.putString("title", title)
                        it.putBoolean("is_home", true)
                    }
                }
            }
            R.id.tv_more ,R.id.ll_music_name_singer1,R.id.ll_music_name_singer2,R.id.ll_music_name_singer3-> {
                if (DeviceCompat.isBannerStyle()) {
                    StubActivity.start(
                        requireContext(),
                        RankFragment::class.java.name
                    ) {
                        it.putString("title", title)
                        it.putBoolean("is_home", true)
                    }
                } else {
                    FeatureRankActivity.startActivity(requireContext(),title,true)
                }
            }
        }
    }

    /**
     * EventBus delivers RefreshListEvent on the main thread; the handler only redraws all ringtone
     * rows and leaves the adapter data unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun reloadData(event: RefreshListEvent) {
        ringtoneAdapter?.notifyDataSetChanged()
    }

    /**
     * 播放音乐列表
     * @param ringtoneBeanList List<RingtoneBean> 参数不能为空
     * @param playIndex Int 播放索引
     */
    private fun playFromPosition(id: String?, playIndex: Int, ringtoneBeanList: List<RingtoneBean>) {
        // Every bean in the list becomes a MusicItem in the same order, so playIndex must point
        // into ringtoneBeanList for playback to start on the tapped song.
        val playlistBuilder = Playlist.Builder()
        ringtoneBeanList.forEach {
            val itemId: String = it.id
            val title: String = it.musicName
            val artist: String = it.singer
            val album: String = it.desc
            val duration: Int = it.duration.toIntOrNull() ?: 0
            val url: String = it.url
            val artworkUri: String? = it.iconUrl
            val musicItem = MusicItem.Builder()
                .setMusicId(itemId)
                .setTitle(title)
                .setArtist(artist)
                .setAlbum(album)
                .setDuration(duration)
                .autoDuration()
                .setPlayCount(it.playCount.toIntOrNull() ?: 0)
                .setUri(url)
                .setIconUri(artworkUri)
                .build()
            playlistBuilder.append(musicItem)
        }
        val playlist: Playlist = playlistBuilder.build()
        // Unlike playAllRingtones, this overload starts playback at playIndex instead of the
        // playlist's start.
        playerViewModel.setPlaylist(playlist, playIndex, true)
        val intent = Intent(requireContext(), PlayMusicActivity::class.java)
        // A null id is sent as an empty string, so PlayMusicActivity always receives a non-null
        // "ID" extra.
        intent.putExtra("ID", id ?: "")
        startActivity(intent)
    }

    override fun onResume() {
        super.onResume()
        // In my-music style the three counters are re-read on every resume, so counts changed on
        // the recent, often or liked screens show up after returning here.
        if (DeviceCompat.isMyMusicStyle()) {
            loadRecentlyData()
            loadOftenData()
            loadLoveData()
        }
    }

    /**
     * 加载最近播放最新到界面
     */
    private fun loadRecentlyData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The repository read runs on IO and only the TextView update hops back to Main; the
            // work is tied to the view's lifecycleScope, so it stops when the view is destroyed.
            withContext(Dispatchers.IO) {
                val ringtoneBeanList = RingHistoryRepository.getAll()
                withContext(Dispatchers.Main) {
                    requireView().findViewById<TextView?>(R.id.tv_num_recently)?.also {
                        if (!ringtoneBeanList.isNullOrEmpty()) {
                            it.text = ringtoneBeanList.size.toString()

                        } else {
                            it.text = "0"
                        }
                    }
                }
            }
        }
    }


    /**
     * 加载常听最新到界面
     */
    private fun loadOftenData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Same IO-then-Main pattern as loadRecentlyData, setting tv_num_often to the number of
            // often-played entries or "0" when the list is empty.
            withContext(Dispatchers.IO) {
                val ringtoneBeanList = OftenRepository.getAll()
                withContext(Dispatchers.Main) {
                    requireView().findViewById<TextView?>(R.id.tv_num_often)?.also {
                        if (ringtoneBeanList.isEmpty()) {
                            it.text = "0"
                        } else {
                            it.text = ringtoneBeanList.size.toString()
                        }
                    }
                }
            }
        }
    }

    /**
     * 加载喜欢最新到界面
     */
    private fun loadLoveData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Same pattern for liked songs: tv_num_love shows the collection size, or "0" when the
            // repository returns null or an empty list.
            withContext(Dispatchers.IO) {
                val ringtoneBeanList = MusicCollectionRepository.getAll()
                withContext(Dispatchers.Main) {
                    requireView().findViewById<TextView?>(R.id.tv_num_love)?.also {
                        if (!ringtoneBeanList.isNullOrEmpty()) {
                            it.text = ringtoneBeanList.size.toString()
                        } else {
                            it.text = "0"
                        }
                    }
                }
            }
        }
    }

}
