/*
 * Shows the user's frequently played tracks and adapts layout, status bar, list decoration and
 * delete controls to whichever DeviceCompat skin predicate matches first. The list comes from
 * OftenRepository as LiveData, which initDataObserver observes; loadOftenData only triggers a
 * refresh on the IO dispatcher and never returns rows itself. The ad-list skin renders through
 * adAdapter, and every other skin renders through oftenAdapter. Tapping a row or play-all rebuilds
 * a Playlist from the active adapter's rows and opens PlayMusicActivity. Deleting an entry removes
 * it in the repository and then refreshes, so the observer redraws the list.
 */
package com.welveno.play.ui.mymusic.activity

import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.welveno.base.base.BaseViewModel
import com.welveno.play.base.BusinessBaseActivity
import com.welveno.play.databinding.ActivityMyMusicListBinding
import com.welveno.play.db.table.OftenEntity
import com.welveno.play.ui.mymusic.adapter.OftenAdAdapter
import com.welveno.play.ui.mymusic.adapter.OftenAdapter
import com.welveno.play.ui.play.activity.PlayMusicActivity
import com.welveno.play.ui.play.fragment.BottomBarFragment
import com.welveno.play.ui.search.MySearchActivity
import com.welveno.play.view.EmptyView
import com.gyf.immersionbar.ImmersionBar
import com.jzyldqxkkykj.xkkykjjzyldq.R
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import snow.player.audio.MusicItem
import snow.player.lifecycle.PlayerViewModel
import snow.player.playlist.Playlist
import unnamed.AdLoader
import unnamed.ColorUtil
import unnamed.DensityUtil
import unnamed.DeviceCompat
import unnamed.OftenRepository
import unnamed.PlayerInitializer
import com.yanzhenjie.recyclerview.SwipeMenuItem
import unnamed.divider
import unnamed.throttleClick
import unnamed.ViewVisibility
import unnamed.show
import unnamed.show as visible

class OftenActivity : BusinessBaseActivity<BaseViewModel<*>, ActivityMyMusicListBinding>() {
    /**
     * Created on first access and scoped to this activity; the rest of the class reads it through
     * the playerViewModel getter at the bottom.
     */
    private val playerViewModelLazy by lazy {
        ViewModelProvider(this)[PlayerViewModel::class.java]
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_my_music_list
    }

    /**
     * Only assigned in the ad-list skin and null in every other skin, which is why each use goes
     * through ?. or a null fallback.
     */
    private var adAdapter: OftenAdAdapter? = null
    /**
     * Always constructed, but attached to the RecyclerView only outside the ad-list skin, and
     * immediately in all of those skins except swipe and large-menu.
     */
    private val oftenAdapter = OftenAdapter()

