/*
 * Lists the device's local audio files, keeps that list hidden until the all-files storage
 * permission is granted, and turns item taps or "play all" into a player playlist. DeviceCompat
 * flags in initView pick one of two list setups: a swipe-to-delete RecyclerView driven by
 * LocalAdAdapter, or a plain list driven by LocalAdapter. lazyLoadData, onResume and the
 * permission callback ask the view model to load songs, and initDataObserver pushes each result
 * into whichever adapter was built. Both playback paths turn RingtoneBean rows into MusicItems
 * marked local, hand the playlist to the fragment-scoped PlayerViewModel, open PlayMusicActivity
 * and post a LocalMusicEvent 200 ms later. The dataLoaded flag stops onResume from loading before
 * the first lazy load has run.
 */
package com.welveno.play.ui.local.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.media.MediaScannerConnection
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.welveno.base.base.AdBaseActivity
import com.welveno.base.base.AdBaseLazyFragment
import com.welveno.play.databinding.FragmentLocalMusicBinding
import com.welveno.play.event.LocalMusicEvent
import com.welveno.play.ui.home.viewmodel.RingtoneBean
import com.welveno.play.ui.local.adapter.LocalAdAdapter
import com.welveno.play.ui.local.adapter.LocalAdapter
import com.welveno.play.ui.local.viewmodel.LocalMusicViewModel
import com.welveno.play.ui.play.activity.PlayMusicActivity
import com.welveno.play.ui.play.fragment.BottomBarFragment
import com.welveno.play.view.EmptyView
import com.didichuxing.doraemonkit.util.IntentUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.jzyldqxkkykj.xkkykjjzyldq.R
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import java.io.File
import snow.player.audio.MusicItem
import snow.player.lifecycle.PlayerViewModel
import snow.player.playlist.Playlist
import unnamed.DensityUtil
import unnamed.DeviceCompat
import unnamed.DialogHelper
import unnamed.PlayerInitializer
import unnamed.Refreshable
import unnamed.ViewVisibility
import org.greenrobot.eventbus.EventBus
import unnamed.throttleClick
import com.yanzhenjie.recyclerview.SwipeMenuItem

/**
 * Implements Refreshable, so an owner can ask it to redraw rows through refreshAdapter.
 */
class LocalMusicFragment : AdBaseLazyFragment<LocalMusicViewModel, FragmentLocalMusicBinding>(), Refreshable {

    // region Factory
    companion object Factory {
        /**
         * Takes no arguments; all state is set up later in the lifecycle callbacks.
         */
        fun createFragment(): LocalMusicFragment {
            return LocalMusicFragment()
        }
    }
    // endregion

    // region Properties
    private val playerViewModel: PlayerViewModel by lazy {
        // Scoped to this fragment and created on first access, which happens in initVar once the
        // fragment is attached.
        ViewModelProvider(this)[PlayerViewModel::class.java]
    }

    /**
     * Assigned only when useAdList is false; otherwise it stays null and every safe call on it
     * does nothing.
     */
    private var localAdapter: LocalAdapter? = null

    /**
     * Assigned only when useAdList is true, so exactly one of the two adapters is ever non-null.
     */
    private var adAdapter: LocalAdAdapter? = null

    /**
     * Set on the first lazyLoadData, so a resume that comes before that lazy load does not start a
     * load of its own.
     */
    private var dataLoaded = false
    // endregion

    // region Permission
    private class PermissionCallback(
        private val dialog: Dialog,
        private val fragment: LocalMusicFragment
    ) : OnPermissionCallback {
        /**
         * The explanation dialog closes either way, but content is revealed and loading starts
         * only when every requested permission was granted. A partial grant leaves the permission
         * panel in place. The steps match the granted branch of lazyLoadData.
         */
        override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
            dialog.dismiss()
            if (allGranted) {
                if (DeviceCompat.showLocalIcon()) {
                    fragment.mDataBinding.root.findViewById<ImageView>(R.id.iv_local_mf)
                        ?.let(ViewVisibility::visible)
                }
                ViewVisibility.visible(fragment.mDataBinding.llContent)
                ViewVisibility.gone(fragment.mDataBinding.llPermission)
                fragment.mViewModel.loadLocalMusic(fragment.requireContext())
            }
        }

