/*
 * Shows ringtones in three tabs, lets the user play one, and shows a bottom player bar while
 * something is playing. Tab clicks set tabIndex, restyle the tab row and reload data. The data
 * observer then shows only the list at tabIndex from the view model's result. An item click turns
 * the whole visible list into a playlist, starts it at the clicked position and opens the player
 * screen. A second observer shows or hides the bottom bar container depending on whether a playing
 * item exists.
 */
package com.welveno.play.ui.home

import android.content.Intent
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.welveno.base.base.AdBaseLazyFragment
import com.welveno.play.databinding.FragmentHomeCsszxMusicBinding
import com.welveno.play.ui.home.adapter.HomeRingtoneAdAdapter
import com.welveno.play.ui.home.viewmodel.HomeFragmentViewModel
import com.welveno.play.ui.play.activity.PlayMusicActivity
import com.welveno.play.ui.play.fragment.BottomBarFragment
import com.welveno.play.ui.search.SearchActivity
import com.jzyldqxkkykj.xkkykjjzyldq.R
import snow.player.audio.MusicItem
import snow.player.lifecycle.PlayerViewModel
import snow.player.playlist.Playlist
import unnamed.DividerOrientation
import unnamed.divider
import unnamed.ViewVisibility
import unnamed.PlayerInitializer
import android.graphics.Color.parseColor
import unnamed.show
import unnamed.throttleClick

class CsszxMusicHomeFragment : AdBaseLazyFragment<HomeFragmentViewModel, FragmentHomeCsszxMusicBinding>() {

    private var adapter: HomeRingtoneAdAdapter? = null
    /**
     * Picks which of the three lists in the view model's data is shown. It is written by tab
     * clicks and read by the data observer when results arrive.
     */
    private var tabIndex = 0
    /**
     * Scoped to this fragment and handed to PlayerInitializer in initVar. It is then used both to
     * start playback and to watch the playing item.
     */
    private val playerViewModel by lazy {
        ViewModelProvider(this).get(PlayerViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_csszx_music
    }

    
    override fun initView() {
        mDataBinding.ivSearch.setOnClickListener(this::onSearchClick)
        // tabIndex must be set before lazyLoadData, because the observer reads it when the new
        // data arrives. Otherwise the previous tab's list would be shown.
        mDataBinding.llTab1.throttleClick {
            tabIndex = 0
            styleTabText(mDataBinding.tvTab1, true)
            styleTabText(mDataBinding.tvTab2, false)
            styleTabText(mDataBinding.tvTab3, false)
            styleTabIcon(mDataBinding.ivTab1, true)
            styleTabIcon(mDataBinding.ivTab2, false)
            styleTabIcon(mDataBinding.ivTab3, false)
            lazyLoadData()
        }
        mDataBinding.llTab2.throttleClick {
            tabIndex = 1
            styleTabText(mDataBinding.tvTab1, false)
            styleTabText(mDataBinding.tvTab2, true)
            styleTabText(mDataBinding.tvTab3, false)
            styleTabIcon(mDataBinding.ivTab1, false)
            styleTabIcon(mDataBinding.ivTab2, true)
            styleTabIcon(mDataBinding.ivTab3, false)
            lazyLoadData()
        }
        mDataBinding.llTab3.throttleClick {
            tabIndex = 2
            styleTabText(mDataBinding.tvTab1, false)
            styleTabText(mDataBinding.tvTab2, false)
            styleTabText(mDataBinding.tvTab3, true)
            styleTabIcon(mDataBinding.ivTab1, false)
            styleTabIcon(mDataBinding.ivTab2, false)
            styleTabIcon(mDataBinding.ivTab3, true)
            lazyLoadData()
        }

        val recyclerView = mDataBinding.mustRecyclerView
        adapter = HomeRingtoneAdAdapter(requireActivity())
        // Spacing of 18 is applied in both directions for the grid layout.
        recyclerView.divider {
            setDivider(18, true)
            setOrientation(DividerOrientation.GRID)
        }
        adapter?.bindRecyclerView(recyclerView)


        // The position is used as the start index in a playlist built from every adapter item in
        // order, so it points at the clicked song.
        adapter?.setOnItemClick { _, position ->
            playPlaylist(position)
        }

        // The bottom bar lives in fragmentContainer, whose visibility is driven by the
        // playing-item observer below.
        childFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, BottomBarFragment())
            .commit()
    }

