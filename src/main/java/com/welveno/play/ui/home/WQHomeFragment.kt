/*
 * Shows a tabbed home screen of ringtone lists and starts playback from them. initVar picks the
 * tab titles, and initView builds one page per title in WQMusicPageAdaper, styles the tabs and
 * wires each page's list through setupPage. lazyLoadData or a RefreshListEvent calls autoRefresh
 * on the visible page, which reaches onRefresh and the view model; the ringtoneList observer then
 * fills that page's adapter and ends the spinner through the stored refreshLayout. Tapping a row
 * or the play-all control turns the page's data into a Playlist for PlayerViewModel and opens
 * PlayMusicActivity, and the bottom bar container is shown only while something is playing.
 */
package com.welveno.play.ui.home

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.welveno.base.base.AdBaseLazyFragment
import com.welveno.play.databinding.FragmentHomeWykBinding
import com.welveno.play.databinding.PageMusicBinding
import com.welveno.play.event.RefreshListEvent
import com.welveno.play.ui.home.activity.YearHotActivity
import com.welveno.play.ui.home.adapter.HomeRingtoneAdapter
import com.welveno.play.ui.home.adapter.WQMusicPageAdaper
import com.welveno.play.ui.home.viewmodel.HomeFragmentViewModel
import com.welveno.play.ui.home.viewmodel.RingtoneBean
import com.welveno.play.ui.main.MainActivity
import com.welveno.play.ui.play.activity.PlayMusicActivity
import com.welveno.play.ui.play.fragment.BottomBarFragment
import com.welveno.play.ui.search.SearchActivity
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.jzyldqxkkykj.xkkykjjzyldq.R
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import java.util.Collections
import java.util.Random
import org.greenrobot.eventbus.ThreadMode
import snow.player.audio.MusicItem
import snow.player.lifecycle.PlayerViewModel
import snow.player.playlist.Playlist
import unnamed.AdapterRefreshListener
import unnamed.throttleClick
import unnamed.DensityUtil
import unnamed.DeviceCompat
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import unnamed.PlayerInitializer
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import org.greenrobot.eventbus.Subscribe
import unnamed.ViewVisibility

/**
 * Serves as the refresh and load-more listener for the page refresh layouts, and as an
 * AdapterRefreshListener that turns on the ad feed in every page adapter.
 */
