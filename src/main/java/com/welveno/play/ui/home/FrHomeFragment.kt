/*
 * Shows the home screen: a refreshable ringtone list, a bottom bar for the playing track and, when
 * DeviceCompat.isFullMode() is true, two more ranked lists behind three tabs. The three
 * HomeRingtoneAdapter fields are filled by LiveData observers on the fragment's view model.
 * Pull-to-refresh and load-more go to the view model, and its results come back through those
 * observers. A tap on any list rebuilds a Playlist from that adapter's current data and hands it
 * to the fragment-scoped PlayerViewModel before opening PlayMusicActivity. The refresh callbacks
 * store the RefreshLayout in a field so the observers can later close the refresh or load-more
 * animation.
 */
package com.welveno.play.ui.home

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welveno.base.base.AdBaseLazyFragment
import com.welveno.play.databinding.FragmentFrHomeBinding
import com.welveno.play.event.RefreshListEvent
import com.welveno.play.ui.home.activity.HomeSelectActivity
import com.welveno.play.ui.home.adapter.HomeRingtoneAdapter
import com.welveno.play.ui.home.viewmodel.HomeFragmentViewModel
import com.welveno.play.ui.home.viewmodel.RingtoneBean
import com.welveno.play.ui.play.activity.PlayMusicActivity
import com.welveno.play.ui.play.fragment.BottomBarFragment
import com.welveno.play.ui.search.SearchActivity
import com.gyf.immersionbar.ImmersionBar
import com.jzyldqxkkykj.xkkykjjzyldq.R
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale
import org.greenrobot.eventbus.ThreadMode
import snow.player.audio.MusicItem
import snow.player.lifecycle.PlayerViewModel
import snow.player.playlist.Playlist
import unnamed.AdapterRefreshListener
import unnamed.DensityUtil
import unnamed.DeviceCompat
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import unnamed.PlayerInitializer
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import org.greenrobot.eventbus.Subscribe
import unnamed.ViewVisibility

/**
 * Registers itself as refresh, load-more and adapter-refresh listener, so SmartRefreshLayout and
 * the ad code call back into these overrides.
 */
