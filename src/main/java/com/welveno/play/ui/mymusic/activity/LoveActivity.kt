/*
 * Shows the stored song collection as a swipe-to-delete list and hands it to the shared player for
 * playback. Every layout choice comes from DeviceCompat style checks. The two ad-list styles send
 * data through LoveAdAdapter, and all other styles use LoveAdapter, which is attached to the
 * RecyclerView a second after initView. Each onResume reloads the collection from
 * MusicCollectionRepository on the IO dispatcher. applyLoveList then fills the active adapter and
 * toggles the empty view, play-all button and counts on the main thread. Deletes go through the
 * same reload, and playing builds a Playlist from the active adapter before opening
 * PlayMusicActivity.
 */
package com.welveno.play.ui.mymusic.activity

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welveno.base.base.BaseViewModel
import com.welveno.play.base.BusinessBaseActivity
import com.welveno.play.databinding.ActivityMyMusicListBinding
import com.welveno.play.db.table.MusicCollectionEntity
import com.welveno.play.ui.mymusic.adapter.LoveAdAdapter
import com.welveno.play.ui.mymusic.adapter.LoveAdapter
import com.welveno.play.ui.play.activity.PlayMusicActivity
import com.welveno.play.ui.play.fragment.BottomBarFragment
import com.welveno.play.view.EmptyView
import com.gyf.immersionbar.ImmersionBar
import com.jzyldqxkkykj.xkkykjjzyldq.R
import com.yanzhenjie.recyclerview.SwipeMenuBridge
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import snow.player.audio.MusicItem
import snow.player.lifecycle.PlayerViewModel
import snow.player.playlist.Playlist
import unnamed.ColorUtil
import unnamed.DensityUtil
import unnamed.DeviceCompat
import unnamed.ConfirmPopup as LongPressPopup
import unnamed.MusicCollectionRepository
import unnamed.PlayerInitializer
import unnamed.StatusBarHelper
import com.yanzhenjie.recyclerview.SwipeMenu
import com.yanzhenjie.recyclerview.SwipeMenuItem
import unnamed.divider
import unnamed.ViewVisibility
import unnamed.throttleClick
import unnamed.show as visible

class LoveActivity : BusinessBaseActivity<BaseViewModel<*>, ActivityMyMusicListBinding>() {

    /**
     * Created on first access and scoped to this activity, so the playing-item observer,
     * PlayerInitializer and playListAt all use one instance.
     */
    private val playerViewModel: PlayerViewModel by lazy { ViewModelProvider(this)[PlayerViewModel::class.java] }
    /**
     * Created eagerly for every style, but only the non-ad-list branch attaches it to the
     * RecyclerView through setupRecyclerView.
     */
    private val loveAdapter = LoveAdapter()
    /**
     * Stays null unless initView runs the ad-list branch; every use goes through ?. so calls in
     * other styles do nothing.
     */
    private var loveAdAdapter: LoveAdAdapter? = null

    override fun getLayoutId() = R.layout.activity_my_music_list

    override fun initDataObserver() {
        // Hides the container that holds the bottom bar whenever the player reports no current
        // item, and shows it again once one appears.
        playerViewModel.getPlayingMusicItem().observe(this) { item ->
            if (item == null) {
                ViewVisibility.gone(mDataBinding.mustContainerAny)
            } else {
                mDataBinding.mustContainerAny.visible()
            }
        }
    }

    override fun enterLoadInterstitialAd(): Boolean {
        // Turns off the entry interstitial only for the ad-list style; the compact ad-list style
        // still returns true.
        return !DeviceCompat.isAdListStyle()
    }

