/*
 * Shows six fixed playlist entries and opens a detail screen for whichever one is tapped, while
 * hosting a bottom player bar and a feed ad. Each entry comes from a "tag@subtitle" string:
 * initView turns it into a title with the tag coloured, and the click handler passes the entry's
 * position and raw string to WQPlayListDetailActivity. A PlayerViewModel scoped to this fragment
 * is given to PlayerInitializer in initVar. The same instance is observed in initDataObserver to
 * show or hide the container that holds the BottomBarFragment, which is added in initView.
 */
package com.welveno.play.ui.playlists.fragment

import android.content.Intent
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

import androidx.lifecycle.ViewModelProvider

import com.welveno.base.base.AdBaseLazyFragment
import com.welveno.play.databinding.FragmentPlaylistsBinding
import com.welveno.play.ui.play.fragment.BottomBarFragment
import com.welveno.play.ui.playlists.activity.WQPlayListDetailActivity
import com.welveno.play.ui.playlists.viewmodel.PlaylistsFragmentViewModel
import com.gyf.immersionbar.ImmersionBar
import com.jzyldqxkkykj.xkkykjjzyldq.R

import snow.player.lifecycle.PlayerViewModel

import unnamed.PlayerInitializer
import unnamed.ViewVisibility
import unnamed.show

class PlaylistsFragment :
    AdBaseLazyFragment<PlaylistsFragmentViewModel, FragmentPlaylistsBinding>() {

    /**
     * Being lazy, the property is created on first use by either initVar or initDataObserver,
     * whichever runs first. Because it is scoped with ViewModelProvider(this), both calls get the
     * same instance, and that instance stays alive across configuration changes of this fragment.
     */
    private val playerViewModel by lazy {
        ViewModelProvider(this)[PlayerViewModel::class.java]
    }

    /**
     * Each entry has a two-character tag, "@", then a subtitle. An entry's array position is the
     * index sent to the detail screen. The six entries match the six title views and six row
     * handlers below, so adding an entry needs a matching view and handler.
     */
    private val playlistNames = arrayOf(
        "经典@聆听往事，感悟人生",
        "怀旧@回忆中不可磨灭的声音",
        "伤感@苦情无解，唱哭伤心人",
        "解压@放空自己，缓解疲惫",
        "网络@网络冲浪也要音乐播放",
        "流行@洗脑风暴三秒沦陷"
    )

    /**
     * Sends position 0 and the unmodified name, "@" included, to the detail activity. The other
     * five handlers differ only in the index they use.
     */
    private fun openPlaylist0(view: android.view.View) {
        val intent = Intent(requireContext(), WQPlayListDetailActivity::class.java)
        intent.putExtra("index", 0)
        intent.putExtra("name", playlistNames[0])
        startActivity(intent)
    }

    private fun openPlaylist1(view: android.view.View) {
        val intent = Intent(requireContext(), WQPlayListDetailActivity::class.java)
        intent.putExtra("index", 1)
        intent.putExtra("name", playlistNames[1])
        startActivity(intent)
    }

    private fun openPlaylist2(view: android.view.View) {
        val intent = Intent(requireContext(), WQPlayListDetailActivity::class.java)
        intent.putExtra("index", 2)
        intent.putExtra("name", playlistNames[2])
        startActivity(intent)
    }

    private fun openPlaylist3(view: android.view.View) {
        val intent = Intent(requireContext(), WQPlayListDetailActivity::class.java)
        intent.putExtra("index", 3)
        intent.putExtra("name", playlistNames[3])
        startActivity(intent)
    }

    private fun openPlaylist4(view: android.view.View) {
        val intent = Intent(requireContext(), WQPlayListDetailActivity::class.java)
        intent.putExtra("index", 4)
        intent.putExtra("name", playlistNames[4])
        startActivity(intent)
    }

    private fun openPlaylist5(view: android.view.View) {
        val intent = Intent(requireContext(), WQPlayListDetailActivity::class.java)
        intent.putExtra("index", 5)
        intent.putExtra("name", playlistNames[5])
        startActivity(intent)
    }

    companion object {
        /**
         * Takes no arguments, so there is no bundle for the fragment to restore.
         */
        fun newInstance() = PlaylistsFragment()
    }

    override fun getLayoutId() = R.layout.fragment_playlists

    override fun initDataObserver() {
        // The bottom player bar is only shown while a song is loaded
        playerViewModel.getPlayingMusicItem().observe(this) {
            // A null item means nothing is loaded. Any non-null item makes the container visible
            // again, so the bar follows every change of the playing item.
            if (it == null) {
                ViewVisibility.hide(mDataBinding.fragmentContainer)
            } else {
                mDataBinding.fragmentContainer.show()
            }
        }
    }

    override fun lazyLoadData() {
        // The ad is requested from the base class's lazy-load hook rather than from initView, so
        // when it loads depends on AdBaseLazyFragment.
        adStartFeed(mDataBinding.flAd)
    }

    override fun initVar() {
        // The base initialisation runs before the player is set up.
        super.initVar()
        // Receives this fragment's own PlayerViewModel together with the context.
        PlayerInitializer.initialize(requireContext(), playerViewModel)
    }

    override fun initView() {
        // With titleBar, ImmersionBar offsets topBar by the status bar height so the bar is not
        // drawn under the status bar.
        ImmersionBar.with(this).titleBar(mDataBinding.topBar).init()

        // The two characters before "@" are highlighted as the playlist's tag
        val greenColor = ForegroundColorSpan(Color.parseColor("#00EC85"))

        // Replacing "@" with a space keeps the string length unchanged, so the range 0 to 2 still
        // covers exactly the tag. For example, "AB@xyz" becomes "AB xyz" and only "A" and "B" are
        // coloured.
        mDataBinding.playlistTitle0.text = SpannableString(playlistNames[0].replace("@", " ")).apply {
            setSpan(greenColor, 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        mDataBinding.playlistTitle1.text = SpannableString(playlistNames[1].replace("@", " ")).apply {
            setSpan(greenColor, 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        mDataBinding.playlistTitle2.text = SpannableString(playlistNames[2].replace("@", " ")).apply {
            setSpan(greenColor, 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        mDataBinding.playlistTitle3.text = SpannableString(playlistNames[3].replace("@", " ")).apply {
            setSpan(greenColor, 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        mDataBinding.playlistTitle4.text = SpannableString(playlistNames[4].replace("@", " ")).apply {
            setSpan(greenColor, 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        mDataBinding.playlistTitle5.text = SpannableString(playlistNames[5].replace("@", " ")).apply {
            setSpan(greenColor, 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // Each row is wired to the handler of the same position, so row n opens entry n.
        mDataBinding.playlistItem0.setOnClickListener { openPlaylist0(it) }
        mDataBinding.playlistItem1.setOnClickListener { openPlaylist1(it) }
        mDataBinding.playlistItem2.setOnClickListener { openPlaylist2(it) }
        mDataBinding.playlistItem3.setOnClickListener { openPlaylist3(it) }
        mDataBinding.playlistItem4.setOnClickListener { openPlaylist4(it) }
        mDataBinding.playlistItem5.setOnClickListener { openPlaylist5(it) }

        // The child fragment manager ties the bar's lifetime to this fragment. Using replace means
        // a repeated initView swaps out the existing bar instead of adding a second one, and
        // commit applies the change asynchronously.
        childFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, BottomBarFragment())
            .commit()
    }
}