class WQHomeFragment : AdBaseLazyFragment<HomeFragmentViewModel, FragmentHomeWykBinding>(),
    OnRefreshListener, OnLoadMoreListener, AdapterRefreshListener {

    companion object Factory {
        fun create(): WQHomeFragment {
            return WQHomeFragment()
        }
    }

    /**
     * Loaded in initView and reused by both the first-tab setup and onTabSelected, so it must be
     * set before any tab is styled as selected.
     */
    private lateinit var focusIcon: Drawable
    /**
     * Holds the layout from the last refresh or load-more callback so the data observer can end
     * its animation; while it is still null, the observer skips finishing.
     */
    var refreshLayout: RefreshLayout? = null
        private set
    /**
     * Created on first use, which happens in initVar when PlayerInitializer receives it.
     */
    private val playerViewModel: PlayerViewModel by lazy {
        ViewModelProvider(this).get(PlayerViewModel::class.java)
    }

    /**
     * Replaced with a fresh instance in initView before pages are added, so page lookups only work
     * after initView has run.
     */
    private var pageAdapter = WQMusicPageAdaper()

    /**
     * Page count, tab count and every index loop follow this array's size, which is seven entries
     * by default.
     */
    private var tabTitles =
        arrayOf("全部", "经典", "怀旧", "伤感", "解压", "网络", "流行")


    override fun getLayoutId(): Int {
        return R.layout.fragment_home_wyk
    }

    /**
     * Walks every page index and enables the ad feed on that page's adapter; a page without a list
     * or adapter is skipped through the null-safe cast.
     */
    override fun refreshAdapters() {
        for (i in tabTitles.indices) {
            val tmpAdapter = pageAdapter.getRecyclerView(i)?.adapter as HomeRingtoneAdapter?
            tmpAdapter?.enableAdFeed()
        }
    }

    /**
     * Captures the current page and its adapter once, so later emissions keep going to that page's
     * list. onPageSelected calls this again for pages after the first so the newly shown page gets
     * its own observer.
     */
    override fun initDataObserver() {
        val currentItem = mDataBinding.viewPager.currentItem
        val adapter = pageAdapter.getRecyclerView(currentItem).adapter as HomeRingtoneAdapter?
        mViewModel.ringtoneList().observe(this, Observer {
            if (it.isEmpty()) {
                adapter?.setEmptyView(R.layout.common_empty_layout)
            } else {
                adapter?.removeEmptyView()
            }
            //非首个分类只取前15条并打乱顺序
            if (currentItem != 0) {
                val firstFifteen = ArrayList<RingtoneBean>()
                for (item in it) {
                    if (firstFifteen.size < 15) {
                        firstFifteen.add(item)
                    }
                }
                shuffleList(firstFifteen)
                adapter?.setList(firstFifteen)
            } else {
                adapter?.setList(it)
            }
            // Ends both the refresh and load-more animations on whichever layout last called back,
            // whether or not the list was empty.
            refreshLayout?.finishRefresh()?.finishLoadMore()
        })
        // Shows the bottom bar container while an item is playing and hides it when the playing
        // item is null.
        playerViewModel.getPlayingMusicItem()
            .observe(this, Observer {
                if (it == null) {
                    ViewVisibility.gone(mDataBinding.fragmentContainer)
                } else {
                    ViewVisibility.visible(mDataBinding.fragmentContainer)
                }
            })
    }

    override fun initVar() {
        super.initVar()
        // PlayerViewModel is handed over here, before initView adds BottomBarFragment and before
        // any playlist is set.
        PlayerInitializer.initialize(requireContext(), playerViewModel)
        // The alternate style swaps the tab set before initView builds pages from tabTitles, so
        // page count, tab count and refreshAdapters all follow whichever array is active.
        if (DeviceCompat.isAltStyle()) {
            tabTitles =
                arrayOf("热歌精选", "新歌速递", "电音风暴", "心动民谣", "轻音乐")
        }

    }

    private fun onSearchClick(v: View) {
        SearchActivity.startActivity(requireContext())
    }

    /**
     * Order matters here. focusIcon must be loaded before the tab loop styles the first tab, the
     * page adapter must be filled and attached before tabs get custom views, and setupPage needs
     * the page bindings that the adapter created.
     */
    override fun initView() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(false)
            .titleBar(mDataBinding.titleBar)
            .init()

        focusIcon =
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_title_focus)!!
        mDataBinding.searchBar.setOnClickListener(::onSearchClick)
        mDataBinding.tvSearchLocal.throttleClick {
            (activity as MainActivity).switchTab(1)
        }
        if (DeviceCompat.isAltStyle()) {
            mDataBinding.root.findViewById<View>(R.id.img_year_hot)
                ?.setOnClickListener(::onYearHotClick)
        }

        // Selecting a tab moves the ViewPager and restyles its title to 18sp bold. In the
        // alternate style it also uses the primary colour and puts the focus icon below the text;
        // otherwise the icon sits to the right.
        mDataBinding.tabLayout.setOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                mDataBinding.viewPager.currentItem = tab.position
                val titleLayout = tab.customView
                val textView: TextView? = titleLayout?.findViewById(R.id.textView)
                textView?.setTextSize(18.0f)
                textView?.typeface = Typeface.defaultFromStyle(Typeface.BOLD);
                if (DeviceCompat.isAltStyle()) {
                    textView?.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            com.welveno.base.R.color.colorPrimary
                        )
                    )
                    textView?.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        null,
                        focusIcon
                    )
                } else {
                    textView?.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        focusIcon,
                        null
                    )
                }
            }

            // Restores the unselected look: 14sp, normal weight, grey text and no icon.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                val titleLayout = tab.customView
                val textView: TextView? = titleLayout?.findViewById(R.id.textView)
                textView?.setTextSize(14.0f)
                textView?.setTextColor(Color.parseColor("#58585A"))
                textView?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL);
                textView?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
        // setupWithViewPager creates the tabs from the pager adapter once it is attached a few
        // lines below; the loop further down then looks the tabs up by index.
        mDataBinding.tabLayout.setupWithViewPager(mDataBinding.viewPager)
        pageAdapter = WQMusicPageAdaper()
        tabTitles.forEach {
            pageAdapter.addPage(requireContext(), it)
        }
        mDataBinding.viewPager.adapter = pageAdapter
        mDataBinding.viewPager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Only pages after the first re-run initDataObserver; going back to page 0 does not
            // re-run it.
            override fun onPageSelected(position: Int) {
                if (position > 0) {
                    initDataObserver()
                }
            }
        })

        // Gives each tab the tab_item layout and its title, and styles index 0 as selected to
        // match the pager's initial page. It then wires that page's list.
        for (i in tabTitles.indices) {
            val tab = mDataBinding.tabLayout.getTabAt(i)
            tab?.setCustomView(R.layout.tab_item)
            if (i == 0) {
                val titleLayout = tab?.customView
                val textView: TextView? = titleLayout?.findViewById(R.id.textView)
                textView?.setTextSize(18.0f)
                textView?.typeface = Typeface.defaultFromStyle(Typeface.BOLD);
                textView?.text = tabTitles[i]
                if (DeviceCompat.isAltStyle()) {
                    textView?.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            com.welveno.base.R.color.colorPrimary
                        )
                    )
                    textView?.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        null,
                        focusIcon
                    )
                } else {
                    textView?.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        focusIcon,
                        null
                    )
                }
            } else {
                val titleLayout = tab?.customView
                val textView: TextView? = titleLayout?.findViewById(R.id.textView)
                textView?.setTextSize(14.0f)
                textView?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL);
                textView?.text = tabTitles[i]
                textView?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
            setupPage(i)
        }

        // Hosts BottomBarFragment in the container whose visibility the playing-item observer
        // controls.
        childFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, BottomBarFragment())
            .commit()
    }

    /**
     * Sets up page index with a HomeRingtoneAdapter, a vertical layout, 16dp transparent gaps
     * including one after the last row, a footer view, row clicks and a refresh listener.
     */
    private fun setupPage(index: Int) {
        val viewBinding: PageMusicBinding = pageAdapter.getPageBinding(index)
        // Plays the whole page from position 0. An empty list still builds an empty playlist and
        // passes an empty ID.
        viewBinding.mustPlayAllAny.throttleClick {
            val ringtoneAdapter =
                viewBinding.recyclerView.adapter as HomeRingtoneAdapter
            val musicId = ringtoneAdapter.data?.getOrNull(0)?.id
            playRingtones(musicId, 0, ringtoneAdapter.data ?: listOf())
        }
        val recyclerView: RecyclerView = viewBinding.recyclerView
        val mAdapter = HomeRingtoneAdapter()
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        //添加分割线
        recyclerView.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(
                requireContext()
            ).color(Color.TRANSPARENT)
                .size(DensityUtil.dp2px(16)).showLastDivider().build()
        );
        recyclerView.adapter = mAdapter
        // Row clicks pass the adapter position on to onItemClick.
        mAdapter.setOnItemClickListener { _, _, position ->
            onItemClick(
                mAdapter,
                position
            )
        }

        val foot: View = LayoutInflater.from(requireContext())
            .inflate(R.layout.foot_recently_layout, null)
        mAdapter.addFooterView(foot)
        // Pull-to-refresh on any page calls onRefresh on this fragment, which keeps that page's
        // layout for the observer.
        viewBinding.refreshLayout?.setEnableLoadMore(true)
        viewBinding.refreshLayout?.setOnRefreshListener(this)
    }


    private fun onYearHotClick(view: View) {
        startActivity(Intent(requireContext(), YearHotActivity::class.java))
    }


    /**
     * Keeps the calling layout so the next ringtoneList emission can finish it, then asks the view
     * model to reload.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        this.refreshLayout = refreshLayout
        mViewModel.refreshData()
    }

    /**
     * Does the same hand-off as onRefresh, but for the next batch of data.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        this.refreshLayout = refreshLayout
        mViewModel.loadMoreData()
    }



    /**
     * Starts a refresh on the visible page, which flows through onRefresh to the view model and
     * back to the ringtoneList observer.
     */
    override fun lazyLoadData() {
        val currentItem = mDataBinding.viewPager.currentItem
        val viewBinding: PageMusicBinding = pageAdapter.getPageBinding(currentItem)
        viewBinding.refreshLayout.autoRefresh()
    }

    override fun regEvent(): Boolean {
        return true
    }

    /**
     * Runs on the main thread and does the same refresh of the visible page as lazyLoadData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun reloadData(event: RefreshListEvent) {
        val currentItem = mDataBinding.viewPager.currentItem
        val viewBinding: PageMusicBinding = pageAdapter.getPageBinding(currentItem)
        viewBinding.refreshLayout.autoRefresh()
    }


    /**
     * Converts every bean into a MusicItem in list order, hands the playlist to the player
     * starting at pos, then opens the player screen with insertId as the "ID" extra.
     */
    private fun playRingtones(
        insertId: String?,
        pos: Int,
        data: List<RingtoneBean>
    ) {
        val builder = Playlist.builder()
        for (item in data) {
            builder.append(
                MusicItem.builder().setMusicId(item.id).setTitle(item.musicName).setArtist(item.singer)
                    .setAlbum(item.desc).setDuration(item.duration.toIntOrNull() ?: 0).autoDuration().setPlayCount(
                        item.playCount.toIntOrNull() ?: 0
                    ).setUri(item.url).setIconUri(item.iconUrl).build()
            )
        }
        // pos follows the same order as data, so it matches the adapter position of the tapped
        // row.
        playerViewModel.setPlaylist(
            builder.build(),
            pos, true
        )
        val intent = Intent(requireContext(), PlayMusicActivity::class.java)
        intent.putExtra("ID", insertId ?: "")
        startActivity(intent)
    }

    private fun onItemClick(
        tmpAdapter: HomeRingtoneAdapter,
        pos: Int
    ) {
        // An index past the end of the list, or a row that is not a RingtoneBean, gives a null ID,
        // which becomes an empty extra; playback still starts at pos.
        val musicId = (tmpAdapter.data?.getOrNull(pos) as? RingtoneBean)?.id
        playRingtones(
            musicId,
            pos,
            tmpAdapter.data ?: listOf()
        )
    }

    /**
     * Shuffles the caller's list in place with a new unseeded Random, so the order differs from
     * call to call.
     */
    fun shuffleList(list: MutableList<RingtoneBean>) {
        val rand = Random()
        Collections.shuffle(list, rand)
    }

}
