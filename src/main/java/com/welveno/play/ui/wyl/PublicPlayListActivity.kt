/*
 * Shows one of three song lists, picked by the "mode" extra, and plays songs from it. initView
 * reads the mode, sets up the player view model and binds an adapter to the view model's
 * songList(). Modes 2 and 3 start loading once in initView, while mode 1 loads in onResume. When
 * loading reports FINISH, the observer redraws the rows and switches between the content and empty
 * layouts. Tapping a row or the play-all button builds a playlist from the whole list and starts
 * it at the chosen position.
 */
package com.welveno.play.ui.wyl

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welveno.base.base.AdBaseActivity
import com.welveno.play.databinding.ActivityPublicPlayListBinding
import com.welveno.play.databinding.ItemHomeLayoutBinding
import com.welveno.play.ui.home.viewmodel.RingtoneBean
import com.welveno.play.ui.play.activity.PlayMusicActivity
import com.welveno.play.ui.wyl.tool.MiniAdapter
import com.welveno.play.ui.wyl.vm.PublicListViewModel
import com.jzyldqxkkykj.xkkykjjzyldq.R
import kotlin.properties.Delegates
import snow.player.audio.MusicItem
import snow.player.lifecycle.PlayerViewModel
import snow.player.playlist.Playlist
import unnamed.LoadState
import unnamed.formatText
import unnamed.ViewVisibility
import unnamed.PlayerInitializer
import unnamed.loadImage
import unnamed.show

class PublicPlayListActivity :
    AdBaseActivity<PublicListViewModel, ActivityPublicPlayListBinding>() {
    /**
     * notNull delegate, so reading mode before initView assigns it throws IllegalStateException.
     */
    private val modeDelegate =
        Delegates
            .notNull<Int>()
    private var mode by modeDelegate
    private lateinit var playerViewModel: PlayerViewModel
    private lateinit var miniAdapter: MiniAdapter<RingtoneBean, ItemHomeLayoutBinding>

    @SuppressLint("NotifyDataSetChanged")
    override fun initDataObserver() {
        mViewModel.loadState().observe(this) {
            when (it) {
                LoadState.FINISH -> {
                    // The whole list is redrawn because the adapter holds the same list object as
                    // songList(), which may have changed in size.
                    miniAdapter.notifyDataSetChanged()
                    updateEmptyState()
                }
                else -> {}
            }
        }
    }

    /**
     * Shows the content layout when songList() has items and the empty layout otherwise, so exactly one
     * of the two is ever visible.
     */
    private fun updateEmptyState() {
        mDataBinding.apply {
            if (mViewModel
                    .songList()
                    .isNotEmpty()
            ) {
                ViewVisibility.gone(llEmpty)
                llContent.show()
            } else {
                ViewVisibility.gone(llContent)
                llEmpty.show()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_public_play_list

    override fun initView() {
        // A missing extra counts as mode 1.
        val mode = intent.getIntExtra("mode", 1)
        this.mode = mode
        playerViewModel = ViewModelProvider(this)[PlayerViewModel::class.java]
        PlayerInitializer.initialize(requireContext(), playerViewModel)

        // The adapter gets the view model's own list, so items loaded into it show up after the
        // FINISH redraw without a new adapter.
        miniAdapter = MiniAdapter(mViewModel.songList(), R.layout.item_home_layout) { binding, bean, pos ->
            binding.musicNameText.text = bean.musicName.formatText()
            binding.singerText.text = bean.singer.trim()
            binding.moreButton.setOnClickListener {
                // The more button only starts playback from this row, while a tap on the row also
                // opens PlayMusicActivity with the song's id.
                playPlaylist(pos)
            }
            binding.root.setOnClickListener { _ ->
                playPlaylist(pos)
                val i = Intent(requireContext(), PlayMusicActivity::class.java)
                i.putExtra("ID", bean.id)
                startActivity(i)
            }
            binding.imageView.loadImage(bean.iconUrl)
        }

        mDataBinding.apply {
            backButton.setOnClickListener(::onBackClick)
            playAllButton.setOnClickListener(::onPlayAllClick)
            recommendRecycler.apply {
                layoutManager =
                    LinearLayoutManager(
                        requireContext(),
                        RecyclerView.VERTICAL,
                        false,
                    )
                adapter = miniAdapter
            }
            // A mode outside 1 to 3 gives an empty title and starts no load, so the list stays as
            // songList() begins.
            listTitleText.text =
                when (mode) {
                    1 -> "我的喜欢"
                    2 -> "最近"
                    3 -> "常听"
                    else -> ""
                }
            // Mode 1 is left out here because onResume loads it.
            when (mode) {
                2 -> mViewModel.loadRecent()
                3 -> mViewModel.loadOften()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        when (mode) {
            // Runs on every resume, so favourites are reloaded each time the screen comes back to
            // the front.
            1 -> mViewModel.loadFavourites()
        }
    }

    private fun onBackClick(v: View) {
        finish()
    }

    private fun onPlayAllClick(v: View) {
        // Starts from the first song of the current list.
        playPlaylist(0)
        startActivity(
            Intent(
                requireContext(),
                PlayMusicActivity::class.java,
            ).also {
                it.putExtra("ID", "")
            },
        )
    }

    /**
     * Builds a new playlist from every item in songList() on each call, so index must be a position in
     * that same list.
     */
    private fun playPlaylist(index: Int) {
        val playlist =
            Playlist
                .builder()
                .apply {
                    mViewModel.songList().forEach {
                        append(
                            MusicItem
                                .builder()
                                .setMusicId(it.id) // The Music ID
                                .setTitle(it.musicName) // The Music Name
                                .setArtist(it.singer)
                                .setAlbum(it.desc)
                                .setDuration(it.duration.toIntOrNull() ?: 0)
                                .autoDuration()
                                .setUri(it.url)
                                .setIconUri(it.iconUrl)
                                .build(),
                        )
                    }
                }.build()
        // index picks the starting song, for example a tap on the third row passes 2 and playback
        // begins on the third loaded song.
        playerViewModel.setPlaylist(playlist, index, true)
    }
}