    override fun initView() {
        // Runs first because later setup and observers use playerViewModel.
        PlayerInitializer.initialize(requireContext(), playerViewModel)
        // Only the first matching predicate applies, so moving a branch changes the behaviour of
        // skins that match more than one check; the final else is the only place BottomBarFragment
        // is attached.
        if (DeviceCompat.isPlainSkin() || DeviceCompat.isDividerSkin() || DeviceCompat.isSwipeSkin()) {
            // These skins keep the default status bar
        } else if (DeviceCompat.isBackBarSkin()) {
            ImmersionBar.with(this).titleBar(R.id.must_back_any).statusBarDarkFont(true).init()
        } else if (DeviceCompat.isTitleBarSkin() || DeviceCompat.isSearchSkin()) {
            ImmersionBar.with(this).titleBar(R.id.titleBar).statusBarDarkFont(true).init()
        } else if (DeviceCompat.isLargeMenuSkin()) {
            // The large-menu skin also starts AdLoader and uses light status-bar text, unlike the
            // dark text used by the other skins.
            AdLoader.load(requireActivity())
            ImmersionBar.with(this).statusBarDarkFont(false).init()
        } else if (DeviceCompat.isAdListSkin()) {
            ImmersionBar.with(this).statusBarDarkFont(true).init()
        } else {
            supportFragmentManager.beginTransaction()
                .replace(R.id.must_container_any, BottomBarFragment()).commitAllowingStateLoss()
        }

        mDataBinding.apply {
            tvTitleOften.text =
                if (DeviceCompat.isAdListSkin()) "常听音乐" else "常听歌曲"
            // The top image is looked up by id because it may not exist in this layout, and ?.
            // skips it when absent.
            if (DeviceCompat.isTopBgSkin()) root.findViewById<ImageView>(R.id.iv_top_bg)
                ?.setImageResource(R.drawable.icon_often_bg)

            mustBackAny.throttleClick {
                finish()
            }
            mustPlayAllAny.throttleClick {
                // Starts from the first row; playMusicAt returns without doing anything when the
                // list is empty.
                playMusicAt(0)
            }

            if (DeviceCompat.isAdListSkin()) {
                mustRecyclerView.apply {
                    // In the ad-list skin each row gets one 64×64 dp text delete item.
                    setSwipeMenuCreator { _, rightMenu, _ ->
                        val deleteItem = SwipeMenuItem(requireContext())
                        deleteItem.setBackground(R.drawable.shape_sheet_del)
                        deleteItem.setWidth(DensityUtil.dpToPx(64))
                        deleteItem.setHeight(DensityUtil.dpToPx(64))
                        deleteItem.setText("删除")
                        deleteItem.setTextColor(ColorUtil.parseColor("#FFFFFF"))
                        deleteItem.setTextSize(14)
                        rightMenu.addMenuItem(deleteItem)
                    }
                    setOnItemMenuClickListener { menuBridge, adapterPosition ->
                        menuBridge.closeMenu()
                        // A null from itemAt, or a missing adAdapter, skips deletion.
                        val oftenEntity = adAdapter?.itemAt(adapterPosition)
                        if (oftenEntity != null) {
                            deleteOften(oftenEntity)
                        }
                    }
                    // The menu creator and click listener above are installed before this adapter
                    // is bound.
                    adAdapter = OftenAdAdapter(this@OftenActivity)
                    adAdapter?.setEmptyView(EmptyView(this@OftenActivity))
                    adAdapter?.bindRecyclerView(mustRecyclerView)
                    adAdapter?.setOnItemClick { _: OftenEntity, position: Int ->
                        playMusicAt(position)
                    }
                }
            } else {
                mustRecyclerView.apply {
                    // 设置布局管理器
                    layoutManager = LinearLayoutManager(requireContext())
                    // Large-menu uses a background plus icon at 64×84 dp, while swipe uses the
                    // icon as background at 56×72 dp.
                    if (DeviceCompat.isSwipeSkin() || DeviceCompat.isLargeMenuSkin()) {
                        setSwipeMenuCreator { _, rightMenu, _ ->
                            val deleteItem = SwipeMenuItem(requireContext())
                            if (DeviceCompat.isLargeMenuSkin()) {
                                deleteItem.setBackground(R.drawable.shape_sheet_del)
                                deleteItem.setImage(R.drawable.ic_item_sheet_delete)
                                deleteItem.setWidth(DensityUtil.dpToPx(64))
                                deleteItem.setHeight(DensityUtil.dpToPx(84))
                            } else {
                                deleteItem.setBackground(R.drawable.ic_item_sheet_delete)
                                deleteItem.setWidth(DensityUtil.dpToPx(56))
                                deleteItem.setHeight(DensityUtil.dpToPx(72))
                            }
                            rightMenu.addMenuItem(deleteItem)
                        }
                        setOnItemMenuClickListener { menuBridge, adapterPosition ->
                            menuBridge.closeMenu()
                            // The position indexes oftenAdapter's current data, which the observer
                            // replaces on each emission.
                            val oftenEntity = oftenAdapter.data[adapterPosition]
                            deleteOften(oftenEntity)
                        }
                        // In these skins the adapter and divider are assigned one second later,
                        // after the swipe menu creator and menu listener are already set.
                        postDelayed(Runnable {
                            setupRecyclerView(this@apply)
                        }, 1000)
                    } else if (DeviceCompat.isDividerSkin()) {
                        divider {
                            setDivider(16, true)
                        }
                        adapter = oftenAdapter
                    } else if (DeviceCompat.isSearchSkin()) {
                        divider {
                            setDivider(20, true)
                        }
                        adapter = oftenAdapter
                    } else {
                        adapter = oftenAdapter
                    }
                }
            }
            // Set for every skin, although in the ad-list skin rows are shown by adAdapter with
            // its own click handler.
            oftenAdapter.setOnItemClickListener { _, _, position ->
                playMusicAt(position)
            }
            // The search skin deletes through an in-row ll_item_delete view instead of a swipe
            // menu, and its search bar opens MySearchActivity with 2.
            if (DeviceCompat.isSearchSkin()) {
                val llSearch = mDataBinding.root.findViewById<View>(R.id.sll_search)
                llSearch?.throttleClick {
                    MySearchActivity.start(this@OftenActivity, 2)
                }
                oftenAdapter.apply {
                    addChildClickViewIds(R.id.ll_item_delete)
                    setOnItemChildClickListener { _, view, position ->
                        val item = data[position] as? OftenEntity ?: return@setOnItemChildClickListener
                        if (view.id == com.jzyldqxkkykj.xkkykjjzyldq.R.id.ll_item_delete) {
                            deleteOften(item)
                        }
                    }
                }
            }
        }
        loadOftenData()
    }

