/*
 * Binds the player screen to a PlayerViewModel. initVar reads the "ID" extra, hands it to the
 * screen's own view model and initializes the player. initView wires the buttons and the seek bar.
 * initDataObserver mirrors the playing item, play state, duration, progress and play mode into the
 * views. The play mode cycles through MODES. The playlist sheet is built from the player's
 * playlist when opened and refreshed when the song changes or a row is removed.
 */
package com.welveno.play.ui.play.activity

import android.content.Intent
import android.view.View
import android.widget.SeekBar
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.welveno.play.ui.play.fragment.LyricFragment
import com.welveno.play.ui.play.viewmodel.PlayMusicViewModel
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.jzyldqxkkykj.xkkykjjzyldq.R
import com.welveno.base.base.BaseLazyFragment
import com.welveno.base.base.BaseViewModel
import com.welveno.base.util.ToastUtil
import com.welveno.play.base.BusinessBaseActivity
import com.welveno.play.databinding.ActivityPlayMusicBinding
import com.welveno.play.ui.dialog.BottomAddToSheetDialog
import com.welveno.play.ui.dialog.BottomListDialog
import com.welveno.play.ui.play.dialog.BottomSetRingDialog
import com.welveno.play.ui.timer.TimerActivity
import snow.player.PlayMode
import snow.player.lifecycle.PlayerViewModel
import snow.player.PlaybackState
import unnamed.PlayerInitializer
import unnamed.throttleClick

/**
 * The player screen: cover with the lyric page over it, title and artist, like and add to sheet, progress,
 * previous / play-pause / next, the play mode and the playlist sheet. Lists set the playlist first and may hand the song's id as "ID".
 */
class PlayMusicActivity : BusinessBaseActivity<PlayMusicViewModel, ActivityPlayMusicBinding>() {

    /** The helpers reach it both as `playerViewModel` and as `getPlayerViewModel()`. */
    @get:JvmName("playerViewModel")
    val playerViewModel: PlayerViewModel by lazy { ViewModelProvider(this)[PlayerViewModel::class.java] }

    /** The player; its `getPlayingMusicItem()` is the song playing. */
    val playerClient get() = playerViewModel.getPlayerClient()

    /** The id handed over under "ID", "" when none. */
    var musicId = ""
        /**
         * Set only in initVar.
         */
        private set

    /** Index of the play mode in [MODES]. */
    val currentMode get() = MODES.indexOf(playerViewModel.getPlayMode().value).coerceAtLeast(0)

    val modeIconRes get() = getPlayModeIcon()

    /** Pages swiped over the cover. */
    private val pages = listOf<BaseLazyFragment<BaseViewModel<*>, out ViewDataBinding>>(LyricFragment.newInstance())

    private var listDialog: BottomListDialog? = null
    /**
     * True between onStartTrackingTouch and onStopTrackingTouch. While it is set, getPlayProgress
     * updates leave the thumb and the time label to the user's drag.
     */
    private var seeking = false

    fun getPlayerViewModel() = playerViewModel

    fun getMusicPlayer() = playerClient

    override fun getLayoutId() = R.layout.activity_play_music

    override fun statusBarView() = mDataBinding.statusBarView

    override fun initVar() {
        // A missing extra becomes "" before updateMusicId, so the view model never gets null.
        musicId = intent.getStringExtra("ID") ?: ""
        mViewModel.updateMusicId(musicId)
        PlayerInitializer.initialize(this, playerViewModel)
    }

