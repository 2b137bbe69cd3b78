/*
 * Shows the locally loaded music list in a RecyclerView and starts playback from it, with ad slots
 * placed among the rows. `lazyLoadData` asks `LocalMusicViewModelCopy` to load, and the FINISH
 * load state refreshes `miniAdapter`, so `initView` must already have created the adapter.
 * `MiniAdapter` binds each row through `ItemBinder`, which forwards to `bindItem`. A tap builds a
 * `Playlist` from the whole list, hands it to `PlayerViewModel`, opens `PlayMusicActivity` and
 * posts a `LocalMusicEvent` 200 ms later. `adViews` is shared by `bindItem`, `ScrollUtil` on
 * tablets and `AdVisibilityListener` on phones, so each device type tracks its ad views in its own
 * way.
 */
package com.welveno.play.ui.wyl.fg

import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welveno.base.base.AdBaseLazyFragment
import com.welveno.play.databinding.FragmentLocalListBinding
import com.welveno.play.databinding.ItemHomeLayoutBinding
import com.welveno.play.event.LocalMusicEvent
import com.welveno.play.ui.home.viewmodel.RingtoneBean
import com.welveno.play.ui.play.activity.PlayMusicActivity
import com.welveno.play.ui.wyl.tool.MiniAdapter
import com.welveno.play.ui.wyl.tool.RecyclerViewVisibleDetector
import com.welveno.play.ui.wyl.vm.LocalMusicViewModelCopy
import com.jzyldqxkkykj.xkkykjjzyldq.R
import snow.player.audio.MusicItem
import snow.player.lifecycle.PlayerViewModel
import snow.player.playlist.Playlist
import unnamed.DensityUtil
import unnamed.DeviceCompat
import org.greenrobot.eventbus.EventBus
import unnamed.loadImage
import unnamed.LoadState
import snow.player.PlaybackState
import unnamed.PlayerInitializer
import unnamed.ScrollUtil
import unnamed.ViewVisibility
import unnamed.Analytics