class FrHomeFragment : AdBaseLazyFragment<HomeFragmentViewModel, FragmentFrHomeBinding>(),
        OnRefreshListener,
        OnLoadMoreListener,
        AdapterRefreshListener {

    companion object {
        fun create(): FrHomeFragment = FrHomeFragment()
    }

    /**
     * Last layout passed to onRefresh or onLoadMore; stays null until the first of those
     * callbacks, and the observers finish the animation only through it.
     */
    private var refreshLayout: RefreshLayout? = null
    /**
     * ringtoneAdapter is always created in initView, but rankAdapter and liuxingAdapter only in
     * initRankLists, so outside full mode they stay null and every safe call on them does nothing.
     */
    private var ringtoneAdapter: HomeRingtoneAdapter? = null
    private var rankAdapter: HomeRingtoneAdapter? = null
    private var liuxingAdapter: HomeRingtoneAdapter? = null
    /**
     * Scoped to this fragment through ViewModelProvider(this), so the playlist set here and the
     * playing-item observer share one instance for the fragment's lifetime.
     */
    private val playerViewModel by lazy {
        ViewModelProvider(this).get(PlayerViewModel::class.java)
    }
    fun getRefreshLayout(): RefreshLayout? { return refreshLayout }
    override fun getLayoutId(): Int { return R.layout.fragment_fr_home }

    /**
     * 当天日期，格式 MM/dd
     */
    private fun formatToday(): String {
        // Two-digit month, a slash and a two-digit day, built from the current clock in the
        // default locale each time initView runs.
        return SimpleDateFormat("MM/dd", Locale.getDefault()).format(System.currentTimeMillis())
    }

    /**
     * 铃声列表 Item 点击
     */
    private fun onRecommendItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // getOrNull turns an out-of-range position into a null bean, so the ID extra becomes an
        // empty string instead of throwing.
        val bean = ringtoneAdapter?.data?.getOrNull(position)
        playFromRingtone(bean?.id, position, ringtoneAdapter?.data ?: emptyList())
    }

    /**
     * 排行榜 Item 点击
     */
    private fun onRankItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = rankAdapter?.data?.getOrNull(position)
        playFromRingtone(bean?.id, position, rankAdapter?.data ?: emptyList())
    }

    /**
     * 流行榜 Item 点击
     */
    private fun onLiuxingItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = liuxingAdapter?.data?.getOrNull(position)
        playFromRingtone(bean?.id, position, liuxingAdapter?.data ?: emptyList())
    }

    /**
     * 搜索按钮点击处理
     */
    private fun onSearchClick(view: View) {
        SearchActivity.startActivity(requireContext())
    }

    /**
     * 榜单 Tab1 点击处理
     */
    private fun onRankTab1Click(binding: FragmentFrHomeBinding, view: View) {
        // Each tab handler marks one tab selected at 18sp bold and the other two at 16sp normal,
        // then shows exactly one of llFirst, rcvRank or rcvLiuxing and its own top background.
        binding.tvRankTab1.isSelected = true
        binding.tvRankTab2.isSelected = false
        binding.tvRankTab3.isSelected = false
        binding.tvRankTab1.textSize = 18f
        binding.tvRankTab1.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        binding.tvRankTab2.textSize = 16f
        binding.tvRankTab2.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        binding.tvRankTab3.textSize = 16f
        binding.tvRankTab3.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        ViewVisibility.show(binding.ivHomeRank1)
        ViewVisibility.hide(binding.ivHomeRank2)
        ViewVisibility.hide(binding.ivHomeRank3)
        ViewVisibility.show(binding.llFirst)
        ViewVisibility.hide(binding.rcvRank)
        ViewVisibility.hide(binding.rcvLiuxing)
        binding.ivHomeTopBg.setImageResource(R.drawable.icon_home_top_bg1)
    }

    /**
     * 榜单 Tab2 点击处理
     */
    private fun onRankTab2Click(binding: FragmentFrHomeBinding, view: View) {
        // Tab 2 switches the content area to rcvRank, which holds the first list from rankList().
        binding.tvRankTab1.isSelected = false
        binding.tvRankTab2.isSelected = true
        binding.tvRankTab3.isSelected = false
        binding.tvRankTab1.textSize = 16f
        binding.tvRankTab1.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        binding.tvRankTab2.textSize = 18f
        binding.tvRankTab2.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        binding.tvRankTab3.textSize = 16f
        binding.tvRankTab3.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        ViewVisibility.hide(binding.ivHomeRank1)
        ViewVisibility.show(binding.ivHomeRank2)
        ViewVisibility.hide(binding.ivHomeRank3)
        ViewVisibility.hide(binding.llFirst)
        ViewVisibility.show(binding.rcvRank)
        ViewVisibility.hide(binding.rcvLiuxing)
        binding.ivHomeTopBg.setImageResource(R.drawable.icon_home_top_bg2)
    }

    /**
     * 榜单 Tab3 点击处理
     */
    private fun onRankTab3Click(binding: FragmentFrHomeBinding, view: View) {
        // Tab 3 switches the content area to rcvLiuxing, which holds the second list from
        // rankList().
        binding.tvRankTab1.isSelected = false
        binding.tvRankTab2.isSelected = false
        binding.tvRankTab3.isSelected = true
        binding.tvRankTab1.textSize = 16f
        binding.tvRankTab1.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        binding.tvRankTab2.textSize = 16f
        binding.tvRankTab2.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        binding.tvRankTab3.textSize = 18f
        binding.tvRankTab3.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        ViewVisibility.hide(binding.ivHomeRank1)
        ViewVisibility.hide(binding.ivHomeRank2)
        ViewVisibility.show(binding.ivHomeRank3)
        ViewVisibility.hide(binding.llFirst)
        ViewVisibility.hide(binding.rcvRank)
        ViewVisibility.show(binding.rcvLiuxing)
        binding.ivHomeTopBg.setImageResource(R.drawable.icon_home_top_bg3)
    }

    /**
     * 排行榜列表初始化
     */
    private fun initRankLists() {
        val rvRank = mDataBinding.rcvRank
        rankAdapter = HomeRingtoneAdapter()
        rvRank.adapter = rankAdapter
        rvRank.layoutManager = LinearLayoutManager(requireContext())
        // Transparent decoration used only as vertical spacing; showLastDivider adds the same gap
        // after the final row.
        val divider = com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(requireContext()).color(Color.TRANSPARENT)
        if (DeviceCompat.isFullMode()) {
            divider.size(DensityUtil.dp2px(10))
        }
        rvRank.addItemDecoration(divider.showLastDivider().build())
        // Clicks on this list play from rankAdapter's data, not from the recommended list.
        rankAdapter?.setOnItemClickListener { adapter, view, position ->
            onRankItemClick(adapter, view, position)
        }
        val rvLiuxing = mDataBinding.rcvLiuxing
        liuxingAdapter = HomeRingtoneAdapter()
        rvLiuxing.adapter = liuxingAdapter
        rvLiuxing.layoutManager = LinearLayoutManager(requireContext())
        val divider2 = com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(requireContext()).color(Color.TRANSPARENT)
        if (DeviceCompat.isFullMode()) {
            divider2.size(DensityUtil.dp2px(10))
        }
        rvLiuxing.addItemDecoration(divider2.showLastDivider().build())
        liuxingAdapter?.setOnItemClickListener { adapter, view, position ->
            onLiuxingItemClick(adapter, view, position)
        }
    }

    override fun initVar() {
        super.initVar()
        // Hands the fragment-scoped playerViewModel to PlayerInitializer before the views and
        // observers that use it.
        PlayerInitializer.initialize(requireContext(), playerViewModel)
    }

    override fun initView() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .titleBar(mDataBinding.titleBar)
                .init()
        // The cover starts rotating here; the playing-item observer later only swaps the image
        // loaded into ivCover.
        val anim: Animation = AnimationUtils.loadAnimation(requireContext(), R.anim.rotate_anim)
        mDataBinding.ivCover.startAnimation(anim)
        mDataBinding.searchButton.setOnClickListener { view: View -> onSearchClick(view) }
        val binding = mDataBinding
        // Sets the same tab-1 state as onRankTab1Click, minus the text size and typeface changes.
        binding.tvRankTab1.isSelected = true
        binding.tvRankTab2.isSelected = false
        binding.tvRankTab3.isSelected = false
        ViewVisibility.show(binding.ivHomeRank1)
        ViewVisibility.hide(binding.ivHomeRank2)
        ViewVisibility.hide(binding.ivHomeRank3)
        ViewVisibility.show(binding.llFirst)
        ViewVisibility.hide(binding.rcvRank)
        ViewVisibility.hide(binding.rcvLiuxing)
        binding.ivHomeTopBg.setImageResource(R.drawable.icon_home_top_bg1)
        // The click lambdas capture this binding, so they act on the views of the current view
        // instance.
        binding.tvRankTab1.setOnClickListener { view: View -> onRankTab1Click(binding, view) }
        binding.tvRankTab2.setOnClickListener { view: View -> onRankTab2Click(binding, view) }
        binding.tvRankTab3.setOnClickListener { view: View -> onRankTab3Click(binding, view) }
        binding.tvDate.text = formatToday()
        mDataBinding.homeSelectButton.setOnClickListener { view: View -> onHomeSelectClick(view) }
        val rvRingtone = mDataBinding.rcvRingtone
        ringtoneAdapter = HomeRingtoneAdapter()
        rvRingtone.layoutManager = LinearLayoutManager(requireContext())
        // Spacing between recommended rows is 10dp in full mode and 16dp otherwise.
        val divider = if (DeviceCompat.isFullMode()) {
            com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(requireContext())
                    .color(Color.TRANSPARENT)
                    .size(DensityUtil.dp2px(10))
        } else {
            com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(requireContext())
                    .color(Color.TRANSPARENT)
                    .size(DensityUtil.dp2px(16))
        }
        rvRingtone.addItemDecoration(divider.showLastDivider().build())
        rvRingtone.adapter = ringtoneAdapter
        ringtoneAdapter?.setOnItemClickListener { adapter, view, position ->
            onRecommendItemClick(adapter, view, position)
        }

        // Inflated with no parent and added once as the adapter's footer, so it stays below the
        // rows through later setList and addData calls.
        val footerView = LayoutInflater.from(requireContext())
                .inflate(R.layout.foot_recently_layout, null)
        ringtoneAdapter?.addFooterView(footerView)

        // Registering this fragment as listener is what lets autoRefresh in lazyLoadData reach
        // onRefresh.
        mDataBinding.homeRefresh.setEnableLoadMore(true)
        mDataBinding.homeRefresh.setOnRefreshListener(this)
        mDataBinding.homeRefresh.setOnLoadMoreListener(this)
        // Puts a new BottomBarFragment into fragmentContainer; the playing-item observer decides
        // whether that container is visible.
        childFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer, BottomBarFragment())
                .commit()

        // The rank lists and the play-all button exist in the code path only in full mode;
        // requireView() needs the view to be created already.
        if (DeviceCompat.isFullMode()) {
            initRankLists()
            requireView().findViewById<View>(R.id.tv_play_home).setOnClickListener { view: View ->
                onPlayHomeClick(view)
            }
        }
    }

    /**
     * 选择按钮点击处理
     */
    private fun onHomeSelectClick(view: View) {
        HomeSelectActivity.launch(requireActivity())
    }

    /**
     * 播放全部按钮点击
     */
    private fun onPlayHomeClick(view: View) {
        playAllRingtones()
    }

    /**
     * 将铃声列表全部加入播放列表并打开播放页
     */
    private fun playAllRingtones() {
        // Uses every row in ringtoneAdapter in display order; with no rows the playlist is still
        // set, empty, and the player page still opens.
        val builder = Playlist.Builder()
        for (bean in ringtoneAdapter?.data ?: emptyList()) {
            // Non-numeric duration or play count strings fall back to 0 via toIntOrNull, for
            // example "abc" gives 0.
            val item = MusicItem.Builder()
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
            builder.append(item)
        }
        // No start position is passed here, unlike playFromRingtone.
        playerViewModel.setPlaylist(builder.build(), true)
        startActivity(Intent(requireContext(), PlayMusicActivity::class.java))
    }

    /**
     * 以指定位置播放列表并打开播放页
     */
    private fun playFromRingtone(id: String?, position: Int, list: List<RingtoneBean>) {
        // The playlist keeps the adapter's order, so position indexes the same item: tapping row 2
        // of a 5-row list builds 5 items and passes 2.
        val builder = Playlist.Builder()
        for (bean in list) {
            val item = MusicItem.Builder()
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
            builder.append(item)
        }
        playerViewModel.setPlaylist(builder.build(), position, true)
        val intent = Intent(requireContext(), PlayMusicActivity::class.java)
        // PlayMusicActivity receives the tapped item's id under the key "ID", or an empty string
        // when there was no bean.
        intent.putExtra("ID", id ?: "")
        startActivity(intent)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        this.refreshLayout = refreshLayout
        // The matching finishRefresh happens in the ringtoneList observer once new data arrives.
        mViewModel.refreshRingtones()
    }

    override fun initDataObserver() {
        // A fresh list replaces all rows; an empty list shows the common empty layout, and a
        // non-empty one removes it first.
        mViewModel.ringtoneList().observe(this, Observer { list: List<RingtoneBean> ->
            if (list.isEmpty()) {
                ringtoneAdapter?.setEmptyView(R.layout.common_empty_layout)
            } else {
                ringtoneAdapter?.removeEmptyView()
            }
            ringtoneAdapter?.setList(list)
            getRefreshLayout()?.finishRefresh()
        })
        // Load-more results are appended to the existing rows rather than replacing them, then the
        // load-more animation is closed.
        mViewModel.moreRingtoneList().observe(this, Observer { list: List<RingtoneBean> ->
            ringtoneAdapter?.addData(list)
            getRefreshLayout()?.finishLoadMore()
        })
        // A null item hides the bottom bar container; otherwise the title, artist and cover are
        // refreshed, with the app logo shown when the icon fails to load.
        playerViewModel.getPlayingMusicItem().observe(this, Observer { musicItem: MusicItem? ->
            if (musicItem == null) {
                ViewVisibility.hide(mDataBinding.fragmentContainer)
            } else {
                ViewVisibility.show(mDataBinding.fragmentContainer)
                mDataBinding.tvMusicTitle.text = musicItem.title
                mDataBinding.tvArtist.text = musicItem.artist
                Glide.with(requireContext())
                        .load(musicItem.iconUri)
                        .error(R.drawable.icon_app_logo)
                        .into(mDataBinding.ivCover)
            }
        })
        mViewModel.selectedList().observe(this, Observer {})
        // The first inner list feeds rankAdapter and the second feeds liuxingAdapter; an empty
        // outer list leaves both adapters as they were.
        mViewModel.rankList().observe(this, Observer { list: List<ArrayList<RingtoneBean>> ->
            if (!list.isEmpty()) {
                rankAdapter?.setList(list[0])
                liuxingAdapter?.setList(list[1])
            }
        })
    }

    /**
     * Turns on the ad feed in each adapter that exists; outside full mode only ringtoneAdapter is
     * non-null.
     */
    override fun refreshAdapters() {
        ringtoneAdapter?.enableAdFeed()
        rankAdapter?.enableAdFeed()
        liuxingAdapter?.enableAdFeed()
    }

    /**
     * The matching finishLoadMore happens in the moreRingtoneList observer.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        this.refreshLayout = refreshLayout
        mViewModel.loadMoreRingtones()
    }

    override fun lazyLoadData() {
        // Starts the first load through the refresh layout, so it runs the same onRefresh path as
        // a manual pull.
        mDataBinding.homeRefresh.autoRefresh()
        if (DeviceCompat.isFullMode()) {
            // Only in full mode does the fragment start the ad feed in fl_ad and request the two
            // ranked lists.
            val frameLayout = mDataBinding.getRoot().findViewById<ViewGroup>(R.id.fl_ad)
            adStartFeed(frameLayout)
            mViewModel.loadRankList()
        }
    }

    /**
     * Registers this fragment for event bus events.
     */
    override fun regEvent(): Boolean = true

    /**
     * Runs on the main thread and only redraws the existing rows of all three adapters; it does
     * not fetch new data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun reloadData(event: RefreshListEvent) {
        ringtoneAdapter?.notifyDataSetChanged()
        rankAdapter?.notifyDataSetChanged()
        liuxingAdapter?.notifyDataSetChanged()
    }
}
