/*
 * Shows the mini player bar: it forwards play/pause, next and playlist taps to a PlayerViewModel,
 * and mirrors that model's LiveData in the bar's icon, texts, cover, overlays and circular
 * progress. The many DeviceCompat predicates pick, for each layout variant, which views exist, how
 * the title is laid out and which drawables are used. Each new current item is written to the
 * history repositories 400 ms after it arrives, unless a LocalMusicEvent has set localMusicFlag. A
 * repeat of the item held in the shared companion field is not written again. The playlist dialog
 * is built on demand from a getPlaylist callback, and later item changes and removals refresh it
 * in place.
 */
package com.welveno.play.ui.play.fragment

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.welveno.base.base.AdBaseLazyFragment
import com.welveno.base.base.BaseViewModel
import com.welveno.base.util.MMKVUtil
import com.welveno.base.util.ToastUtil
import com.welveno.play.databinding.FragmentBottomBarBinding
import com.welveno.play.db.table.RingHistoryEntity
import com.welveno.play.event.LocalMusicEvent
import com.welveno.play.ui.dialog.BottomListDialog
import com.welveno.play.ui.play.activity.PlayMusicActivity
import com.jzyldqxkkykj.xkkykjjzyldq.R
import com.mikhaellopez.circularprogressbar.CircularProgressBar
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import snow.player.audio.MusicItem
import snow.player.PlayMode
import snow.player.lifecycle.PlayerViewModel
import unnamed.DeviceCompat
import unnamed.OftenRepository
import snow.player.PlaybackState
import unnamed.PlayerInitializer
import unnamed.RingHistoryRepository
import unnamed.TextSpanUtil
import unnamed.ViewVisibility
import unnamed.throttleClick
import unnamed.toMarqueeText

/**
 * mDataBinding is the FragmentBottomBarBinding for fragment_bottom_bar. Views that only some
 * variants have (btList, btNext, tvArtist, ivCover2, fl_bar_pause, the mask and progress bar) are
 * found by id with null-safe calls, so a layout without one just skips that step.
 */
class BottomBarFragment : AdBaseLazyFragment<BaseViewModel<*>, FragmentBottomBarBinding>() {


    /**
     * Assigned only in initVar; every handler and observer below reads it, so touching it before
     * initVar has run throws UninitializedPropertyAccessException.
     */
    private lateinit var playerViewModel: PlayerViewModel


    /**
     * 是否正在播放
     */
    private var playing = false


    /**
     * 列表
     */
    private var listDialog: BottomListDialog? = null

    /**
     * 本地音乐标记
     */
    private var localMusicFlag = false

    /** Every live bar (and one coming back to the front) sees each change: the first to save it counts it. */
    private companion object { var saved: MusicItem? = null }

    /**
     * The layout whose binding becomes mDataBinding; its variant views are found by id later.
     */
    override fun getLayoutId() = R.layout.fragment_bottom_bar

    /**
     * Wires the bar's buttons and, depending on the variant, starts the cover spin and installs
     * the list button handler; btnext here and btNext further down are two different ids.
     */
    override fun initView() {

        // 播放/暂停
        mDataBinding.ivPlay.setOnClickListener { onPlayPauseClick(it) }


        // On every variant, a throttled tap on btList opens a freshly built playlist dialog via
        // showPlaylistDialog.
        view?.findViewById<View>(R.id.btList)?.let {
            it.throttleClick {
                // 列表
                showPlaylistDialog()
            }
        }


        view?.findViewById<View>(R.id.btnext)?.let {
            it.throttleClick {
                // 下一首
                playerViewModel.skipToNext()
            }
        }

        // Still-cover, white-title and fixed-cover layouts don't spin here; all others start
        // spinning at once, whatever the playback state, and only spin-on-play variants stop and
        // restart it in the state observer.
        if (!DeviceCompat.isStillCoverVariant() && !DeviceCompat.isWhiteTitleVariant() && !DeviceCompat.isFixedCoverVariant()) {
            // 转盘旋转
            val rotateAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.rotate_anim)
            mDataBinding.ivCover.startAnimation(rotateAnimation)
        }