    override fun initDataObserver() {
        // The bottom container is hidden while nothing is playing and shown as soon as a playing
        // item exists.
        playerViewModel.getPlayingMusicItem().observe(this) { music ->
            if (music == null) ViewVisibility.gone(mDataBinding.mustContainerAny) else mDataBinding.mustContainerAny.visible()
        }
        // Fires on every repository emission, including those caused by loadOftenData after a
        // delete.
        OftenRepository.oftenList().observe(this) { oftenEntities ->
            lifecycleScope.launch {
                val currentAdAdapter = adAdapter
                // adAdapter handles emptiness through the EmptyView given to it during setup, so
                // mustEmptyView is not touched here.
                if (DeviceCompat.isAdListSkin()) {
                    currentAdAdapter?.setList(oftenEntities)
                } else {
                    // Each skin shapes the empty state differently; for example, the search skin
                    // shows the empty image with blank text and hides both the search bar and
                    // play-all.
                    if (oftenEntities.isEmpty()) {
                        mDataBinding.mustEmptyView.visible()
                        ViewVisibility.gone(mDataBinding.mustRecyclerView)
                        if (DeviceCompat.isSwipeSkin()) {
                            mDataBinding.mustEmptyView.setEmptyImage(R.drawable.image_empty_bg)
                            mDataBinding.mustEmptyView.setEmptyText("暂无数据")
                            ViewVisibility.gone(mDataBinding.mustPlayAllAny)
                        } else if (DeviceCompat.isTopBgSkin()) {
                            mDataBinding.mustEmptyView.setEmptyText("暂无数据")
                        } else if (DeviceCompat.isBackBarSkin() || DeviceCompat.isTitleBarSkin() || DeviceCompat.isLargeMenuSkin()) {
                            ViewVisibility.gone(mDataBinding.mustPlayAllAny)
                        } else if (DeviceCompat.isSearchSkin()) {
                            mDataBinding.mustEmptyView.setEmptyImage(R.drawable.image_empty_bg)
                            mDataBinding.mustEmptyView.setEmptyText("")
                            ViewVisibility.hide(mDataBinding.root.findViewById<View>(R.id.sll_search))
                            ViewVisibility.gone(mDataBinding.mustPlayAllAny)
                        }
                    } else {
                        // Restores the play-all button and search bar that an earlier empty
                        // emission may have hidden.
                        if (DeviceCompat.isBackBarSkin() || DeviceCompat.isTitleBarSkin() || DeviceCompat.isSwipeSkin() || DeviceCompat.isLargeMenuSkin()) {
                            mDataBinding.mustPlayAllAny.visible()
                        } else if (DeviceCompat.isSearchSkin()) {
                            mDataBinding.root.findViewById<View>(R.id.sll_search).show()
                            mDataBinding.mustPlayAllAny.show()
                        }
                        ViewVisibility.gone(mDataBinding.mustEmptyView)
                        mDataBinding.mustRecyclerView.visible()
                    }
                    // Runs for empty lists too, so deleting the last entry also clears the rows.
                    oftenAdapter.setList(oftenEntities)
                }
            }
        }
    }

    /**
     * Fire-and-forget: results arrive only through the LiveData observed in initDataObserver.
     */
    private fun loadOftenData() {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                OftenRepository.refresh()
            }
        }
    }

    /**
     * index is the tapped row's position, so playback starts at the same track in a playlist built
     * from the whole visible list.
     */
    private fun playMusicAt(index: Int) {
        val builder = Playlist.builder()
        // Picks the adapter that matches the skin, with a null adAdapter falling back to an empty
        // list.
        val ringtoneBeans =
            if (DeviceCompat.isAdListSkin()) adAdapter?.toRingtoneBeans() ?: ArrayList() else oftenAdapter.toRingtoneBeans()
        // An empty list leaves the player untouched and opens no screen.
        if (ringtoneBeans.isEmpty()) return
        // Duration and play count are stored as strings; non-numeric values such as "abc" become 0
        // through toIntOrNull.
        ringtoneBeans.forEach { entity ->
            builder.append(
                MusicItem.builder()
                    .setMusicId(entity.id)
                    .setTitle(entity.musicName)
                    .setArtist(entity.singer)
                    .setAlbum(entity.desc)
                    .setDuration(entity.duration.toIntOrNull() ?: 0)
                    .autoDuration().setPlayCount(entity.playCount.toIntOrNull() ?: 0)
                    .setUri(entity.url)
                    .setIconUri(entity.iconUrl)
                    .build()
            )
        }

        // Hands the built list and starting index to the player, then opens the playback screen.
        playerViewModel.setPlaylist(builder.build(), index, true)
        startActivity(Intent(requireContext(), PlayMusicActivity::class.java))
    }

    /**
     * Refreshes only after the delete completes plus a 100 ms pause; loadOftenData then launches
     * its own coroutine on lifecycleScope.
     */
    private fun deleteOften(oftenEntity: OftenEntity) {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                OftenRepository.delete(oftenEntity)
                delay(100)
                loadOftenData()
            }
        }
    }

    /**
     * Called from the delayed runnable for the swipe and large-menu skins, with 12 spacing for
     * large-menu and 16 for swipe.
     */
    private fun setupRecyclerView(swipeRecyclerView: SwipeRecyclerView) {
        swipeRecyclerView.adapter = oftenAdapter
        swipeRecyclerView.divider {
            setDivider(if (DeviceCompat.isLargeMenuSkin()) 12 else 16, true)
        }
    }

    /**
     * Interstitial-ad entry is turned off only for the ad-list skin.
     */
    override fun enterLoadInterstitialAd(): Boolean {
        return !DeviceCompat.isAdListSkin()
    }

    private val playerViewModel: PlayerViewModel
        get() = playerViewModelLazy
}