        /**
         * Only a "don't ask again" denial shows a dialog whose action opens this app's system
         * settings page. A plain denial just closes the explanation, so the button can be tapped
         * again.
         */
        override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
            dialog.dismiss()
            if (doNotAskAgain) {
                DialogHelper.showPermissionDeniedDialog(fragment.requireActivity()) {
                    fragment.startActivity(
                        IntentUtils.getLaunchAppDetailsSettingsIntent(fragment.requireActivity().packageName)
                    )
                }
            }
        }
    }

    /**
     * Chooses the dialog texts from DeviceCompat flags, shows the explanation dialog, then
     * requests the permission. The callback dismisses that dialog on either outcome.
     */
    private fun requestStoragePermission() {
        val title = when {
            // Branches are tried in order and the first true one wins, so a device with both
            // hidePlayAllWithoutPermission and useAdList gets this title.
            DeviceCompat.hidePlayAllWithoutPermission() || DeviceCompat.usePlainPermissionTitle() -> "存储权限使用说明"
            DeviceCompat.useAdList() -> "存储权限说明"
            else -> "存储权限使用说明："
        }
        val summary = when {
            // isRingtoneStyle is checked first, so it overrides the other summary flags.
            DeviceCompat.isRingtoneStyle() -> "为您提供本地铃声服务"
            DeviceCompat.useWideDivider() ||
                DeviceCompat.hidePlayAllWithoutPermission() ||
                DeviceCompat.useCompactDivider() ||
                DeviceCompat.useBackButton() ||
                DeviceCompat.usePlainPermissionTitle() -> "为您提供本地歌曲服务"
            else -> "用于获取本地音乐"
        }
        // The cast requires the host activity to be an AdBaseActivity; any other host throws a
        // ClassCastException here.
        val dialog = DialogHelper.showPermissionExplainDialog(title, summary, requireActivity() as AdBaseActivity<*, *>)
        val grantedCallback = PermissionCallback(dialog, this)

        XXPermissions.with(this)
            .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
            .request(grantedCallback)
    }
    // endregion

    // region Lifecycle
    override fun getLayoutId(): Int {
        return R.layout.fragment_local_music
    }

    override fun initVar() {
        super.initVar()
        // This is the first access to playerViewModel, so the player is wired up before any
        // observer or click handler uses it.
        PlayerInitializer.initialize(requireContext(), playerViewModel)
    }

    override fun initView() {
        // The first matching flag wins. Immersive styles set light status-bar text and wire the
        // back button. useBackButton only wires the back button. Otherwise ImmersionBar pads
        // vTitleBar, unless hideTitleBarPadding or useAdList is set; those get neither.
        when {
            DeviceCompat.useImmersiveStyle() || DeviceCompat.useSpacedImmersiveStyle() -> {
                ImmersionBar.with(this, false).apply {
                    statusBarDarkFont(false)
                    init()
                }
                // If the layout has no iv_back view, findView returns null and no handler is
                // bound.
                findView<View>(R.id.iv_back)?.throttleClick { requireActivity().finish() }
            }
            DeviceCompat.useBackButton() -> {
                findView<View>(R.id.iv_back)?.throttleClick { requireActivity().finish() }
            }
            !(DeviceCompat.hideTitleBarPadding() || DeviceCompat.useAdList()) -> {
                ImmersionBar.with(this).titleBar(mDataBinding.vTitleBar).init()
            }
        }

        val listView = mDataBinding.recyclerView
        if (DeviceCompat.useAdList()) {
            // Every row gets a single right-side delete item, 36 dp square.
            listView.setSwipeMenuCreator { _, rightMenu, _ ->
                rightMenu.addMenuItem(
                    SwipeMenuItem(requireContext()).apply {
                        setBackground(R.drawable.shape_sheet_del)
                        setWidth(DensityUtil.dpToPx(36))
                        setHeight(DensityUtil.dpToPx(36))
                        setImage(R.drawable.ic_item_sheet_delete)
                    }
                )
            }
            // position indexes adAdapter's rows. If there is no bean at that position nothing
            // happens, and a file that is already gone triggers no rescan or reload.
            listView.setOnItemMenuClickListener { menuBridge, position ->
                menuBridge.closeMenu()
                val item = adAdapter?.itemAt(position)?.ringtoneBean()
                item?.let {
                    // Delete the file and rescan so the list reloads without it
                    val file = File(it.url)
                    if (file.exists()) {
                        file.delete()
                        MediaScannerConnection.scanFile(requireContext(), arrayOf(it.url), null, null)
                        // The one-second delay gives the media scanner time to drop the deleted
                        // file before the list is queried again; reloading at once could still
                        // return the removed entry. A screen left meanwhile reloads nothing.
                        listView.postDelayed({
                            context?.let { mViewModel.loadLocalMusic(it) }
                        }, 1000)
                    }
                }
            }

            // Created after the swipe listeners are set, then attached to the list through
            // bindRecyclerView with an EmptyView for the empty state.
            adAdapter = LocalAdAdapter(requireActivity())
            adAdapter?.setEmptyView(EmptyView(requireContext()))
            adAdapter?.bindRecyclerView(listView)
            adAdapter?.setOnItemClick { data, _ ->
                val adapter = adAdapter
                // The adapter only holds rows already filtered to itemType 0 by the observer, so
                // the tapped row's index here matches its list position. For example, tapping the
                // third row starts playback at index 2.
                val list = adapter?.data?.map { it.ringtoneBean()!! } ?: emptyList()
                playPlaylist(data.ringtoneBean()?.id, list.indexOf(data.ringtoneBean()), list)
            }
        } else {
            listView.layoutManager = LinearLayoutManager(requireContext())
            // Transparent spacers whose thickness comes from the first true flag: 12, 8, 24, 10,
            // 20 or the default 16 dp. showLastDivider also adds space below the last row. A
            // device with both useSmallDivider and useWideDivider gets 8 dp.
            val dividerItemDecoration: HorizontalDividerItemDecoration = when {
                DeviceCompat.showSongCount() || DeviceCompat.useMediumDivider() || DeviceCompat.hideTitleBarPadding() ->
                    HorizontalDividerItemDecoration.Builder(requireContext()).color(Color.TRANSPARENT)
                        .size(DensityUtil.dpToPx(12)).showLastDivider().build()
                DeviceCompat.useSmallDivider() ->
                    HorizontalDividerItemDecoration.Builder(requireContext()).color(Color.TRANSPARENT)
                        .size(DensityUtil.dpToPx(8)).showLastDivider().build()
                DeviceCompat.useWideDivider() ->
                    HorizontalDividerItemDecoration.Builder(requireContext()).color(Color.TRANSPARENT)
                        .size(DensityUtil.dpToPx(24)).showLastDivider().build()
                DeviceCompat.useImmersiveStyle() || DeviceCompat.useCompactDivider() ->
                    HorizontalDividerItemDecoration.Builder(requireContext()).color(Color.TRANSPARENT)
                        .size(DensityUtil.dpToPx(10)).showLastDivider().build()
                DeviceCompat.useImmersiveStyle() ->
                    HorizontalDividerItemDecoration.Builder(requireContext()).color(Color.TRANSPARENT)
                        .size(DensityUtil.dpToPx(16)).showLastDivider().build()
                DeviceCompat.useSpacedImmersiveStyle() ->
                    HorizontalDividerItemDecoration.Builder(requireContext()).color(Color.TRANSPARENT)
                        .size(DensityUtil.dpToPx(20)).showLastDivider().build()
                else ->
                    HorizontalDividerItemDecoration.Builder(requireContext()).color(Color.TRANSPARENT)
                        .size(DensityUtil.dpToPx(16)).showLastDivider().build()
            }
            listView.addItemDecoration(dividerItemDecoration)
            localAdapter = LocalAdapter().also {
                mDataBinding.recyclerView.adapter = it
            }
        }

        // Without the permission, the content is swapped for the permission panel.
        // PermissionCallback.onGranted or a later lazyLoadData with the permission held swaps them
        // back.
        if (!XXPermissions.isGranted(requireContext(), "android.permission.MANAGE_EXTERNAL_STORAGE")) {
            if (DeviceCompat.showLocalIcon()) {
                mDataBinding.root.findViewById<ImageView>(R.id.iv_local_mf)?.let(ViewVisibility::gone)
            }
            ViewVisibility.gone(mDataBinding.llContent)
            ViewVisibility.visible(mDataBinding.llPermission)
            // These devices also hide "play all" until the permission arrives.
            if (DeviceCompat.hidePlayAllWithoutPermission()) {
                ViewVisibility.gone(mDataBinding.tvPlayAll)
            }
        }

        // BottomBarFragment is attached only when none of these six flags is set. The container's
        // visibility is then driven by the playing-item observer below.
        if (!(DeviceCompat.showSongCount() || DeviceCompat.useImmersiveStyle() || DeviceCompat.useBackButton() || DeviceCompat.hideTitleBarPadding() || DeviceCompat.useSpacedImmersiveStyle() || DeviceCompat.useAdList())) {
            childFragmentManager
                .beginTransaction()
                .replace(R.id.fragmentContainer, BottomBarFragment())
                .commit()
        }

        // Must run after the adapters exist, because it sets localAdapter's item listener; with a
        // null adapter that listener would never be set.
        bindClickListeners()
    }

    @SuppressLint("SetTextI18n")
    override fun initDataObserver() {
        // In the swipe-list mode, only itemType 0 rows are kept, and "play all" shows only when at
        // least one remains. The empty view was already set on adAdapter in initView.
        mViewModel.getLocalMusicList().observe(this) {
            if (DeviceCompat.useAdList()) {
                val localList = it.filter { item -> item.itemType == 0 }
                if (localList.isEmpty()) {
                    ViewVisibility.gone(mDataBinding.tvPlayAll)
                } else {
                    ViewVisibility.visible(mDataBinding.tvPlayAll)
                }
                adAdapter?.let { adapter ->
                    adapter.setList(localList)
                }
            } else {
                // In the plain mode, all rows are kept, whatever their itemType. The empty layout
                // and "play all" visibility follow the size of the full list.
                if (it.isEmpty()) {
                    localAdapter?.setEmptyView(R.layout.common_empty_layout)
                    ViewVisibility.gone(mDataBinding.tvPlayAll)
                } else {
                    localAdapter?.removeEmptyView()
                    ViewVisibility.visible(mDataBinding.tvPlayAll)
                }
                localAdapter?.setList(it)
                if (DeviceCompat.showSongCount()) {
                    // Counts the full list, so 12 rows show as "（共12首）".
                    mDataBinding.root.findViewById<TextView>(com.welveno.base.R.id.tv_number)?.text = "（共${it.size}首）"
                }
            }
        }
        // Hides the bottom-bar container whenever nothing is playing and shows it as soon as an
        // item plays.
        playerViewModel.getPlayingMusicItem().observe(this) {
            if (it == null) {
                ViewVisibility.gone(mDataBinding.fragmentContainer)
            } else {
                ViewVisibility.visible(mDataBinding.fragmentContainer)
            }
        }
    }

    /**
     * Runs on the first visible load. Without the permission it shows a feed ad in adContainer
     * and, in the swipe-list mode, hides that container once the ad has loaded. With the
     * permission it reveals content and loads the songs.
     */
    override fun lazyLoadData() {
        dataLoaded = true
        if (!XXPermissions.isGranted(requireContext(), "android.permission.MANAGE_EXTERNAL_STORAGE")) {
            adStartFeed(
                mDataBinding.adContainer,
                onLoaded = {
                    if (DeviceCompat.useAdList()) {
                        ViewVisibility.gone(mDataBinding.adContainer)
                    }
                }
            )
        } else {
            if (DeviceCompat.showLocalIcon()) {
                mDataBinding.root.findViewById<ImageView>(R.id.iv_local_mf)?.let(ViewVisibility::visible)
            }
            ViewVisibility.visible(mDataBinding.llContent)
            ViewVisibility.gone(mDataBinding.llPermission)
            mViewModel.loadLocalMusic(requireContext())
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume once the permission is held and the first lazy load has
        // happened, so the list reflects files changed while the screen was away.
        if (XXPermissions.isGranted(requireContext(), "android.permission.MANAGE_EXTERNAL_STORAGE") && dataLoaded) {
            mViewModel.loadLocalMusic(requireContext())
        }
    }

    override fun refreshAdapter() {
        // Only the plain adapter is refreshed; in the swipe-list mode this does nothing.
        localAdapter?.refresh()
    }
    // endregion

    // region UI bindings
    private fun bindClickListeners() {
        mDataBinding.permissionButton.throttleClick {
            // On these devices the permission is requested directly. Other devices must first
            // watch a rewarded video, and the request is made only from its onReward callback.
            if (DeviceCompat.useWideDivider() ||
                DeviceCompat.hidePlayAllWithoutPermission() ||
                DeviceCompat.skipRewardAd() ||
                DeviceCompat.useCompactDivider() ||
                DeviceCompat.useBackButton() ||
                DeviceCompat.usePlainPermissionTitle()
            ) {
                requestStoragePermission()
            } else {
                startRewardVideoAD(
                    onReward = { requestStoragePermission() }
                )
            }
        }

        mDataBinding.tvPlayAll.throttleClick {
            playAllLocal()
        }

        // Taps on rows whose itemType is not 0 are ignored. The start index is counted among
        // itemType 0 rows only: for rows [type 1, A, B], tapping B at position 2 builds [A, B] and
        // starts at index 1.
        localAdapter?.setOnItemClickListener { _, _, position ->
            val items = localAdapter?.data
            val item = items?.getOrNull(position)
            if (item?.itemType == 0) {
                val list = localAdapter?.data?.filter { it.itemType == 0 }?.map {
                    it.ringtoneBean()!!
                } ?: emptyList()
                playPlaylist(item.ringtoneBean()?.id, list.indexOf(item.ringtoneBean()), list)
            }
        }
    }
    // endregion

    // region Playback
    private fun playAllLocal() {
        // Builds the same MusicItems as playPlaylist, but passes no start position. The rows come
        // from whichever adapter the current mode created.
        val playlist = Playlist.builder()
        val list = if (DeviceCompat.useAdList()) {
            adAdapter?.data?.filter { it.itemType == 0 }?.map {
                it.ringtoneBean()!!
            } ?: emptyList()
        } else {
            localAdapter?.data?.filter { it.itemType == 0 }?.map { it.ringtoneBean()!! } ?: emptyList()
        }
        list.forEach {
            val musicItem = MusicItem.builder()
                .setMusicId(it.id)
                .setTitle(it.musicName)
                .setArtist(it.singer)
                .setAlbum(it.desc)
                .setDuration(it.duration.toIntOrNull() ?: 0)
                .autoDuration()
                .setPlayCount(it.playCount.toIntOrNull() ?: 0)
                .setUri(it.url)
                .setIconUri(it.iconUrl)
                .setExtra(
                    Bundle().apply {
                        // Flags every item built here as coming from local storage, for whoever
                        // reads the item's extras.
                        putBoolean("is_local", true)
                    }
                )
                .build()

            playlist.append(musicItem)
        }
        playerViewModel.setPlaylist(playlist.build(), true)
        startActivity(Intent(requireContext(), PlayMusicActivity::class.java))
        // The event is posted 200 ms after the activity is started. Posting through the root view
        // keeps it on the main thread.
        mDataBinding.root.postDelayed({
            postPlayMusicEvent()
        }, 200)
    }

    private fun postPlayMusicEvent() {
        // Posts the same event as postLocalMusicEvent on the default EventBus.
        EventBus.getDefault().post(LocalMusicEvent(true))
    }

    /**
     * position comes from indexOf, so it is -1 when the bean is not found in list.
     */
    private fun playPlaylist(id: String?, position: Int, list: List<RingtoneBean>) {
        val playlist = Playlist.builder()
        list.forEach {
            val musicItem = MusicItem.builder()
                .setMusicId(it.id)
                .setTitle(it.musicName)
                .setArtist(it.singer)
                .setAlbum(it.desc)
                .setDuration(it.duration.toIntOrNull() ?: 0)
                .autoDuration()
                .setPlayCount(it.playCount.toIntOrNull() ?: 0)
                .setUri(it.url)
                .setIconUri(it.iconUrl)
                .setExtra(
                    Bundle().apply {
                        putBoolean("is_local", true)
                    }
                )
                .build()

            playlist.append(musicItem)
        }
        playerViewModel.setPlaylist(playlist.build(), position, true)
        startActivity(
            Intent(requireContext(), PlayMusicActivity::class.java).apply {
                // A null id is sent as an empty string, so the extra is always present.
                putExtra("ID", id ?: "")
            }
        )
        mDataBinding.root.postDelayed({
            postLocalMusicEvent()
        }, 200)
    }

    private fun postLocalMusicEvent() {
        EventBus.getDefault().post(LocalMusicEvent(true))
    }
    // endregion

}