    // Builds a playlist from all adapter items and starts playback at the given position.
    private fun playPlaylist(index: Int) {
        val playlistBuilder = Playlist.builder()
        val songs = adapter?.data ?: emptyList()
        if(songs.isEmpty()) {
            return
        }
        songs.forEach { song ->
            val id = song.id
            val musicName = song.musicName
            val singer = song.singer
            val desc = song.desc
            // The duration and play count arrive as strings. Anything that is not a plain integer,
            // for example "3:20", becomes 0 instead of throwing.
            val musicDuration = song.duration.toIntOrNull() ?: 0
            val musicUri = song.url
            val iconUri = song.iconUrl

            val music = MusicItem.builder()
                .setMusicId(id)
                .setTitle(musicName)
                .setArtist(singer)
                .setAlbum(desc)
                .setDuration(musicDuration)
                .autoDuration()

            val playCount = song.playCount.toIntOrNull() ?: 0

            val musicMetadata = music
                .setPlayCount(playCount)
                .setUri(musicUri)
                .setIconUri(iconUri)
                .build()

            playlistBuilder.append(musicMetadata)
        }
        // Replaces the player's playlist and starts it at index. If the adapter was empty, the
        // method returned earlier and this screen is never opened.
        playerViewModel.setPlaylist(playlistBuilder.build(), index, true)
        startActivity(Intent(requireContext(), PlayMusicActivity::class.java))
    }

    private fun onSearchClick(v: View?) {
        SearchActivity.startActivity(requireContext())
    }

    override fun initDataObserver() {
        val homeData = mViewModel.getRingtoneList()
        homeData.observe(this) { data ->
            when(tabIndex) {
                0 -> {
                    adapter?.setList(data[0])
                }
                1 -> {
                    adapter?.setList(data[1])
                }
                2 -> {
                    adapter?.setList(data[2])
                }
            }
        }

        // A null playing item hides the bottom bar, and any non-null item shows it.
        playerViewModel.getPlayingMusicItem().observe(this) {
            if (it == null) {
                ViewVisibility.hide(mDataBinding.fragmentContainer)
            } else {
                mDataBinding.fragmentContainer.show()
            }
        }

    }

    /**
     * The selected tab is dark, bold and 19sp, while unselected tabs are grey, normal weight and
     * 15sp.
     */
    private fun styleTabText(view: TextView, selected: Boolean) {
        view.setTextColor(parseColor(if(selected) "#FF1C1C1C" else "#FF999999"))
        view.typeface = Typeface.defaultFromStyle(if (selected) Typeface.BOLD else Typeface.NORMAL)
        view.textSize = if(selected) 19f else 15f
    }

    private fun styleTabIcon(view: ImageView, selected: Boolean) {
        // INVISIBLE rather than GONE keeps the icon's space, so the tab row does not shift when
        // the selection changes.
        view.visibility = if(selected) View.VISIBLE else View.INVISIBLE
    }

    override fun initVar() {
        super.initVar()
        // Sets up the player with this fragment's PlayerViewModel before any playback can be
        // requested.
        PlayerInitializer.initialize(requireContext(),playerViewModel)
    }

    override fun lazyLoadData() {
        // Runs on the base class's lazy load and again on every tab click.
        mViewModel.loadRingtones()
    }

    
    companion object Factory {
        fun newInstance(): CsszxMusicHomeFragment {
            return CsszxMusicHomeFragment()
        }
    }
}
