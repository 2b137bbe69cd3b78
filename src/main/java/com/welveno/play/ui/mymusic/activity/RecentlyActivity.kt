/*
 * Shows the user's play history from RingHistoryRepository and picks a title bar, list and
 * empty-state layout from DeviceCompat style checks. initView wires up one of two adapters and
 * starts a load. Loads read the repository on the IO dispatcher and hand the list to updateList on
 * the main thread. Deletions go through deleteRecently, which removes the row and reloads the
 * list. Taps and "play all" build a Playlist from whichever adapter is active, pass it to
 * playerViewModel and open PlayMusicActivity.
 */
package com.welveno.play.ui.mymusic.activity

import android.content.Intent
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.welveno.base.base.BaseViewModel
import com.welveno.play.base.BusinessBaseActivity
import com.welveno.play.databinding.ActivityMyMusicListBinding
import com.welveno.play.db.table.RingHistoryEntity
import com.welveno.play.ui.home.viewmodel.RingtoneBean
import com.welveno.play.ui.mymusic.adapter.RecentlyAdAdapter
import com.welveno.play.ui.mymusic.adapter.RecentlyAdapter
import com.welveno.play.ui.play.activity.PlayMusicActivity
import com.welveno.play.ui.play.fragment.BottomBarFragment
import com.welveno.play.view.EmptyView
import com.gyf.immersionbar.ImmersionBar
import com.jzyldqxkkykj.xkkykjjzyldq.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import snow.player.audio.MusicItem
import snow.player.lifecycle.PlayerViewModel
import snow.player.playlist.Playlist
import unnamed.ConfirmPopup
import unnamed.DensityUtil
import unnamed.DeviceCompat
import unnamed.PlayerInitializer
import unnamed.RingHistoryRepository
import com.yanzhenjie.recyclerview.SwipeMenuItem
import unnamed.throttleClick
import unnamed.divider
import unnamed.ViewVisibility
import unnamed.show as visible

/**
 * Lists the recently played ringtones and lets the user play or delete them.
 */
class RecentlyActivity : BusinessBaseActivity<BaseViewModel<*>, ActivityMyMusicListBinding>() {

    /**
     * Created on first access in initView, so PlayerInitializer and the observer share the same
     * activity-scoped instance.
     */
    private val playerViewModel: PlayerViewModel by lazy {
        ViewModelProvider(this).get(PlayerViewModel::class.java)
    }

    /**
     * Always built and given listeners, but only attached to the RecyclerView outside the ad list
     * style.
     */
    private val adapter = RecentlyAdapter()
    /**
     * Stays null unless the ad list style is active, which is why every use goes through ?.
     */
    private var adAdapter: RecentlyAdAdapter? = null

    // Loads started within 1s of this time are skipped.
    private var lastClickTime: Long = 0

    override fun getLayoutId(): Int = R.layout.activity_my_music_list

    /**
     * LiveData delivers its current value on observe, so this runs once at start as well as on
     * every track change. It shows the bottom container only while something is playing and
     * reloads the history each time.
     */
    override fun initDataObserver() {
        val currentMusicLiveData = playerViewModel.getPlayingMusicItem()
        currentMusicLiveData.observe(this) { currentMusic ->
            if (currentMusic == null) {
                ViewVisibility.gone(mDataBinding.mustContainerAny)
            } else {
                mDataBinding.mustContainerAny.visible()
            }
            loadRecentlyData()
        }
    }