class LocalList :
    AdBaseLazyFragment<LocalMusicViewModelCopy, FragmentLocalListBinding>() {
    /**
     * On tablets this holds row roots whose ad slot is shown, for `ScrollUtil.bind`; on phones it
     * holds `fl_ad` containers already passed to `adStartFeed`, so they are not started twice.
     */
    private val adViews = mutableListOf<View>()
    /**
     * Scoped to this fragment and created on first use, which is the
     * `PlayerInitializer.initialize` call in `initView`.
     */
    private val playerViewModel: PlayerViewModel by lazy {
        ViewModelProvider(this).get(PlayerViewModel::class.java)
    }

    /**
     * Returns on an empty list, so no empty playlist is set and no player screen opens; otherwise
     * it starts at index 0 and passes an empty ID, whereas a row tap passes that song's id.
     */
    private fun onPlayAll(view: View) {
        val songs = mViewModel.musicList()
        if (songs.isEmpty()) return
        playSongs(0)
        val intent = Intent(requireContext(), PlayMusicActivity::class.java)
        intent.putExtra("ID", "")
        startActivity(intent)
        // The event is posted through the root view 200 ms later, so it goes out after
        // `startActivity` has returned.
        mDataBinding.root.postDelayed({
            EventBus.getDefault().post(LocalMusicEvent(true))
        }, 200)
    }

    /**
     * The playlist is rebuilt from the full current list each time, so `startIndex` matches
     * adapter positions: tapping the third row passes 2. A non-numeric duration or play count
     * becomes 0, for example "abc" gives 0.
     */
    private fun playSongs(startIndex: Int) {
        val list = Playlist.builder()
        mViewModel.musicList().forEach {
            list.append(
                MusicItem.builder().setMusicId(it.id).setTitle(it.musicName).setArtist(it.singer).setAlbum(it.desc)
                    .setDuration(it.duration.toIntOrNull() ?: 0)
                    .autoDuration().setPlayCount(it.playCount.toIntOrNull() ?: 0).setUri(it.url)
                    .setIconUri(it.iconUrl).build()
            )
        }
        playerViewModel.setPlaylist(list.build(), startIndex, true)
    }

    override fun getLayoutId(): Int = R.layout.fragment_local_list

    override fun initDataObserver() {
        mViewModel.loadState().observe(this) { onState(it) }
        val playLiveData = playerViewModel.getPlaybackState()
        playLiveData.observe(this) { playState ->
            when (playState) {
                PlaybackState.PLAYING -> {}
                else -> {}
            }
        }
    }

    private fun onState(loadState: LoadState?) {
        // Only FINISH is handled; it redraws every row and records the list size under "localnum".
        // Other states change nothing here.
        if (loadState == LoadState.FINISH) {
            miniAdapter.notifyDataSetChanged()
            Analytics.record("localnum", mViewModel.musicList().size)
        }
    }
    /**
     * Callback for `ScrollUtil.bind` on tablets: looks up `fl_ad` inside the given view and does
     * nothing if the view has none.
     */
    private fun bindLocal(view: View) {
        val container = view.findViewById<FrameLayout>(R.id.fl_ad)
        container?.let { adStartFeed(it) }
    }

    override fun initView() {
        PlayerInitializer.initialize(requireContext(), playerViewModel)
        mDataBinding.playText.setOnClickListener { v -> onPlayAll(v) }
        val data = mViewModel.musicList()
        // The adapter gets the list returned by `musicList()` at this moment, the row layout and
        // `ItemBinder`.
        miniAdapter = MiniAdapter(
            data,
            R.layout.item_home_layout,
            ItemBinder(),
        )
        val listView = mDataBinding.recyclerView
        listView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        listView.adapter = miniAdapter

        if (DeviceCompat.isPad()) {
            listView.addItemDecoration(ItemSpacingDecoration())
        }

        // Tablets leave scroll handling to `ScrollUtil`, together with `adViews` and `bindLocal`.
        // Phones get a visible range from `RecyclerViewVisibleDetector`, which is passed to
        // `AdVisibilityListener`.
        if (DeviceCompat.isPad()) {
            ScrollUtil.bind(listView, adViews, ::bindLocal)
        } else {
            val adVisibilityListener = AdVisibilityListener(listView, this)
            listView.addOnScrollListener(
                RecyclerViewVisibleDetector(
                    listView,
                    adVisibilityListener
                )
            )
        }
    }

    override fun lazyLoadData() {
        // Results arrive through `loadState()`; `onState` refreshes the list once the state
        // reaches FINISH.
        mViewModel.loadLocalMusic(requireContext())
    }

    /**
     * Assigned in `initView`; reading it before then throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var miniAdapter: MiniAdapter<RingtoneBean, ItemHomeLayoutBinding>

    private fun bindItem(
        itemLayoutBinding: ItemHomeLayoutBinding,
        ringtoneBean: RingtoneBean,
        position: Int
    ) {
        // On tablets every third item hosts an ad slot; elsewhere only the second item does.
        if (DeviceCompat.isPad()) {
            // Positions 2, 5, 8 and so on show the slot, because (position + 1) is then a multiple
            // of 3.
            if ((position + 1) % 3 == 0) {
                ViewVisibility.show(itemLayoutBinding.flAd)
                adViews.add(itemLayoutBinding.root)
            } else {
                ViewVisibility.hide(itemLayoutBinding.flAd)
            }
            // On tablets the function row is reset to full width and content height.
            val ll = itemLayoutBinding.root.findViewById<View>(R.id.ll_func)
            ll?.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        } else {
            // On phones only position 1 shows the slot, and its ad is started here at bind time.
            if (position + 1 == 2) {
                ViewVisibility.show(itemLayoutBinding.flAd)
                adStartFeed(itemLayoutBinding.flAd)
            } else {
                ViewVisibility.hide(itemLayoutBinding.flAd)
            }
        }
        // Only the last row shows the footer: with 5 songs, that is position 4. Both branches set
        // the visibility, so a recycled row never keeps a stale footer.
        if (position == mViewModel.musicList().size - 1) {
            itemLayoutBinding.root.findViewById<View>(R.id.fl_foot)?.let {
                ViewVisibility.show(
                    it
                )
            }
        } else {
            itemLayoutBinding.root.findViewById<View>(R.id.fl_foot)?.let {
                ViewVisibility.hide(
                    it
                )
            }
        }


        itemLayoutBinding.musicNameText.text = ScrollUtil.ellipsize(ringtoneBean.musicName)
        // An empty singer hides the field; a singer shows it again on a recycled row.
        if (ringtoneBean.singer.isNotEmpty()) {
            itemLayoutBinding.tvSinger.text = ringtoneBean.singer
            ViewVisibility.show(itemLayoutBinding.tvSinger)
        } else {
            ViewVisibility.hide(
                itemLayoutBinding.tvSinger
            )
        }
        // This button only replaces the playlist, starting at this row; it does not open the
        // player.
        itemLayoutBinding.moreButton.setOnClickListener { playSongs(position) }
        // A row tap sets the playlist first, then opens the player with this song's id.
        itemLayoutBinding.root.setOnClickListener {
            playSongs(position)
            val intent = Intent(requireContext(), PlayMusicActivity::class.java)
            intent.putExtra("ID", ringtoneBean.id)
            startActivity(intent)
            itemLayoutBinding.root.postDelayed({
                EventBus.getDefault().post(LocalMusicEvent(true))
            }, 200)
        }

        itemLayoutBinding.imageView.loadImage(ringtoneBean.iconUrl)
    }

    /**
     * A function object passed to `MiniAdapter`; it is `inner` so it can call this fragment's
     * `bindItem`.
     */
    private inner class ItemBinder :
        (ItemHomeLayoutBinding, RingtoneBean, Int) -> Unit {
        override fun invoke(itemView: ItemHomeLayoutBinding, data: RingtoneBean, position: Int) {
            bindItem(itemView, data, position)
        }
    }

    /**
     * Gives each row a 10 dp gap on its bottom and right side, converted to pixels by
     * `DensityUtil`. It is added only on tablets.
     */
    private class ItemSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val spacing = 10
            outRect.bottom = DensityUtil.dpToPx(spacing)
            outRect.right = DensityUtil.dpToPx(spacing)
        }
    }

    /**
     * Receives the first and last indices from `RecyclerViewVisibleDetector` and starts any ad
     * containers that are visible and not yet started.
     */
    private class AdVisibilityListener(
        private val recyclerView: RecyclerView,
        private val list: LocalList
    ) : (Int, Int) -> Unit {
        override fun invoke(start: Int, end: Int) {
            checkVisibleAds(start, end)
        }

        // Starts ads in visible slots not loaded yet; position 1 is loaded when it is bound.
        fun checkVisibleAds(first: Int, last: Int) {
            // The range is inclusive. `getChildAt` returns null for an index with no child, so `?:
            // continue` skips it, as it does a row without `fl_ad`.
            for (i in first..last) {
                val adLayout =
                    recyclerView.getChildAt(i)?.findViewById<FrameLayout>(R.id.fl_ad) ?: continue
                val isVisible = adLayout.visibility == View.VISIBLE
                if (isVisible && i != 1 && !list.adViews.contains(adLayout)) {
                    // The container is recorded before its ad starts, so later scroll callbacks
                    // over the same view skip it.
                    list.adViews.add(adLayout)
                    list.adStartFeed(adLayout)
                }
            }
        }
    }
}
