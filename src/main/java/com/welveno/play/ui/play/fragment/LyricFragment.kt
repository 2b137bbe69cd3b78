/*
 * Shows lyrics that scroll in step with playback. The string an activity-wide PlayMusicViewModel
 * posts to titleLiveData is loaded into the lyric view as its source. Progress from a
 * fragment-scoped PlayerViewModel moves the lyric time and switches between the lyric view and an
 * empty placeholder. Dragging the lyrics seeks the player and resumes play. Some device variants
 * also show artist and title, or use a dark status-bar font.
 */
package com.welveno.play.ui.play.fragment

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.welveno.base.base.BaseLazyFragment
import com.welveno.base.base.BaseViewModel
import com.welveno.base.util.LogUtil
import com.welveno.play.databinding.FragmentLyricBinding
import com.welveno.play.ui.lyrics.LrcView
import com.welveno.play.ui.play.viewmodel.PlayMusicViewModel
import com.gyf.immersionbar.ktx.immersionBar
import com.jzyldqxkkykj.xkkykjjzyldq.R
import snow.player.lifecycle.PlayerViewModel
import unnamed.DeviceCompat
import unnamed.PlayerInitializer
import unnamed.ViewVisibility

class LyricFragment : BaseLazyFragment<BaseViewModel<*>, FragmentLyricBinding>(), LrcView.OnSeekListener {

    /**
     * Scoped to this fragment rather than the activity, so this instance is its own; initView
     * hands it to PlayerInitializer.
     */
    private val playerViewModel: PlayerViewModel by lazy { ViewModelProvider(this)[PlayerViewModel::class.java] }

    /**
     * Activity-scoped, so values set elsewhere on the same activity through updateMusic reach this
     * fragment.
     */
    private val playMusicViewModel: PlayMusicViewModel by lazy {
        ViewModelProvider(requireActivity())[PlayMusicViewModel::class.java]
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_lyric
    }

    companion object {
        fun newInstance(): LyricFragment {
            return LyricFragment()
        }
    }

    override fun lazyLoadData() {
    }

    override fun initDataObserver() {
        playMusicViewModel.titleLiveData.observe(this) {
            // Each emitted string replaces the lyric source.
            mDataBinding.lyricsView.loadLrc(it)
        }
        // hasLrc picks the branch on every progress tick. With lyrics, the placeholder hides, the
        // view shows on two variants and the time advances. Without lyrics, the reverse happens.
        // For example, 75 becomes 75000.
        playerViewModel.getPlayProgress().observe(this) { progress ->
            if (mDataBinding.lyricsView.hasLrc()) {
                view?.findViewById<View>(R.id.ll_empty)?.let { ViewVisibility.hide(it) }
                LogUtil.d("lyric", "进度：$progress")
                if (DeviceCompat.isLyricToggleVariant() || DeviceCompat.isImmersiveLyricVariant()) ViewVisibility.show(mDataBinding.lyricsView)
                // progress is in seconds, the lyric view expects milliseconds
                mDataBinding.lyricsView.updateTime((progress.toLong() * 1000))
            } else {
                if (DeviceCompat.isLyricToggleVariant() || DeviceCompat.isImmersiveLyricVariant()) ViewVisibility.hide(mDataBinding.lyricsView)
                view?.findViewById<View>(R.id.ll_empty)?.let { ViewVisibility.show(it) }
            }
        }
        playerViewModel.getPlayingMusicItem().observe(this) {
            // Only two variants fill these fields. A null artist shows "未知" and a null title shows
            // empty text. A layout lacking either id skips that field through the safe call.
            if (it != null && (DeviceCompat.isTrackInfoVariant() || DeviceCompat.isAltTrackInfoVariant())) {
                mDataBinding.root.findViewById<TextView>(R.id.tvArtist)?.text =
                    it.artist ?: "未知"
                mDataBinding.root.findViewById<TextView>(com.welveno.base.R.id.tvTitle)?.text =
                    it.title ?: ""
            }
        }
    }

    override fun initView() {
        PlayerInitializer.initialize(requireContext(), playerViewModel)
        immersionBar { statusBarView(mDataBinding.statusBarView) }
        // Registers this fragment so drags on the lyrics reach onLrcSeek.
        mDataBinding.lyricsView.setDraggable(true, this)
        if (DeviceCompat.isImmersiveLyricVariant()) immersionBar { statusBarDarkFont(true) }
    }

    override fun onLrcSeek(newPosition: Long): Boolean {
        // The dragged position is narrowed to Int before seeking, then play resumes; this always
        // returns true.
        playerViewModel.seekTo(newPosition.toInt())
        playerViewModel.play()
        return true
    }
}