    override fun initView() {
        mDataBinding.ivBack.setOnClickListener { finish() }
        mDataBinding.ivPlay.setOnClickListener { playerViewModel.playPause() }
        mDataBinding.ivPrevious.setOnClickListener { playerViewModel.skipToPrevious() }
        mDataBinding.ivNext.setOnClickListener { playerViewModel.skipToNext() }
        mDataBinding.ivMode.setOnClickListener {
            switchPlayMode()
            // switchPlayMode first sets the next mode and toasts its name. Then a
            // PlayModeIconClick is built for this button and run with the clicked view.
            PlayModeIconClick(mDataBinding.ivMode, this)(it)
        }
        mDataBinding.ivList.throttleClick { showPlaylistDialog() }
        findViewById<View>(R.id.ivLike).setOnClickListener {
            // The icon flips at once; collectToggle then runs on the IO dispatcher with the view
            // and this activity.
            it.isSelected = !it.isSelected
            lifecycleScope.launch(Dispatchers.IO) { collectToggle(it, this@PlayMusicActivity) }
        }
        findViewById<View>(R.id.iv_add_sheet).throttleClick {
            BottomAddToSheetDialog(this).apply { setOnSheetSelectedListener(SheetSelectHandler(this@PlayMusicActivity, this)) }.show()
        }
        findViewById<View>(R.id.iv_timer).throttleClick { startActivity(Intent(this, TimerActivity::class.java)) }
        findViewById<View>(R.id.iv_ring).throttleClick { BottomSetRingDialog().show(supportFragmentManager, null) }
        mDataBinding.viewPager.adapter = PlayPagesAdapter(pages, supportFragmentManager, lifecycle)
        mDataBinding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) mDataBinding.tvCurrentTime.text = formatTime(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                seeking = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                seeking = false
                // The bar's progress is in the same unit as formatTime's seconds, and seekTo gets
                // it times 1000: progress 95 gives 95000.
                playerViewModel.seekTo(seekBar.progress * 1000)
            }
        })
    }

    override fun initDataObserver() {
        playerViewModel.getPlayingMusicItem().observe(this) { item ->
            mDataBinding.tvTitle.text = item?.title ?: ""
            mDataBinding.tvArtist.text = item?.artist ?: ""
            if (item != null) {
                Glide.with(this).load(item.iconUri).error(R.drawable.icon_app_logo).into(mDataBinding.ivCover)
                mViewModel.updateMusic(item)
                // Runs on the IO dispatcher for each new non-null item, so the like icon follows
                // the song that is playing.
                lifecycleScope.launch(Dispatchers.IO) { refreshLikeState(item) }
            }
            // An open playlist sheet marks the new song.
            listDialog?.takeIf { it.isShowing }?.let { dialog ->
                playerViewModel.getPlaylist { dialog.updateList(it.allMusicItem, playerViewModel.getPlayPosition().value ?: 0) }
            }
        }
        playerViewModel.getPlaybackState().observe(this) {
            mDataBinding.ivPlay.setImageResource(if (it == PlaybackState.PLAYING) R.drawable.icon_pause else R.drawable.icon_play)
        }
        playerViewModel.getDuration().observe(this) {
            mDataBinding.seekBar.max = it
            mDataBinding.tvTotalTime.text = formatTime(it)
        }
        playerViewModel.getPlayProgress().observe(this) {
            if (!seeking) {
                mDataBinding.seekBar.progress = it
                mDataBinding.tvCurrentTime.text = formatTime(it)
            }
        }
        playerViewModel.getPlayMode().observe(this) { mDataBinding.ivMode.setImageResource(getPlayModeIcon()) }
    }

    /**
     * mode is an index into MODES; any value outside 0 to 2 throws.
     */
    fun updateMode(mode: Int) = playerViewModel.setPlayMode(MODES[mode])

    fun getPlayModeIcon() = when (playerViewModel.getPlayMode().value) {
        PlayMode.LOOP -> R.drawable.ic_single
        PlayMode.SHUFFLE -> R.drawable.ic_random
        else -> R.drawable.ic_sort
    }

    /** Steps list loop → single loop → shuffle → list loop, as the mini bar does, names the mode and returns its icon. */
    private fun switchPlayMode(): Int {
        // Example: from SHUFFLE, currentMode 2 gives (2 + 1) % 3 = 0, which is PLAYLIST_LOOP. A
        // mode not in MODES counts as index 0 through coerceAtLeast, so the next mode is LOOP.
        updateMode((currentMode + 1) % MODES.size)
        ToastUtil.showShort(MODE_NAMES[currentMode])
        return modeIconRes
    }

    private fun showPlaylistDialog() = playerViewModel.getPlaylist { playlist ->
        listDialog = BottomListDialog.Builder(this)
            .setMusicList(playlist.allMusicItem)
            .setCurrentIndex(playerViewModel.getPlayPosition().value ?: 0)
            .setOnItemClick(PlayerPositionSetter(this))
            .setModeIconProvider(ModeIconProvider(this))
            .setOnModeClick { switchPlayMode() }
            .setOnItemRemove(::removeItem)
            .build()
            .apply { show() }
    }

    /** Takes the row out of the queue; the sheet closes when the queue is empty. */
    private fun removeItem(index: Int) {
        // The removal is made first and the playlist fetched afterwards, so the sheet shows the
        // list without the removed row, and an empty list closes it.
        playerViewModel.removeMusicItem(index)
        playerViewModel.getPlaylist {
            if (it.isEmpty()) listDialog?.dismiss() else listDialog?.updateList(it.allMusicItem, playerViewModel.getPlayPosition().value ?: 0)
        }
    }

    /**
     * Example: 125 gives "02:05"; 3600 gives "60:00", since minutes are not split into hours.
     */
    private fun formatTime(seconds: Int) = "%02d:%02d".format(seconds / 60, seconds % 60)

    private companion object {
        // This order sets the cycle and the indexes used by currentMode, updateMode and
        // MODE_NAMES, so the two lists must keep the same length and order.
        val MODES = listOf(PlayMode.PLAYLIST_LOOP, PlayMode.LOOP, PlayMode.SHUFFLE)
        val MODE_NAMES = listOf("列表循环", "单曲循环", "随机播放")
    }
}
