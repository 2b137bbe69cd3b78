/*
 * Shows a home page with search, three category tiles that open HomeTypeActivity with a category
 * key, and a ringtone list filled from the view model's data LiveData once lazyLoadData calls
 * loadData. Tapping a row or the play-all control turns every item currently in the adapter into a
 * playlist, hands it to the PlayerViewModel with a start index, and opens PlayMusicActivity. The
 * player view model is set up in initVar, and initDataObserver shows the bottom player bar only
 * while an item is playing. The adapter is created in initView; before that every use goes through
 * safe calls and does nothing.
 */
package com.welveno.play.ui.home

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.welveno.base.base.AdBaseActivity
import com.welveno.base.base.AdBaseLazyFragment
import com.welveno.play.databinding.FragmentHomeCsszyMusicBinding
import com.welveno.play.ui.home.activity.HomeTypeActivity
import com.welveno.play.ui.home.adapter.HomeRingtoneAdapter
import com.welveno.play.ui.home.viewmodel.HomeFragmentViewModel
import com.welveno.play.ui.play.activity.PlayMusicActivity
import com.welveno.play.ui.play.fragment.BottomBarFragment
import com.welveno.play.ui.search.SearchActivity
import com.jzyldqxkkykj.xkkykjjzyldq.R
import snow.player.lifecycle.PlayerViewModel
import snow.player.audio.MusicItem
import snow.player.playlist.Playlist
import unnamed.DividerOrientation
import unnamed.PlayerInitializer
import unnamed.throttleClick
import unnamed.divider
import unnamed.ViewVisibility
import unnamed.show

class CsszyMusicHomeFragment : AdBaseLazyFragment<HomeFragmentViewModel, FragmentHomeCsszyMusicBinding>() {
    /**
     * Null until initView runs, so the data observer and both playlist builders silently skip work
     * if they fire earlier.
     */
    private var adapter: HomeRingtoneAdapter? = null

    /**
     * Scoped to this fragment through ViewModelProvider(this), so the instance lives with the
     * fragment rather than the host activity.
     */
    private val playerViewModel: PlayerViewModel by lazy {
        ViewModelProvider(this).get(PlayerViewModel::class.java)
    }

    companion object {
        fun create(): CsszyMusicHomeFragment {
            return CsszyMusicHomeFragment()
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_home_csszy_music

    override fun initVar() {
        super.initVar()
        // Touching playerViewModel here also creates it, so it is initialised before the
        // playing-item observer reads from it.
        PlayerInitializer.initialize(requireContext(), playerViewModel)
    }

    override fun initView() {
        mDataBinding.apply {
            ivSearch.setOnClickListener {
                SearchActivity.startActivity(requireContext())
            }
            llItem1.throttleClick {
                HomeTypeActivity.launch(requireActivity(), "main_popular")
            }
            llItem2.throttleClick {
                HomeTypeActivity.launch(requireActivity(), "main_hot")
            }
            llItem3.throttleClick {
                HomeTypeActivity.launch(requireActivity(), "main_new")
            }

            // Start index 0 is always valid here because playQueue returns early on an empty list.
            tvPlayAllAny.throttleClick {
                playQueue(0)
            }

            recyclerView.apply {
                // The field is set first so that the RecyclerView and the click listener below
                // share the same adapter instance.
                this@CsszyMusicHomeFragment.adapter = HomeRingtoneAdapter()
                layoutManager = LinearLayoutManager(requireContext())
                divider {
                    setDivider(20, true)
                    setOrientation(DividerOrientation.VERTICAL)
                }
                // Inside recyclerView.apply a bare adapter means the RecyclerView property, so the
                // fragment field has to be qualified.
                adapter = this@CsszyMusicHomeFragment.adapter
            }
            adapter?.setOnItemClickListener { _, _, position ->
                val item = adapter?.data?.getOrNull(position)

                // An out-of-range position yields an empty id, but the position is still passed on
                // as the playlist start index.
                openPlayerWithId(item?.id ?: "", position)
            }
            childFragmentManager
                .beginTransaction()
                .replace(R.id.fragmentContainer, BottomBarFragment())
                .commit()
        }
    }

    // Builds a playlist from all adapter items and starts playing at the given index.
    private fun playQueue(startIndex: Int) {
        val builder = Playlist.builder()

        val list = adapter?.data ?: listOf()
        if (list.isEmpty()) {
            return
        }

        // Duration and play count are text; anything not parseable as an Int becomes 0, so "183"
        // gives 183 while "3:03" gives 0.
        list.forEach {
            builder.append(
                MusicItem.builder()
                    .setMusicId(it.id)
                    .setTitle(it.musicName)
                    .setArtist(it.singer)
                    .setAlbum(it.desc)
                    .setDuration(it.duration.toIntOrNull() ?: 0)
                    .autoDuration()
                    .setPlayCount(
                        it.playCount.toIntOrNull() ?: 0
                    )
                    .setUri(it.url)
                    .setIconUri(it.iconUrl)
                    .build()
            )
        }

        val playlist = builder.build()
        playerViewModel.setPlaylist(playlist, startIndex, true)
        startActivity(
            Intent(
                requireContext(),
                PlayMusicActivity::class.java,
            ),
        )
    }

    override fun initDataObserver() {
        mViewModel.data.observe(this) {
            // setList still runs for an empty list so rows from an earlier load are cleared while
            // the empty layout shows.
            if (it.isEmpty()) {
                adapter?.setEmptyView(R.layout.common_empty_layout)
            } else {
                adapter?.removeEmptyView()
            }
            adapter?.setList(it)
        }

        playerViewModel.getPlayingMusicItem()
            .observe(this) {
                // A null playing item means nothing is queued, so the bottom bar container is
                // hidden.
                if (it == null) {
                    ViewVisibility.gone(mDataBinding.fragmentContainer)
                } else {
                    mDataBinding.fragmentContainer.show()
                }
            }
    }

    /**
     * The host must be an AdBaseActivity for the cast to succeed; the ad frame is shown when the
     * feed ad loads and hidden when it finishes, then the list data is requested.
     */
    override fun lazyLoadData() {
        (context as AdBaseActivity<*, *>).adStartFeed(mDataBinding.flAd, onLoaded = {
            mDataBinding.flAd.show()
        }, onFinished = {
            ViewVisibility.gone(mDataBinding.flAd)
        })
        mViewModel.loadData()
    }

    /**
     * Same conversion as playQueue, but it starts at the tapped row and passes its id as the "ID"
     * extra, so tapping row 2 of five queues all five items and plays the third.
     */
    private fun openPlayerWithId(musicId: String, index: Int) {
        val builder = Playlist.builder()

        val list = adapter?.data ?: listOf()
        if (list.isEmpty()) {
            return
        }

        for (i in list.indices) {
            val song = list.getOrNull(i)
            builder.append(
                MusicItem.builder()
                    .setMusicId(song?.id)
                    .setTitle(song?.musicName)
                    .setArtist(song?.singer)
                    .setAlbum(song?.desc)
                    .setDuration(
                        (song?.duration ?: "").toIntOrNull() ?: 0,
                    )
                    .autoDuration()
                    .setPlayCount(
                        (song?.playCount ?: "").toIntOrNull() ?: 0,
                    )
                    .setUri(song?.url)
                    .setIconUri(song?.iconUrl)
                    .build(),
            )
        }

        val playlist = builder.build()

        playerViewModel.setPlaylist(playlist, index, true)
        startActivity(
            Intent(
                requireContext(),
                PlayMusicActivity::class.java,
            ).apply {
                this.putExtra("ID", musicId)
            },
        )
    }
}