        // List-style variants (this negated group) go straight to setupListDialog; the rest are
        // split again below into those that get both the list handler and btNext, those that get
        // only btNext, and those that get neither.
        if (!DeviceCompat.isListOnlyVariant() && !DeviceCompat.isQuietListVariant() && !DeviceCompat.isArtistBarVariant() && !DeviceCompat.isListIconVariant() && !DeviceCompat.isArtistRefreshVariant() && !DeviceCompat.isAltIconVariant() && !DeviceCompat.isListRefreshVariant()) {
            // White-title and the next-button family get the setupListDialog handler plus a
            // throttled skip-to-next on btNext.
            if (DeviceCompat.isWhiteTitleVariant() || DeviceCompat.isNextListVariant() || DeviceCompat.isNextRefreshVariant() || DeviceCompat.isNextArtistVariant() || DeviceCompat.isJoinedTitleVariant() || DeviceCompat.isNextPlainVariant() || DeviceCompat.isNextButtonVariant()) {
                setupListDialog()
                view?.findViewById<View>(R.id.btNext)?.let {
                    it.throttleClick {
                        // 下一首
                        playerViewModel.skipToNext()
                    }
                }
            } else {
                // Artist-line and next-only layouts get just the btNext skip handler; their btList
                // still has only the initView handler.
                if (DeviceCompat.isArtistLineVariant() || DeviceCompat.isNextOnlyVariant()) {
                    view?.findViewById<View>(R.id.btNext)?.let {
                        it.throttleClick {
                            // 下一首
                            playerViewModel.skipToNext()
                        }
                    }
                }
            }
        } else {
            setupListDialog()
        }

    }

    /**
     * All observers are tied to this fragment's lifecycle, so they stop delivering once it is
     * destroyed.
     */
    override fun initDataObserver() {


        // An error value of true makes the bar skip to the next item at once; null or false is
        // ignored.
        playerViewModel.getError().observe(this) { enable ->
            if (enable == true) {
                // 切到下一首
                playerViewModel.skipToNext()
            }

        }


        /**
         * 播放状态
         */
        playerViewModel.getPlaybackState().observe(this) {
            // 更新播放或暂停按钮状态
            when (it) {
                // Overlay table by state: PLAYING hides both fl_bar_pause and the mask, PAUSED
                // shows the pause overlay but hides the mask, STOPPED and ERROR show both, and
                // NONE shows both too. Any other state changes nothing.
                PlaybackState.PLAYING -> {
                    // Copy-icon variants use the icon_pause/icon_play pair; every other variant
                    // uses icon_bar_pause/icon_bar_play. Each branch below repeats this split.
                    if (DeviceCompat.isCopyIconVariant()) {
                        mDataBinding.ivPlay.setImageResource(R.drawable.icon_pause)
                    } else {
                        mDataBinding.ivPlay.setImageResource(R.drawable.icon_bar_pause)
                    }
                    playing = true
                    mDataBinding.root.findViewById<View>(R.id.fl_bar_pause)?.let { v ->
                        ViewVisibility.hide(
                            v
                        )
                    }
                    mDataBinding.root.findViewById<View>(R.id.must_mask_view)?.let { v ->
                        ViewVisibility.hide(
                            v
                        )
                    }
                    // A new animation is loaded on each PLAYING emission, so the spin restarts
                    // from its start angle after every resume.
                    if (DeviceCompat.isSpinOnPlayVariant()) {
                        // 开始旋转动画
                        val rotateAnimation =
                            AnimationUtils.loadAnimation(requireContext(), R.anim.rotate_anim)
                        mDataBinding.ivCover.startAnimation(rotateAnimation)
                    }
                }

                // Paused keeps the mask hidden, unlike stopped, so only the pause overlay appears
                // over a loaded item.
                PlaybackState.PAUSED -> {


                    if (DeviceCompat.isCopyIconVariant()) {
                        mDataBinding.ivPlay.setImageResource(R.drawable.icon_play)
                    } else {
                        mDataBinding.ivPlay.setImageResource(R.drawable.icon_bar_play)
                    }

                    playing = false
                    mDataBinding.root.findViewById<View>(R.id.fl_bar_pause)?.let { v ->
                        ViewVisibility.show(
                            v
                        )
                    }
                    mDataBinding.root.findViewById<View>(R.id.must_mask_view)?.let { v ->
                        ViewVisibility.hide(
                            v
                        )
                    }


                    // Only spin-on-play variants stop here; variants that started spinning in
                    // initView keep turning while paused.
                    if (DeviceCompat.isSpinOnPlayVariant()) {
                        // 停止旋转动画
                        mDataBinding.ivCover.clearAnimation()
                    }

                }

                // Stopped shows the pause overlay and the mask together, so the bar looks as it
                // does with nothing loaded.
                PlaybackState.STOPPED -> {

                    if (DeviceCompat.isCopyIconVariant()) {
                        mDataBinding.ivPlay.setImageResource(R.drawable.icon_play)
                    } else {
                        mDataBinding.ivPlay.setImageResource(R.drawable.icon_bar_play)
                    }
                    playing = false
                    if (DeviceCompat.isSpinOnPlayVariant()) mDataBinding.ivCover.clearAnimation()
                    mDataBinding.root.findViewById<View>(R.id.fl_bar_pause)?.let { v ->
                        ViewVisibility.show(
                            v
                        )
                    }
                    mDataBinding.root.findViewById<View>(R.id.must_mask_view)?.let { v ->
                        ViewVisibility.show(
                            v
                        )
                    }
                }

                // Error is handled exactly like stopped; the skip to the next item comes from the
                // getError observer, not from here.
                PlaybackState.ERROR -> {
                    if (DeviceCompat.isCopyIconVariant()) {
                        mDataBinding.ivPlay.setImageResource(R.drawable.icon_play)
                    } else {
                        mDataBinding.ivPlay.setImageResource(R.drawable.icon_bar_play)
                    }
                    playing = false
                    if (DeviceCompat.isSpinOnPlayVariant()) mDataBinding.ivCover.clearAnimation()
                    mDataBinding.root.findViewById<View>(R.id.fl_bar_pause)?.let { v ->
                        ViewVisibility.show(
                            v
                        )
                    }
                    mDataBinding.root.findViewById<View>(R.id.must_mask_view)?.let { v ->
                        ViewVisibility.show(
                            v
                        )
                    }
                }

                // Unlike the other states, NONE leaves the cover animation as it is.
                PlaybackState.NONE -> {

                    if (DeviceCompat.isCopyIconVariant()) {
                        mDataBinding.ivPlay.setImageResource(R.drawable.icon_play)
                    } else {
                        mDataBinding.ivPlay.setImageResource(R.drawable.icon_bar_play)

                    }
                    playing = false
                    // Here fl_bar_pause is looked up in the whole activity, not in the bar's own
                    // root, so a view with that id elsewhere on the screen can be the one shown.
                    requireActivity().findViewById<View>(R.id.fl_bar_pause)?.let { v ->
                        ViewVisibility.show(
                            v
                        )
                    }
                    mDataBinding.root.findViewById<View>(R.id.must_mask_view)?.let { v ->
                        ViewVisibility.show(
                            v
                        )
                    }
                }

                else -> Unit
            }

        }


        /**
         * 音频资源变化
         */
        playerViewModel.getPlayingMusicItem().observe(this) { musicItem ->
            if (musicItem == null) return@observe

            // Deferred by 400 ms, so localMusicFlag is read when the runnable runs; a
            // LocalMusicEvent that arrives within that window still stops the save.
            mDataBinding.root.postDelayed({
                // The check uses identity (!==), not equals. The same MusicItem instance emitted
                // twice, or seen by a second bar, is saved once, while an equal but newly built
                // item is saved again.
                if (!localMusicFlag && musicItem !== saved) {
                    saved = musicItem
                    // saveHistory returns without writing when musicId is "-1".
                    saveHistory(musicItem)
                }

            }, 400)

            // Each variant below writes title and artist differently; predicates are tested in
            // this order, so a device that matches several gets the first matching branch.
            if (DeviceCompat.isQuietListVariant() || DeviceCompat.isArtistBarVariant() || DeviceCompat.isNextArtistVariant()) {
                mDataBinding.tvTitle.text = musicItem.title
                mDataBinding.root.findViewById<TextView>(R.id.tvArtist).text =
                    musicItem.artist

                // Only refreshes a dialog that has already been built; its list and highlighted
                // position are reloaded so the new current item is marked, and position falls back
                // to 0 while the LiveData holds null.
                listDialog?.let {
                    // 列表
                    playerViewModel.getPlaylist { playlist ->
                        // 更新列表数据
                        listDialog?.updateList(playlist.allMusicItem,
                            playerViewModel.getPlayPosition().value ?: 0
                        )
                    }
                }
            } else {
                // White-title puts both lines in one TextView: the title cut by limitLength to 12
                // and then a newline, in bold at 14 dp, followed by the artist cut to 10 at 12 dp,
                // all in white.
                if (DeviceCompat.isWhiteTitleVariant()) {
                    mDataBinding.tvTitle.text = SpannedString(SpannableStringBuilder().apply {
                        this.append(
                            TextSpanUtil.withSpans(
                                TextSpanUtil.limitLength(
                                    musicItem.title, 12
                                ) + "\n",
                                ForegroundColorSpan(requireContext().getColor(com.kwad.sdk.R.color.white)),
                                AbsoluteSizeSpan(14, true),
                                StyleSpan(Typeface.BOLD)
                            )
                        )
                        this.append(
                            TextSpanUtil.withSpans(
                                TextSpanUtil.limitLength(
                                    musicItem.artist, 10
                                ),
                                ForegroundColorSpan(requireContext().getColor(com.kwad.sdk.R.color.white)),
                                AbsoluteSizeSpan(12, true)
                            )
                        )
                    })
                } else {
                    // List-icon shows "title-" in #3D3D3D followed by the artist in the lighter
                    // #666666, with no length limit.
                    if (DeviceCompat.isListIconVariant()) {
                        mDataBinding.tvTitle.text = SpannedString(SpannableStringBuilder().apply {
                            this.append(
                                TextSpanUtil.withSpans(
                                    musicItem.title + "-",
                                    ForegroundColorSpan(
                                        Color.parseColor("#3D3D3D")
                                    )
                                )
                            )
                            this.append(
                                TextSpanUtil.withSpans(
                                    musicItem.artist,
                                    ForegroundColorSpan(
                                        Color.parseColor("#666666")
                                    )
                                )
                            )
                        })
                    } else {
                        // Second-cover layouts load the artwork into ivCover2 as well, with the
                        // app logo as fallback; ivCover is still loaded below.
                        if (DeviceCompat.isSecondCoverVariant()) {
                            Glide.with(requireContext()).load(musicItem.iconUri)
                                .error(R.drawable.icon_app_logo)
                                .into(mDataBinding.root.findViewById<ImageView>(R.id.ivCover2))

                            mDataBinding.tvTitle.text = musicItem.title

                            mDataBinding.root.findViewById<TextView>(R.id.tvArtist).text =
                                musicItem.artist
                        } else {
                            // Artist-line shows title and artist in separate views and doesn't
                            // touch the playlist dialog.
                            if (DeviceCompat.isArtistLineVariant()) {
                                mDataBinding.tvTitle.text = musicItem.title

                                mDataBinding.root.findViewById<TextView>(R.id.tvArtist).text =
                                    musicItem.artist
                            } else {
                                // Artist-refresh reads tvArtist through findView with a nullable
                                // cast, so a layout without it just leaves the artist unset.
                                if (DeviceCompat.isArtistRefreshVariant()) {
                                    mDataBinding.tvTitle.text = musicItem.title
                                    (findView(R.id.tvArtist) as TextView?)?.text =
                                        musicItem.artist

                                    listDialog?.let {
                                        // 列表
                                        playerViewModel.getPlaylist { playlist ->
                                            // 更新列表数据
                                            listDialog?.updateList(playlist.allMusicItem,
                                                playerViewModel.getPlayPosition().value ?: 0
                                            )
                                        }
                                    }
                                } else if (DeviceCompat.isAltIconVariant() || DeviceCompat.isListRefreshVariant() || DeviceCompat.isNextRefreshVariant()) {

                                    // Alt-icon, list-refresh and next-refresh write title and
                                    // artist separately, with tvArtist optional.
                                    mDataBinding.tvTitle.text = musicItem.title
                                    mDataBinding.root.findViewById<TextView>(R.id.tvArtist)?.text =
                                        musicItem.artist

                                    // Same in-place dialog refresh as above, skipped when no
                                    // dialog has been built yet.
                                    listDialog?.let {
                                        // 列表
                                        playerViewModel.getPlaylist { playlist ->
                                            // 更新列表数据
                                            listDialog?.updateList(playlist.allMusicItem,
                                                playerViewModel.getPlayPosition().value ?: 0
                                            )
                                        }
                                    }
                                } else if (DeviceCompat.isJoinedTitleVariant()) {
                                    // 标题-歌手
                                    mDataBinding.tvTitle.text =
                                        musicItem.title + "-" + musicItem.artist

                                    // Joined-title writes "title-artist" into a single view and
                                    // then refreshes any open dialog.
                                    listDialog?.let {
                                        // 列表
                                        playerViewModel.getPlaylist { playlist ->
                                            // 更新列表数据
                                            listDialog?.updateList(playlist.allMusicItem,
                                                playerViewModel.getPlayPosition().value ?: 0
                                            )
                                        }
                                    }
                                } else if (DeviceCompat.isPlainArtistVariant() || DeviceCompat.isNextPlainVariant()) {

                                    // Plain-artist and next-plain set title and optional artist
                                    // without refreshing the dialog; every variant not matched
                                    // falls through to a marquee "title-artist".
                                    mDataBinding.tvTitle.text =
                                        musicItem.title
                                    mDataBinding.root.findViewById<TextView>(R.id.tvArtist)?.text =
                                        musicItem.artist
                                } else {
                                    // 标题-歌手
                                    mDataBinding.tvTitle.text =
                                        (musicItem.title + "-" + musicItem.artist).toMarqueeText()
                                }
                            }
                        }
                    }
                }
            }


            // Every variant loads the artwork into ivCover; joined-title falls back to the default
            // music image and the others fall back to the app logo when loading fails.
            if (DeviceCompat.isJoinedTitleVariant()) {
                Glide.with(requireContext()).load(musicItem.iconUri)
                    .error(R.drawable.icon_music_default).into(mDataBinding.ivCover)
            } else {
                Glide.with(requireContext()).load(musicItem.iconUri)
                    .error(R.drawable.icon_app_logo).into(mDataBinding.ivCover)
            }

            // The click listener is replaced on each new item, so a tap always opens
            // PlayMusicActivity with the latest musicId under "ID"; until the first non-null item
            // arrives, this code sets no root listener.
            mDataBinding.root.setOnClickListener {
                // 跳到播放界面
                startActivity(Intent(requireContext(), PlayMusicActivity::class.java).apply {
                    putExtra("ID", musicItem.musicId)
                })

            }
        }


        /**
         * 播放进度
         */
        playerViewModel.getPlayProgress().observe(this) {
            // The ring fills as progress divided by progressMax; a null value resets it to 0. Both
            // values come from the same model, so they share one unit.
            mDataBinding.root.findViewById<CircularProgressBar>(R.id.must_circular_progress_bar)
                ?.progress = (it ?: 0).toFloat()


        }

        /**
         * 播放总长度
         */
        playerViewModel.getDuration().observe(this) {

            // Sets the ring's maximum; a null duration becomes 0.
            mDataBinding.root.findViewById<CircularProgressBar>(R.id.must_circular_progress_bar)
                ?.progressMax = (it ?: 0).toFloat()
        }


        /**
         * 播放位置变化
         */
        playerViewModel.getSleepTimerTime().observe(this) {
            // Only a value of exactly 0 writes 0 under "KEY_SET_POSITION" in MMKV; every other
            // value is ignored.
            if (it == 0) {
                MMKVUtil.save("KEY_SET_POSITION", 0)
            }
        }
    }

    override fun lazyLoadData() {

    }

    /**
     * localMusic below is an EventBus subscriber and receives LocalMusicEvent only while this
     * fragment is registered with EventBus.
     */
    override fun regEvent(): Boolean {
        return true
    }

    /**
     * ViewModelProvider(this) scopes the PlayerViewModel to this fragment, so each bar instance
     * has its own model; the saved field in the companion object is what is shared between bars.
     */
    override fun initVar() {
        super.initVar()

        playerViewModel = ViewModelProvider(this)[PlayerViewModel::class.java]
        PlayerInitializer.initialize(requireContext(), playerViewModel)

    }


    /**
     * 播放/暂停
     */
    private fun onPlayPauseClick(view: View) {
        // The icon is not changed here; it flips when the new state comes back through the
        // getPlaybackState observer.
        playerViewModel.playPause()
    }


    /**
     * 保存播放历史
     */
    private fun saveHistory(it: MusicItem) {
        // 跳过 id 为 -1 的条目
        if (it.musicId == "-1") return

        // Runs in lifecycleScope, so it is cancelled if the fragment's lifecycle is destroyed
        // first. The history row is inserted before the item is passed to OftenRepository.
        lifecycleScope.launch {
            // Copies eight fields of the item into the history row, from musicId to playCount, in
            // constructor order.
            val history = RingHistoryEntity(
                it.musicId,
                it.title,
                it.artist,
                it.album,
                it.uri,
                it.iconUri,
                it.duration,
                it.playCount
            )
            RingHistoryRepository.insert(history)
            OftenRepository.insert(it)
        }
    }


    /**
     * 播放/循环/顺序
     */
    private fun switchPlayMode(): Int {
        // Cycles SHUFFLE to PLAYLIST_LOOP to LOOP and back to SHUFFLE, shows a toast naming the
        // new mode and returns that mode's icon. A null or other mode changes nothing and returns
        // 0. Example: in LOOP on a copy-icon device, the mode becomes SHUFFLE and ic_random_copy
        // is returned.
        when (playerViewModel.getPlayMode().value) {
            PlayMode.SHUFFLE -> {
                // 切为列表循环
                playerViewModel.setPlayMode(
                    PlayMode.PLAYLIST_LOOP
                )
                ToastUtil.showShort("列表循环")
                // Copy-icon, artist-refresh and alt-icon variants all show ic_sort for list loop;
                // the rest use ic_btm_list_playlist_loop.
                return if (DeviceCompat.isCopyIconVariant()) {
                    R.drawable.ic_sort
                } else {
                    if (DeviceCompat.isArtistRefreshVariant() || DeviceCompat.isAltIconVariant()) {
                        R.drawable.ic_sort
                    } else {
                        R.drawable.ic_btm_list_playlist_loop
                    }
                }

            }

            PlayMode.LOOP -> {
                // 切为随机
                playerViewModel.setPlayMode(
                    PlayMode.SHUFFLE
                )
                ToastUtil.showShort("随机播放")
                // Shuffle icon: the copy variant, then artist-refresh or alt-icon, then the
                // btm_list default, in that order.
                return if (DeviceCompat.isCopyIconVariant()) {
                    R.drawable.ic_random_copy
                } else {
                    if (DeviceCompat.isArtistRefreshVariant() || DeviceCompat.isAltIconVariant()) {
                        R.drawable.ic_random
                    } else {
                        R.drawable.ic_btm_list_shuffle
                    }
                }
            }

            PlayMode.PLAYLIST_LOOP -> {
                // 切为单曲
                playerViewModel.setPlayMode(
                    PlayMode.LOOP
                )
                ToastUtil.showShort("单曲循环")
                // Single-loop icon, chosen by the same three-way variant split as the other two
                // branches.
                return if (DeviceCompat.isCopyIconVariant()) {
                    R.drawable.ic_sigle_copy
                } else {
                    if (DeviceCompat.isArtistRefreshVariant() || DeviceCompat.isAltIconVariant()) {
                        R.drawable.ic_single
                    } else {
                        R.drawable.ic_btm_list_loop
                    }
                }
            }

            else -> Unit
        }
        // Reached only when the current mode is null or not one of the three handled above.
        return 0
    }


    /**
     * Builds a new dialog on each call, inside the getPlaylist callback, and replaces listDialog
     * with it; its item, mode and remove callbacks all act on this fragment's playerViewModel.
     */
    private fun showPlaylistDialog() {
        // 列表
        playerViewModel.getPlaylist { playlist ->
            listDialog = BottomListDialog.Builder(requireContext())
                .setMusicList(playlist.allMusicItem)
                .setCurrentIndex(playerViewModel.getPlayPosition().value ?: 0)
                .setOnItemClick {
                    // 列表项目点击
                    playerViewModel.skipToPosition(it)
                }
                .setModeIconProvider {
                    // The dialog asks for the mode icon through this provider instead of holding a
                    // fixed value.
                    getPlayModeIcon()
                }
                .setOnModeClick {
                    // 点击切换播放模式
                    switchPlayMode()
                }
                .setOnItemRemove {
                    // 点击删除
                    removeItem(it)
                }
                .build()
            // Shown right after it is built; the in-place refreshes elsewhere work on this same
            // listDialog reference.
            listDialog?.show()
        }
    }


    /**
     * 列表
     */
    private fun setupListDialog() {
        // Sets the throttled list handler for the variants chosen in initView. Of those callers,
        // only quiet-list and white-title are missing from the exclusion list below, so a device
        // matching one of them and none of the excluded predicates sees the "请稍等" toast before the
        // dialog.
        mDataBinding.root.findViewById<View>(R.id.btList)?.let {
            it.throttleClick {
                // 列表

                if (!DeviceCompat.isListOnlyVariant() && !DeviceCompat.isArtistBarVariant() && !DeviceCompat.isListIconVariant() && !DeviceCompat.isArtistRefreshVariant() && !DeviceCompat.isAltIconVariant() && !DeviceCompat.isListRefreshVariant() && !DeviceCompat.isNextListVariant() && !DeviceCompat.isNextRefreshVariant() && !DeviceCompat.isNextArtistVariant() && !DeviceCompat.isJoinedTitleVariant() && !DeviceCompat.isNextPlainVariant() && !DeviceCompat.isNextButtonVariant()) {
                    ToastUtil.showShort("请稍等")
                }

                // The playlist is fetched again on every tap, so the dialog opens with the current
                // contents and position.
                playerViewModel.getPlaylist { playlist ->
                    listDialog = BottomListDialog.Builder(requireContext())
                        .setMusicList(playlist.allMusicItem)
                        .setCurrentIndex(
                            playerViewModel.getPlayPosition().value?: 0
                        )
                        .setOnItemClick {
                            // 列表项目点击
                            playerViewModel.skipToPosition(it)
                        }
                        .setModeIconProvider {

                            // Same icon provider as in showPlaylistDialog, so both dialogs pick
                            // icons through getPlayModeIcon.
                            getPlayModeIcon()
                        }
                        .setOnModeClick {
                            // 点击切换播放模式
                            switchPlayMode()
                        }
                        .setOnItemRemove {
                            // 点击删除
                            removeItem(it)
                        }
                        .build()
                    // Replaces any earlier dialog in listDialog; the previous instance is not
                    // dismissed here.
                    listDialog?.show()
                }

            }
        }
    }


    /**
     * Asks the model to remove the item, then waits 500 ms before reading the playlist again,
     * giving the removal time to take effect. If the fragment has no view, no refresh is
     * scheduled.
     */
    private fun removeItem(index: Int) {
        playerViewModel.removeMusicItem(index)
        view?.postDelayed({
            refreshPlaylistDialog()
        }, 500)

    }


    /**
     * An empty playlist dismisses the dialog; otherwise the dialog reloads the list and position,
     * with position 0 when the LiveData holds null. The "移除成功" toast shows in both cases.
     */
    private fun refreshPlaylistDialog() {
        // 列表
        playerViewModel.getPlaylist {
            if (it.isEmpty()) {
                listDialog?.dismiss()
            } else {
                // 更新列表数据
                listDialog?.updateList(it.allMusicItem,
                    playerViewModel.getPlayPosition().value ?: 0
                )
            }
            ToastUtil.showShort("移除成功")
        }
    }


    /**
     * Returns the current mode's icon. List-icon uses the btm_list set, artist-refresh and
     * alt-icon use ic_random or ic_single, and the rest use the copy icons. Playlist loop, and a
     * null or unknown mode, give ic_sort on every variant except list-icon; for example,
     * PLAYLIST_LOOP on an alt-icon device returns ic_sort.
     */
    private fun getPlayModeIcon(): Int {
        when (playerViewModel.getPlayMode().value) {
            PlayMode.SHUFFLE -> {
                return if (DeviceCompat.isListIconVariant()) {
                    R.drawable.ic_btm_list_shuffle
                } else {
                    if (DeviceCompat.isArtistRefreshVariant() || DeviceCompat.isAltIconVariant()) {
                        R.drawable.ic_random
                    } else {
                        R.drawable.ic_random_copy
                    }
                }
            }

            PlayMode.LOOP -> {
                return if (DeviceCompat.isListIconVariant()) {
                    R.drawable.ic_btm_list_loop
                } else {
                    if (DeviceCompat.isArtistRefreshVariant() || DeviceCompat.isAltIconVariant()) {
                        R.drawable.ic_single
                    } else {
                        R.drawable.ic_sigle_copy
                    }
                }
            }

            PlayMode.PLAYLIST_LOOP -> {
                return if (DeviceCompat.isListIconVariant()) {
                    R.drawable.ic_btm_list_playlist_loop
                } else {
                    if (DeviceCompat.isArtistRefreshVariant()) {

                    } else if (DeviceCompat.isAltIconVariant()) {

                    } else {

                    }
                    R.drawable.ic_sort
                }
            }

            else -> Unit
        }
        return R.drawable.ic_sort
    }


    /**
     * Delivered on the main thread. Nothing in this class sets the flag back to false, so after
     * one local-music event this bar saves no more history for as long as the instance lives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun localMusic(event: LocalMusicEvent) {
        if (event.isLocalMusic) {
            localMusicFlag = true
        }
    }
}