    override fun initView() {
        PlayerInitializer.initialize(requireContext(), playerViewModel)
        // The first matching branch wins, so the order of checks decides the setup. A device that
        // passes isTotalCountStyle gets no status-bar setup even if a later check would also pass.
        when {
            DeviceCompat.isTotalCountStyle() || DeviceCompat.isWideDividerStyle() -> {}
            DeviceCompat.isBackBarStyle() -> {
                ImmersionBar.with(this).titleBar(R.id.must_back_any).statusBarDarkFont(true).init()
            }

            DeviceCompat.isLoveSongStyle() -> {
                StatusBarHelper.setup(requireActivity())
                ImmersionBar.with(this).statusBarDarkFont(false).init()
            }

            DeviceCompat.isTitleBarStyle() -> {
                ImmersionBar.with(this).titleBar(R.id.titleBar).statusBarDarkFont(true).init()
            }

            DeviceCompat.isTopImageStyle() -> {
                mDataBinding.root.findViewById<ImageView>(R.id.iv_top)?.setImageResource(R.drawable.img_music_love_top)
            }

            DeviceCompat.isLongPressStyle() -> {
                ImmersionBar.with(this).titleBar(R.id.titleBar).statusBarDarkFont(false).init()

            }

            else -> {
                // Ad-list styles only tint the status bar font. Any other unmatched style gets a
                // BottomBarFragment placed into must_container_any, which the playing-item
                // observer then shows or hides.
                if (DeviceCompat.isAdListStyle() || DeviceCompat.isCompactAdListStyle()) {
                    ImmersionBar.with(this).statusBarDarkFont(true).init()
                } else {
                    // commitAllowingStateLoss lets the transaction run even after instance state
                    // was saved; the fragment is simply not restored in that case.
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.must_container_any, BottomBarFragment())
                        .commitAllowingStateLoss()
                }
            }
        }
        // Picks the heading text from the style checks in order; styles not listed fall through to
        // the last label.
        mDataBinding.mustTitleAny.text = when {
            DeviceCompat.isEmptyImageStyle() || DeviceCompat.isTotalCountStyle() || DeviceCompat.isCollectBgStyle() ||
                    DeviceCompat.isBackBarStyle() || DeviceCompat.isTitleBarStyle() || DeviceCompat.isWideDividerStyle() ||
                    DeviceCompat.isAdListStyle() || DeviceCompat.isCompactAdListStyle() -> "我的收藏"

            DeviceCompat.isLoveSongStyle() -> "喜欢歌曲"
            else -> "我的喜爱"
        }

        if (DeviceCompat.isCollectBgStyle()) {
            mDataBinding.root.findViewById<ImageView>(R.id.iv_top_bg)?.setImageResource(R.drawable.icon_collect_bg)
        }

        mDataBinding.mustBackAny.throttleClick {
            finish()
        }

        mDataBinding.mustPlayAllAny.throttleClick {
            // Play-all starts the playlist at its first entry.
            playListAt(0)
        }

        val recyclerView = mDataBinding.mustRecyclerView
        // In ad-list styles the swipe menu, menu clicks and row taps all route to LoveAdAdapter,
        // which binds itself to the RecyclerView and shows an EmptyView when its list is empty.
        if (DeviceCompat.isAdListStyle() || DeviceCompat.isCompactAdListStyle()) {
            recyclerView.setSwipeMenuCreator { leftMenu: SwipeMenu, rightMenu: SwipeMenu, position: Int ->
                createAdSwipeMenu(
                    leftMenu, rightMenu, position
                )
            }
            recyclerView.setOnItemMenuClickListener { menuBridge: SwipeMenuBridge, position: Int ->
                onAdMenuClick(menuBridge, position)
            }
            loveAdAdapter = LoveAdAdapter(this).apply { setEmptyView(EmptyView(this@LoveActivity)) }
            loveAdAdapter?.bindRecyclerView(recyclerView)
            loveAdAdapter?.setOnItemClick { _: MusicCollectionEntity, position: Int ->
                playListAt(
                    position
                )
            }
        } else {
            // Other styles set the layout manager now but attach loveAdapter only after a 1000 ms
            // post. Data that loadLoveData sets on loveAdapter before then is shown once the
            // adapter is attached.
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.setSwipeMenuCreator { leftMenu: SwipeMenu, rightMenu: SwipeMenu, position: Int ->
                createSwipeMenu(
                    leftMenu, rightMenu, position
                )
            }
            recyclerView.setOnItemMenuClickListener { menuBridge: SwipeMenuBridge, position: Int ->
                onMenuClick(menuBridge, position)
            }
            recyclerView.postDelayed({ this.setupRecyclerView(recyclerView) }, 1000)
        }