    override fun initView() {
        PlayerInitializer.initialize(requireContext(), playerViewModel)
        // Status bar styling happens only when none of the plain, swipe-delete or simple-list
        // styles apply. Within that, the last branch instead puts a BottomBarFragment into the
        // container that the observer shows and hides.
        if (!DeviceCompat.isPlainStyle() && !DeviceCompat.isSwipeDeleteStyle() && !DeviceCompat.isSimpleListStyle()) {
            if (DeviceCompat.isBackTitleBarStyle()) {
                ImmersionBar.with(this@RecentlyActivity)
                    .titleBar(R.id.must_back_any)
                    .statusBarDarkFont(true)
                    .init()
            } else if (DeviceCompat.isDarkTitleBarStyle()) {
                ImmersionBar.with(this@RecentlyActivity)
                    .titleBar(R.id.titleBar)
                    .statusBarDarkFont(true)
                    .init()
            } else if (DeviceCompat.isLightTitleBarStyle()) {
                ImmersionBar.with(this@RecentlyActivity)
                    .titleBar(R.id.titleBar)
                    .statusBarDarkFont(false)
                    .init()
            } else if (DeviceCompat.isAdListStyle()) {
                ImmersionBar.with(this@RecentlyActivity)
                    .statusBarDarkFont(true)
                    .init()
            } else {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.must_container_any, BottomBarFragment())
                    .commitAllowingStateLoss()
            }
        }
        mDataBinding.mustTitleAny.text = "最近播放"
        if (DeviceCompat.isTopBackgroundStyle()) {
            val ivTopBg = mDataBinding.root.findViewById<ImageView>(R.id.iv_top_bg)
            // findViewById returns null when this layout has no iv_top_bg, and ?. then skips the
            // image.
            ivTopBg?.setImageResource(R.drawable.icon_recently_bg)
        }
        mDataBinding.mustBackAny.throttleClick { finish() }
        mDataBinding.mustPlayAllAny.throttleClick {
            // Play-all starts at the first row of the same list a tap would use.
            playFromPosition(0)
        }
        val lastPlayedRecyclerView = mDataBinding.mustRecyclerView
        if (DeviceCompat.isAdListStyle()) {
            lastPlayedRecyclerView.setSwipeMenuCreator { swipeLeftMenu, swipeRightMenu, viewType ->
                val deleteItem = SwipeMenuItem(requireContext())
                deleteItem.setBackground(R.drawable.shape_sheet_del)
                deleteItem.setWidth(DensityUtil.dpToPx(36))
                deleteItem.setHeight(DensityUtil.dpToPx(36))
                deleteItem.setImage(R.drawable.ic_item_sheet_delete)
                swipeRightMenu.addMenuItem(deleteItem)
            }
            lastPlayedRecyclerView.setOnItemMenuClickListener { menuBridge, adapterPosition ->
                menuBridge.closeMenu()
                // A missing adAdapter or an ad row makes this a no-op.
                val deleteBean = adAdapter?.itemAt(adapterPosition)
                deleteBean?.let {
                    deleteRecently(it)
                }
            }
            // The ad adapter owns its empty view and binds itself to the RecyclerView, so no
            // layout manager is set in this branch.
            adAdapter = RecentlyAdAdapter(this@RecentlyActivity)
            adAdapter?.setEmptyView(EmptyView(this@RecentlyActivity))
            adAdapter?.bindRecyclerView(lastPlayedRecyclerView)
            adAdapter?.setOnItemClick { _, position ->
                playFromPosition(position)
            }
        } else {
            lastPlayedRecyclerView.setLayoutManager(LinearLayoutManager(requireContext()))
            if (DeviceCompat.isSwipeDeleteStyle()) {
                lastPlayedRecyclerView.setSwipeMenuCreator { swipeLeftMenu, swipeRightMenu, viewType ->
                    val deleteItem = SwipeMenuItem(requireContext())
                    deleteItem.setBackground(R.drawable.ic_item_sheet_delete)
                    deleteItem.setWidth(DensityUtil.dpToPx(56))
                    deleteItem.setHeight(DensityUtil.dpToPx(72))
                    swipeRightMenu.addMenuItem(deleteItem)
                }

                lastPlayedRecyclerView.setOnItemMenuClickListener { menuBridge, adapterPosition ->
                    menuBridge.closeMenu()
                    val deleteBean = adapter.data[adapterPosition] as RingHistoryEntity
                    deleteRecently(deleteBean)
                }
                // The adapter is attached one second later. Data set earlier by updateList is
                // already in the adapter and appears once it is attached.
                lastPlayedRecyclerView.postDelayed({
                    lastPlayedRecyclerView.setAdapter(adapter)
                }, 1000)
                // The divider is added only for the swipe-delete style.
                lastPlayedRecyclerView.divider {
                    setDivider(16, true)
                }
            } else {
                lastPlayedRecyclerView.setAdapter(adapter)
            }
        }
        // In the ad list style this adapter is never attached, so taps reach playFromPosition
        // through adAdapter's item click instead.
        adapter.setOnItemClickListener { _, _, position ->
            playFromPosition(position)
        }
        if (DeviceCompat.isLightTitleBarStyle()) {
            adapter.setOnItemLongClickListener { _, view, position ->
                val itemData = adapter.data[position] as? RingHistoryEntity
                // itemData is null when the row is not a RingHistoryEntity, and deleteEntity then
                // does nothing on confirm.
                ConfirmPopup(view, {}, { itemData.deleteEntity() }).show()
                true
            }
        }
        loadRecentlyData()
    }

    override fun enterLoadInterstitialAd(): Boolean {
        // The interstitial on entry is turned off only in the ad list style.
        return !DeviceCompat.isAdListStyle()
    }

    private fun deleteRecently(deleteBean: RingHistoryEntity) {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                RingHistoryRepository.delete(deleteBean.id)
                // The reload runs 100 ms after the delete, still inside the IO context.
                // loadRecentlyData starts its own coroutine, so the view update still happens on
                // the main thread.
                delay(100L)
                loadRecentlyData()
            }
        }
    }

    private fun loadRecentlyData() {
        if (System.currentTimeMillis() - lastClickTime < 1000) {
            return
        }
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                // A null result from the repository is treated as an empty history.
                val reloadList = RingHistoryRepository.getAll() ?: ArrayList()
                // The list is updated on Main because updateList changes views and adapter data.
                withContext(Dispatchers.Main) {
                    updateList(reloadList)
                }
            }
        }
    }

    private fun updateList(reloadList: List<RingHistoryEntity>) {
        // In the ad list style, only play-all visibility follows emptiness; the ad adapter's own
        // empty view covers the empty list.
        if (DeviceCompat.isAdListStyle()) {
            adAdapter?.setList(reloadList)
            if (reloadList.isEmpty()) {
                ViewVisibility.gone(mDataBinding.mustPlayAllAny)
            } else {
                mDataBinding.mustPlayAllAny.visible()
            }
        } else {
            if (reloadList.isNotEmpty()) {
                // Play-all is only made visible for these four styles. Other styles leave it as
                // the layout set it.
                if (DeviceCompat.isBackTitleBarStyle() || DeviceCompat.isDarkTitleBarStyle() || DeviceCompat.isSwipeDeleteStyle() || DeviceCompat.isSimpleListStyle()) {
                    mDataBinding.mustPlayAllAny.visible()
                }
                ViewVisibility.gone(mDataBinding.mustEmptyView)
                mDataBinding.mustRecyclerView.visible()
            } else {
                mDataBinding.mustEmptyView.visible()
                // The first matching style wins. For example, a device that is both empty-icon and
                // swipe-delete gets the icon and message but keeps play-all visible, because the
                // swipe-delete branch is skipped.
                if (DeviceCompat.isEmptyIconStyle()) {
                    mDataBinding.mustEmptyView.setIcon(R.drawable.image_empty_bg)
                    mDataBinding.mustEmptyView.setMessage("暂无数据")
                } else if (DeviceCompat.isSwipeDeleteStyle()) {
                    mDataBinding.mustEmptyView.setIcon(R.drawable.image_empty_bg)
                    mDataBinding.mustEmptyView.setMessage("暂无数据")
                    ViewVisibility.gone(mDataBinding.mustPlayAllAny)
                } else if (DeviceCompat.isTopBackgroundStyle()) {
                    mDataBinding.mustEmptyView.setMessage("暂无数据")
                } else if (DeviceCompat.isBackTitleBarStyle() || DeviceCompat.isDarkTitleBarStyle() || DeviceCompat.isSimpleListStyle()) {
                    ViewVisibility.gone(mDataBinding.mustPlayAllAny)
                }

                ViewVisibility.gone(mDataBinding.mustRecyclerView)
            }

            // Runs for both empty and non-empty lists, so an empty history clears rows left from
            // an earlier load.
            adapter.setList(reloadList)
        }
    }

    private fun playFromPosition(position: Int) {
        val playlist = Playlist.builder()
        val recentlyList: ArrayList<RingtoneBean>
        // The list is rebuilt from the active adapter on every call, so position indexes the same
        // order the user sees.
        if (DeviceCompat.isAdListStyle()) {
            recentlyList = adAdapter?.toRingtoneBeans() ?: ArrayList()
        } else {
            recentlyList = adapter.toRingtoneBeans()
        }
        // An empty history returns early, so no empty playlist is sent and no player screen opens.
        if (recentlyList.isEmpty()) return
        recentlyList.forEach { bean ->
            val id = bean.id
            val musicName = bean.musicName
            val musicSinger = bean.singer
            val musicDesc = bean.desc
            // Non-numeric strings become 0; for example "30000" gives 30000 and "" gives 0. The
            // same applies to playCount below.
            val musicDuration = bean.duration.toIntOrNull() ?: 0
            val musicUrl = bean.url
            val musicImageUrl = bean.iconUrl
            val musicItem = MusicItem.builder()
                .setMusicId(id)
                .setTitle(musicName)
                .setArtist(musicSinger)
                .setAlbum(musicDesc)
                .setDuration(musicDuration)
                .autoDuration()
                .setPlayCount(bean.playCount.toIntOrNull() ?: 0)
                .setUri(musicUrl)
                .setIconUri(musicImageUrl)
                .build()
            playlist.append(musicItem)
        }
        // Passes the tapped index as the start item. For example, tapping the third row passes 2
        // into a playlist built from all rows.
        playerViewModel.setPlaylist(playlist.build(), position, true)
        startActivity(Intent(requireContext(), PlayMusicActivity::class.java))
    }

    /**
     * The receiver is nullable so the long-press handler can pass a failed cast straight through;
     * null does nothing.
     */
    private fun RingHistoryEntity?.deleteEntity() {
        this?.let {
            deleteRecently(it)
        }
    }
}
