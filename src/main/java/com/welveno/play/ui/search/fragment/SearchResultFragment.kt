/*
 * Shows ringtone search results for a keyword taken from the fragment arguments. The DeviceCompat
 * style checks pick one of three adapters and a matching layout manager and spacing; the other two
 * adapter fields stay null, and every safe call on them is skipped. Pull-to-refresh and load-more
 * store the RefreshLayout and ask the view model for the first or next page. The view model's four
 * LiveData lists then fill the active adapter, switch the empty views and end the loading
 * animation through that stored layout. Tapping an item rebuilds a Playlist from the active
 * adapter's data, passes it to the player view model with the tapped position, and opens the play
 * screen.
 */
package com.welveno.play.ui.search.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.welveno.base.base.AdBaseLazyFragment
import com.welveno.base.util.ToastUtil
import com.welveno.play.databinding.FragmentSearchResultBinding
import com.welveno.play.databinding.LayoutSearchResultEmptyBinding
import com.welveno.play.ui.home.adapter.HomeCopyRingtoneAdapter
import com.welveno.play.ui.home.viewmodel.RingtoneBean
import com.welveno.play.ui.play.activity.PlayMusicActivity
import com.welveno.play.ui.search.adapter.SearchResultAdAdapter
import com.welveno.play.ui.search.adapter.SearchResultAdapter
import com.welveno.play.ui.search.viewmodel.SearchResultViewModel
import com.jzyldqxkkykj.xkkykjjzyldq.R
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import snow.player.audio.MusicItem
import snow.player.lifecycle.PlayerViewModel
import snow.player.playlist.Playlist
import unnamed.DensityUtil
import unnamed.DeviceCompat
import unnamed.DividerOrientation
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import unnamed.PlayerInitializer
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import unnamed.divider
import unnamed.ViewVisibility
import unnamed.show