        // Row taps on loveAdapter play the collection from the tapped position.
        loveAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            this.onItemClick(
                adapter, view, position
            )
        }
        // Long-press deletion is wired only for this style, and createSwipeMenu adds no delete
        // item for it, so the popup is its only delete path.
        if (DeviceCompat.isLongPressStyle()) {
            loveAdapter.setOnItemLongClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
                this.onItemLongClick(
                    adapter, view, position
                )
            }
        }
    }

    /**
     * The safe cast yields null if the row does not hold a MusicCollectionEntity, and the popup
     * then deletes nothing. The first popup callback is empty and the second one deletes.
     * Returning true consumes the long press.
     */
    private fun onItemLongClick(
        adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int
    ): Boolean {
        val item = loveAdapter.data[position] as? MusicCollectionEntity
        LongPressPopup(view!!, {}, {
            if (item != null) {
                deleteLove(item)
            }
        }).show()
        return true
    }

    private fun onItemClick(
        adapter: BaseQuickAdapter<*, *>?,
        view: View?,
        position: Int
    ) {
        // Uses the adapter position directly as the playlist start index.
        playListAt(position)
    }

    /**
     * Attaches loveAdapter and adds a spaced divider for two styles, 12 for the love-song style
     * and 16 for the wide-divider style; all other styles get none.
     */
    private fun setupRecyclerView(recyclerView: SwipeRecyclerView) {
        recyclerView.setAdapter(loveAdapter)
        if (DeviceCompat.isLoveSongStyle()) {
            recyclerView.divider {
                setDivider(
                    12,
                    true
                )
            }
        } else if (DeviceCompat.isWideDividerStyle()) {
            recyclerView.divider {
                setDivider(
                    16,
                    true
                )
            }
        }
    }

    /**
     * Closes the revealed menu first, then deletes the row's entity. The hard cast assumes
     * loveAdapter holds a MusicCollectionEntity at that position.
     */
    private fun onMenuClick(menuBridge: SwipeMenuBridge, position: Int) {
        menuBridge.closeMenu()
        deleteLove(loveAdapter.data[position] as MusicCollectionEntity)
    }

    /**
     * Builds a single right-side delete item per row, and sizes are given in dp and converted to
     * px. For example, the total-count style gets a 76×76 dp coloured tile with the delete icon,
     * while the top-image style gets a 60×48 dp text button. The long-press style adds no item, so
     * swiping reveals nothing.
     */
    private fun createSwipeMenu(
        leftMenu: SwipeMenu, rightMenu: SwipeMenu, position: Int
    ) {
        val deleteItem = SwipeMenuItem(requireContext())
        if (!DeviceCompat.isLongPressStyle()) {
            if (DeviceCompat.isTotalCountStyle()) {
                deleteItem.setBackgroundColor(ColorUtil.parseColor("#FF6969"))
                    .setWidth(DensityUtil.dp2px(76))
                    .setHeight(DensityUtil.dp2px(76))
                    .setImage(R.drawable.ic_item_sheet_delete)
                rightMenu.addMenuItem(deleteItem)
            } else if (DeviceCompat.isCollectBgStyle()) {
                deleteItem.setBackground(R.drawable.ic_item_sheet_delete)
                    .setWidth(DensityUtil.dp2px(48))
                    .setHeight(DensityUtil.dp2px(48))
                rightMenu.addMenuItem(deleteItem)
            } else if (DeviceCompat.isBackBarStyle()) {
                deleteItem.setBackground(R.drawable.ic_item_sheet_delete)
                    .setWidth(DensityUtil.dp2px(68))
                    .setHeight(DensityUtil.dp2px(48))
                rightMenu.addMenuItem(deleteItem)
            } else if (DeviceCompat.isTitleBarStyle()) {
                deleteItem.setBackground(R.drawable.ic_item_sheet_delete)
                    .setWidth(DensityUtil.dp2px(58))
                    .setHeight(DensityUtil.dp2px(48))
                rightMenu.addMenuItem(deleteItem)
            } else if (DeviceCompat.isWideDividerStyle()) {
                deleteItem.setBackground(R.drawable.ic_item_sheet_delete)
                    .setWidth(DensityUtil.dp2px(56))
                    .setHeight(DensityUtil.dp2px(72))
                rightMenu.addMenuItem(deleteItem)
            } else if (DeviceCompat.isTopImageStyle()) {
                deleteItem.setBackgroundColor(ColorUtil.parseColor("#F44B4B"))
                    .setWidth(DensityUtil.dp2px(60))
                    .setHeight(DensityUtil.dp2px(48))
                    .setText("移除")
                    .setTextColor(ColorUtil.parseColor("#FFFFFF"))
                    .setTextSize(14)
                rightMenu.addMenuItem(deleteItem)
            } else if (DeviceCompat.isLoveSongStyle()) {
                deleteItem.setBackground(R.drawable.shape_sheet_del)
                    .setImage(R.drawable.ic_item_sheet_delete)
                    .setWidth(DensityUtil.dp2px(64))
                    .setHeight(DensityUtil.dp2px(84))
                rightMenu.addMenuItem(deleteItem)
            } else {
                deleteItem.setBackgroundColor(ColorUtil.parseColor("#FF4A84"))
                    .setWidth(DensityUtil.dp2px(60))
                    .setHeight(DensityUtil.dp2px(60))
                    .setImage(R.drawable.ic_item_music_sheet_delete)
                rightMenu.addMenuItem(deleteItem)
            }
        }
    }

    private fun createAdSwipeMenu(
        leftMenu: SwipeMenu, rightMenu: SwipeMenu, position: Int
    ) {
        // The compact ad-list style gets a 36 dp square icon, and the other ad-list style gets a
        // 64 dp square text button.
        val deleteItem = SwipeMenuItem(requireContext())
        if (DeviceCompat.isCompactAdListStyle()) {
            deleteItem.setBackground(R.drawable.shape_sheet_del).setWidth(DensityUtil.dp2px(36))
                .setHeight(DensityUtil.dp2px(36)).setImage(R.drawable.ic_item_sheet_delete)
            rightMenu.addMenuItem(deleteItem)
        } else {
            deleteItem.setBackground(R.drawable.shape_sheet_del).setWidth(DensityUtil.dp2px(64))
                .setHeight(DensityUtil.dp2px(64)).setText("删除").setTextColor(ColorUtil.parseColor("#FFFFFF")).setTextSize(14)
            rightMenu.addMenuItem(deleteItem)
        }
    }

    /**
     * itemAt can return null, for example for a position outside the list, and then no delete
     * runs.
     */
    private fun onAdMenuClick(menuBridge: SwipeMenuBridge, position: Int) {
        menuBridge.closeMenu()
        loveAdAdapter?.itemAt(position)?.let { item ->
            deleteLove(item)
        }
    }

    /**
     * Deletes by musicId on the IO dispatcher and waits 100 ms before reloading. loadLoveData
     * starts its own coroutine, so the refreshed list reaches the screen after this one finishes.
     */
    private fun deleteLove(item: MusicCollectionEntity) {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                MusicCollectionRepository.delete(item.musicId)
                delay(100)
                loadLoveData()
            }
        }
    }


    /**
     * A null result from queryAll is treated as an empty list, so the empty-state handling still
     * runs. The view update switches back to Main because applyLoveList touches views and
     * adapters.
     */
    private fun loadLoveData() {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                val list = MusicCollectionRepository.queryAll() ?: mutableListOf()
                withContext(Dispatchers.Main) {
                    applyLoveList(list)
                }
            }
        }
    }

    /**
     * Sends the list to whichever adapter the style uses and adjusts the surrounding views to
     * match.
     */
    private fun applyLoveList(list: List<MusicCollectionEntity>) {
        when {
            DeviceCompat.isAdListStyle() -> {
                // The ad-list style relies on the adapter's own EmptyView, so only the data is
                // replaced.
                loveAdAdapter?.setList(list)
            }

            DeviceCompat.isCompactAdListStyle() -> {
                loveAdAdapter?.setList(list)
                // The compact ad-list style also hides play-all when there is nothing to play.
                if (list.isEmpty()) {
                    ViewVisibility.gone(mDataBinding.mustPlayAllAny)
                } else {
                    mDataBinding.mustPlayAllAny.visible()
                }
            }

            else -> {
                // With no rows, the shared empty view is shown and the list hidden. Each style
                // then adds its own image, text, zero count or hidden play-all.
                if (list.isEmpty()) {
                    mDataBinding.mustEmptyView.visible()

                    when {
                        DeviceCompat.isEmptyImageStyle() -> {
                            mDataBinding.mustEmptyView.setEmptyImage(R.drawable.image_empty_bg)
                            mDataBinding.mustEmptyView.setEmptyText("暂无数据")
                        }

                        DeviceCompat.isCollectBgStyle() -> {
                            mDataBinding.mustEmptyView.setEmptyText("暂无数据")
                        }

                        DeviceCompat.isTotalCountStyle() || DeviceCompat.isWideDividerStyle() -> {
                            mDataBinding.mustEmptyView.setEmptyImage(R.drawable.image_empty_bg)
                            mDataBinding.mustEmptyView.setEmptyText("暂无数据")
                            ViewVisibility.gone(mDataBinding.mustPlayAllAny)
                        }

                        DeviceCompat.isCountLabelStyle() -> {
                            mDataBinding.root.findViewById<TextView>(R.id.tv_nums_mf)?.text = "(0)"
                        }

                        DeviceCompat.isBackBarStyle() || DeviceCompat.isTitleBarStyle() || DeviceCompat.isTopImageStyle() ||
                                DeviceCompat.isLoveSongStyle() -> {
                            ViewVisibility.gone(mDataBinding.mustPlayAllAny)
                        }
                    }
                    ViewVisibility.gone(mDataBinding.mustRecyclerView)

                } else {
                    // With rows present, the count label reflects the size. For example, 5 songs
                    // give "(5)" in the count-label style and "(共5首)" in the total-count style.
                    // Styles that hid play-all when empty show it again here.
                    when {
                        DeviceCompat.isCountLabelStyle() -> {
                            mDataBinding.root.findViewById<TextView>(R.id.tv_nums_mf)?.text =
                                "(${list.size})"
                        }

                        DeviceCompat.isTotalCountStyle() -> {
                            mDataBinding.mustPlayAllAny.visible()
                            mDataBinding.root.findViewById<TextView>(R.id.tv_nums_mf)?.text =
                                "(共${list.size}首)"
                        }

                        DeviceCompat.isBackBarStyle() || DeviceCompat.isTitleBarStyle() || DeviceCompat.isWideDividerStyle() ||
                                DeviceCompat.isTopImageStyle() || DeviceCompat.isLoveSongStyle() -> {
                            mDataBinding.mustPlayAllAny.visible()
                        }
                    }
                    ViewVisibility.gone(mDataBinding.mustEmptyView)
                    mDataBinding.mustRecyclerView.visible()
                }

                // loveAdapter is filled in every non-ad-list case, empty or not, so stale rows
                // never remain after a delete.
                loveAdapter.setList(list)
            }
        }
    }

    /**
     * Builds the playlist from the active adapter's beans, so index must be a position in that
     * same list.
     */
    private fun playListAt(index: Int) {
        val playlist = Playlist.Builder()
        val beans = when {
            DeviceCompat.isAdListStyle() || DeviceCompat.isCompactAdListStyle() -> loveAdAdapter?.toRingtoneBeans() ?: arrayListOf()
            else -> loveAdapter.toRingtoneBeans()
        }
        // With nothing to play, this returns before touching the player or opening the play
        // screen.
        if (beans.isEmpty()) return

        // Duration and play count arrive as strings. Values that do not parse fall back to 0, so
        // "abc" becomes 0 and "215" becomes 215.
        beans.forEach { bean ->
            val audio = MusicItem.Builder()
                .setMusicId(bean.id)
                .setTitle(bean.musicName)
                .setArtist(bean.singer)
                .setAlbum(bean.desc)
                .setDuration(bean.duration.toIntOrNull() ?: 0)
                .autoDuration()
            val musicItem = audio
                .setPlayCount(bean.playCount.toIntOrNull() ?: 0)
                .setUri(bean.url)
                .setIconUri(bean.iconUrl)
                .build()
            playlist.append(musicItem)
        }

        // Replaces the player's playlist, starting at index, then opens the play screen.
        playerViewModel.setPlaylist(playlist.build(), index, true)
        startActivity(Intent(requireContext(), PlayMusicActivity::class.java))
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so collection changes made while this screen was in the
        // background appear when it returns.
        loadLoveData()
    }
}