class SearchResultFragment :
    AdBaseLazyFragment<SearchResultViewModel, FragmentSearchResultBinding>(), OnRefreshListener, OnLoadMoreListener {

    companion object {
        // 创建实例并传递参数的方法
        fun newInstance(keyword: String): SearchResultFragment {
            val fragment = SearchResultFragment()
            val args = Bundle()
            args.putString("keyword", keyword)
            fragment.arguments = args
            return fragment
        }
    }
    /**
     * Only one of these three adapters is created in initView. The style checks in the observers
     * and in startPlayback must pick the same one, or their data goes nowhere.
     */
    private var searchAdapter: SearchResultAdapter? = null
    private var copyAdapter: HomeCopyRingtoneAdapter? = null
    private var adAdapter: SearchResultAdAdapter? = null
    /**
     * Set by onRefresh and onLoadMore so the LiveData observers can end the animation. It stays
     * null until the first callback, so any finish call made before then is skipped.
     */
    var refreshLayout: RefreshLayout? = null
        private set
    private var keyword: String = ""
    /**
     * The PlayerViewModel is scoped to this fragment and created on first access, which happens at
     * the start of initView.
     */
    private val playerViewModelLazy by lazy {
        ViewModelProvider(this).get(PlayerViewModel::class.java)
    }

    override fun getLayoutId() = R.layout.fragment_search_result

    override fun initView() {
        // Runs before anything else in setup, and it is also the first access to the player view
        // model.
        PlayerInitializer.initialize(requireContext(), getPlayerViewModel())
        // 获取搜索关键字
        keyword = arguments?.getString("keyword") ?: ""
        // Hands the keyword to the view model, as an empty string when absent, before any
        // reloadFirstPage or loadNextPage call made from this fragment.
        mViewModel.setKeyword(keyword)
        val recyclerView = mDataBinding.recyclerView
        // Feedback and grid styles are tested first, so a device that also matches ad-list style
        // still gets copyAdapter.
        if (DeviceCompat.isFeedbackStyle() || DeviceCompat.isGridStyle()) {
            // 使用复制粘贴样式的结果列表
            copyAdapter = HomeCopyRingtoneAdapter()
        } else if (DeviceCompat.isAdListStyle()) {
            // Only the ad-list adapter receives the activity and carries its own empty view,
            // inflated from the empty-result layout.
            adAdapter =
                SearchResultAdAdapter(requireActivity()).apply {
                    // 设置空布局
                    val footer =
                        LayoutSearchResultEmptyBinding.inflate(layoutInflater).root
                    setEmptyView(footer)
                }
        } else {
            // 普通搜索结果列表
            searchAdapter = SearchResultAdapter()
        }

        // 设置布局管理器和分割线
        if (DeviceCompat.isGridStyle()) {
            // 设置成两列了
            recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
            // The grid has two columns, so spacing comes from the divider extension in grid
            // orientation instead of a horizontal decoration.
            recyclerView.divider {
                setDivider(12, true)
                // 设置显示方向
                setOrientation(DividerOrientation.GRID)
            }
        } else if (DeviceCompat.isAdListStyle()) {
            // 不设置布局管理器
        } else {
            // Both branches use a vertical linear list; only the second one adds spacing between
            // items.
            if (DeviceCompat.isNoDividerStyle()) {
                recyclerView.layoutManager = LinearLayoutManager(requireContext())
            } else {
                recyclerView.layoutManager = LinearLayoutManager(requireContext())
                // A transparent divider works as a gap between items. The first style that matches
                // sets its height in dp, converted to pixels: medium margin gives 15, edge and
                // full-width give 0, and any style not listed gives 16. showLastDivider also adds
                // the gap after the final item.
                val divider =
                    HorizontalDividerItemDecoration.Builder(requireContext()).color(Color.TRANSPARENT)
                if (DeviceCompat.isSmallMarginStyle() || DeviceCompat.isFeedbackStyle()) {
                    divider.size(DensityUtil.dpToPx(10))
                } else if (DeviceCompat.isCompactMarginStyle() || DeviceCompat.isNarrowMarginStyle() || DeviceCompat.isTightMarginStyle()) {
                    divider.size(DensityUtil.dpToPx(12))
                } else if (DeviceCompat.isEdgeDividerStyle() || DeviceCompat.isFullWidthDividerStyle()) {
                    divider.size(DensityUtil.dpToPx(0))
                } else if (DeviceCompat.isAltListStyle()) {
                    divider.size(DensityUtil.dpToPx(24))
                } else if (DeviceCompat.isMediumMarginStyle()) {
                    divider.size(DensityUtil.dpToPx(15))
                } else if (DeviceCompat.isWideMarginStyle() || DeviceCompat.isLooseMarginStyle()) {
                    divider.size(DensityUtil.dpToPx(20))
                } else {
                    divider.size(DensityUtil.dpToPx(16))
                }
                recyclerView.addItemDecoration(divider.showLastDivider().build())
            }
        }
        // Wiring follows the same branch order as the adapter choice above. getOrNull turns a
        // stale position into a null id, which startPlayback sends to the play screen as an empty
        // string.
        if (DeviceCompat.isFeedbackStyle() || DeviceCompat.isGridStyle()) {
            recyclerView.adapter = copyAdapter
            // 条目点击事件
            copyAdapter?.setOnItemClickListener { _, _, position ->
                val data = copyAdapter?.data?.getOrNull(position)
                startPlayback(data?.id, position)
            }
            copyAdapter?.enableAds()
        } else if (DeviceCompat.isAdListStyle()) {
            adAdapter?.apply {
                bindRecyclerView(recyclerView)
                // The ad adapter's callback passes the item itself, so no lookup by position is
                // needed.
                setOnItemClick { data, position ->
                    startPlayback(data.id, position)
                }
            }
        } else {
            recyclerView.adapter = searchAdapter
            // 条目点击事件
            searchAdapter?.setOnItemClickListener { _, _, position ->
                val data = searchAdapter?.data?.getOrNull(position)
                startPlayback(data?.id, position)
            }
        }
        // 刷新控件
        mDataBinding.fragmentSmartRefresh.setEnableLoadMore(true)
        mDataBinding.fragmentSmartRefresh.setOnRefreshListener(this)
        mDataBinding.fragmentSmartRefresh.setOnLoadMoreListener(this)

        // Only the feedback style's layout is used here. Its views are found by id from the root
        // and show the keyword in the "not found" text.
        if (DeviceCompat.isFeedbackStyle()) {
            mDataBinding.root
                .findViewById<TextView>(R.id.tv_result_content)
                .text = "没有找到与“$keyword”相关的内容"
            // 吐槽按钮
            mDataBinding.root.findViewById<View>(com.welveno.base.R.id.tv_submit).setOnClickListener {
                // The button hides itself after the toast. The empty-result branch in
                // firstPageList shows it again.
                val view = mDataBinding.root.findViewById<View>(com.welveno.base.R.id.tv_submit)
                ViewVisibility.hide(view)
                ToastUtil.showShort("反馈成功")
            }

            // 去播放
            mDataBinding.root.findViewById<View>(R.id.ll_play_music).setOnClickListener {
                // Plays from the start of the current copy adapter list, with no specific ringtone
                // id.
                startPlayback("", 0)
            }
        }
    }

    override fun initDataObserver() {
        mViewModel.apply {
            // 下拉刷新
            firstPageList.observe(
                this@SearchResultFragment,
                Observer<List<RingtoneBean>> {
                    // An empty first page switches on an empty state that depends on the style. A
                    // non-empty page switches it off again in the matching branch below.
                    if (it.isEmpty()) {
                        when {
                            DeviceCompat.isFeedbackStyle() -> {
                                mDataBinding.root.findViewById<View>(R.id.ll_empty)
                                    .show()
                                mDataBinding.root.findViewById<View>(com.welveno.base.R.id.tv_submit)
                                    .show()
                                mDataBinding.root
                                    .findViewById<View>(R.id.ll_play_music)
                                    .let(ViewVisibility::hide)
                            }

                            // These styles use the ll_empty view from the layout instead of an
                            // adapter empty view.
                            DeviceCompat.isGridStyle() || DeviceCompat.isAltLoadMoreStyle() || DeviceCompat.isEmptyViewStyle() -> {
                                mDataBinding.root.findViewById<View>(R.id.ll_empty)
                                    .show()
                            }

                            else -> {
                                // Alt-list style is skipped because firstPageAltList sets its
                                // empty view. Ad-list style is skipped because its adapter got an
                                // empty view in initView.
                                if (!DeviceCompat.isAltListStyle() && !DeviceCompat.isAdListStyle()) {
                                    // 设置空布局
                                    searchAdapter?.setEmptyView(R.layout.common_empty_layout)
                                }
                            }
                        }
                    } else {
                        when {
                            DeviceCompat.isFeedbackStyle() -> {
                                mDataBinding.root.findViewById<View>(R.id.ll_empty)
                                    .let(ViewVisibility::hide)
                                mDataBinding.root.findViewById<View>(R.id.ll_play_music)
                                    .show()
                            }

                            DeviceCompat.isGridStyle() || DeviceCompat.isAltLoadMoreStyle() || DeviceCompat.isEmptyViewStyle() -> {
                                mDataBinding.root.findViewById<View>(R.id.ll_empty)
                                    .let(ViewVisibility::hide)
                            }

                            else -> {
                                if (!DeviceCompat.isAltListStyle() && !DeviceCompat.isAdListStyle()) {
                                    // 移除空布局
                                    searchAdapter?.removeEmptyView()
                                }
                            }
                        }
                    }


                    // Ad-list needs alt-list to be false here. A device matching both falls into
                    // the else branch, where the inner check also skips, so no adapter receives
                    // the list.
                    if (DeviceCompat.isFeedbackStyle() || DeviceCompat.isGridStyle()) {
                        copyAdapter?.setList(it)
                    } else if (!DeviceCompat.isAltListStyle() && DeviceCompat.isAdListStyle()) {
                        adAdapter?.setList(it)
                    } else {
                        if (!DeviceCompat.isAltListStyle()) {
                            searchAdapter?.setList(it)
                        }
                    }
                    // 结束刷新
                    if (!DeviceCompat.isAltListStyle()) {
                        refreshLayout?.finishRefresh()
                    }
                }
            )
            // 上拉加载
            morePagesList.observe(
                this@SearchResultFragment,
                Observer<List<RingtoneBean>> {
                    // New pages are appended rather than replacing the list, and they follow the
                    // same style gates as the first page.
                    if (DeviceCompat.isFeedbackStyle() || DeviceCompat.isGridStyle()) {
                        copyAdapter?.addData(it)
                    } else if (!DeviceCompat.isAltListStyle() && DeviceCompat.isAdListStyle()) {
                        adAdapter?.addData(it)
                    } else {
                        if (!DeviceCompat.isAltListStyle()) {
                            searchAdapter?.addData(it)
                        }
                    }
                    // 加载完成
                    if (!DeviceCompat.isAltListStyle()) {
                        refreshLayout?.finishLoadMore()
                    }
                }
            )
            // 下拉刷新
            firstPageAltList.observe(
                this@SearchResultFragment,
                Observer<List<RingtoneBean>> {
                    // Only alt-list style uses this stream. It builds its own empty view with
                    // custom text, inflated without a parent.
                    if (DeviceCompat.isAltListStyle()) {
                        if (it.isEmpty()) {
                            val view = LayoutInflater.from(requireContext()).inflate(R.layout.common_empty_layout,null)
                            view.findViewById<TextView>(R.id.tv_empty_text)?.text="暂未搜索到相关内容"
                            searchAdapter?.setEmptyView(view)
                        } else {
                            // 移除空布局
                            searchAdapter?.removeEmptyView()
                        }
                        // For every style, the refresh is finished after this block.
                        searchAdapter?.setList(it)
                    }
                    // 结束刷新
                    refreshLayout?.finishRefresh()
                }
            )
            // 上拉加载
            morePagesAltList.observe(
                this@SearchResultFragment,
                Observer<List<RingtoneBean>> {
                    // The alt-load-more style also takes its appended pages from this stream, into
                    // searchAdapter.
                    if (DeviceCompat.isAltListStyle() || DeviceCompat.isAltLoadMoreStyle()) {
                        searchAdapter?.addData(it)
                    }
                    // 加载完成
                    refreshLayout?.finishLoadMore()
                }
            )
        }
    }

    /**
     * autoRefresh makes the refresh layout call onRefresh, so the first page comes through the
     * same path as a manual pull.
     */
    override fun lazyLoadData() {
        // 进入页面第一次加载
        mDataBinding.fragmentSmartRefresh.autoRefresh()
    }

    // 执行下拉刷新操作
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Keeps the layout that started this refresh so the observers can end it once data
        // arrives.
        this.refreshLayout = refreshLayout
        mViewModel.reloadFirstPage()
    }

    // 执行上拉加载操作
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        this.refreshLayout = refreshLayout
        // The view model tracks the page; the result comes back through morePagesList or
        // morePagesAltList.
        mViewModel.loadNextPage()
    }

    // 开始播放
    private fun startPlayback(musicId: String?, position: Int) {
        // The playlist holds every item in the active adapter, not only the tapped one, and
        // position indexes into it. For example, tapping the third of ten rows gives a ten-item
        // playlist that starts at index 2.
        val playlist = Playlist.Builder()
        var data :MutableList<RingtoneBean>? = null
        // The branch order matches initView, where grid and feedback both map to copyAdapter.
        when {
            DeviceCompat.isGridStyle() -> {
                data = copyAdapter?.data
            }
            DeviceCompat.isFeedbackStyle() -> {
                data = copyAdapter?.data
            }
            DeviceCompat.isAdListStyle() -> {
                data = adAdapter?.data
            }
            else -> {
                data = searchAdapter?.data
            }
        }
        // With no adapter data, the playlist is built empty. Duration and play count are stored as
        // strings; any value that fails to parse as an Int becomes 0.
        data?.forEach {
            playlist.append(
                MusicItem.Builder()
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

        // 发送数据
        getPlayerViewModel().setPlaylist(playlist.build() , position, true)

        // 跳转播放页
        startActivity(
            Intent(requireContext(), PlayMusicActivity::class.java).apply {
                // 传递当前铃声 ID
                putExtra("ID", musicId ?: "")
            }
        )
    }

    /**
     * Only delegates to the base class.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Returns the lazily created view model, so every caller shares one instance.
     */
    private fun getPlayerViewModel(): PlayerViewModel {
        return playerViewModelLazy
    }

}
