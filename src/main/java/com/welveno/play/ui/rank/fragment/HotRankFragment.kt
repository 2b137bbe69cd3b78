/*
 * Shows three ranking cards, each with a cover image and a short preview of its songs, and plays a
 * rank when one of its songs is tapped. Each of the view model's three lists feeds an observer
 * that stores the full list in the matching rank*Songs field and gives the matching adapter only
 * the first 3 or 6 entries. A tap reads the song from that adapter and passes the full list and
 * the tapped position to the shared player view model, then opens the play screen. A separate
 * observer on the playing item shows the bottom bar container only while something is playing.
 */
package com.welveno.play.ui.rank.fragment

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welveno.base.base.AdBaseLazyFragment
import com.welveno.play.databinding.FragmentHotRankBinding
import com.welveno.play.ui.home.viewmodel.RingtoneBean
import com.welveno.play.ui.play.activity.PlayMusicActivity
import com.welveno.play.ui.play.fragment.BottomBarFragment
import com.welveno.play.ui.rank.activity.FeatureRankActivity
import com.welveno.play.ui.rank.adapter.HotRankAdapter
import com.welveno.play.ui.rank.viewmodel.HotRankFragmentViewModel
import com.welveno.play.ui.search.SearchActivity
import com.gyf.immersionbar.ImmersionBar
import com.jzyldqxkkykj.xkkykjjzyldq.R
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import snow.player.audio.MusicItem
import snow.player.lifecycle.PlayerViewModel
import snow.player.playlist.Playlist
import unnamed.DensityUtil.dpToPx
import unnamed.ViewVisibility
import unnamed.PlayerInitializer
import unnamed.isExtendedMode
import unnamed.DeviceCompat.isSimpleMode
import unnamed.show
import unnamed.throttleClick

class HotRankFragment :
    AdBaseLazyFragment<HotRankFragmentViewModel, FragmentHotRankBinding>() {
    companion object {
        fun newInstance() = HotRankFragment()
    }

    /**
     * Null until initView builds them, and each holds only the preview slice of its rank.
     */
    private var rank1Adapter: HotRankAdapter? = null
    private var rank2Adapter: HotRankAdapter? = null
    private var rank3Adapter: HotRankAdapter? = null
    /**
     * Full rank lists, replaced on every emission; playback queues from these, so tapping a
     * preview row queues the whole rank, not just the visible rows.
     */
    val rank1Songs = mutableListOf<RingtoneBean>()
    val rank2Songs = mutableListOf<RingtoneBean>()
    val rank3Songs = mutableListOf<RingtoneBean>()

    private val playerViewModel by lazy { ViewModelProvider(this)[PlayerViewModel::class.java] }

    override fun getLayoutId(): Int = R.layout.fragment_hot_rank

    override fun initDataObserver() {
        // A null playing item hides the bottom bar container; any item shows it.
        playerViewModel.getPlayingMusicItem().observe(this, Observer {
            if (it == null) {
                ViewVisibility.hide(mDataBinding.fragmentContainer)
            } else {
                mDataBinding.fragmentContainer.show()
            }
        })
        // Preview length is fixed once, when the observers are registered: 6 rows in extended
        // mode, otherwise 3.
        val size = if (isExtendedMode()) 6 else 3
        mViewModel.getFirstList().observe(this, Observer {
            // The cover comes from the first song; an empty list keeps the previous cover but
            // still clears the stored songs and the preview.
            if (it.isNotEmpty()) {
                loadCover(mDataBinding.ivCover1, it[0].iconUrl)
            }
            rank1Songs.clear()
            rank1Songs.addAll(it)
            // take() returns the whole list when it is shorter than size, so 2 songs show 2 rows;
            // the preview is always a prefix of rank1Songs.
            rank1Adapter?.setList(it.take(size).toMutableList())
        })
        mViewModel.getSecondList().observe(this, Observer {
            if (it.isNotEmpty()) {
                loadCover(mDataBinding.ivCover2, it[0].iconUrl)
            }
            rank2Songs.clear()
            rank2Songs.addAll(it)
            rank2Adapter?.setList(it.take(size).toMutableList())
        })
        mViewModel.getThirdList().observe(this, Observer {
            if (it.isNotEmpty()) {
                loadCover(mDataBinding.ivCover3, it[0].iconUrl)
            }
            rank3Songs.clear()
            rank3Songs.addAll(it)
            rank3Adapter?.setList(it.take(size).toMutableList())
        })
    }

    override fun initView() {
        ImmersionBar.with(this)
            .titleBar(mDataBinding.vTitleBar)
            .init()
        PlayerInitializer.initialize(requireContext(), playerViewModel)

        // BottomBarFragment is placed only outside extended mode; in extended mode the container
        // stays empty, though the observer above still toggles its visibility.
        if (!isExtendedMode()) {
            childFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer, BottomBarFragment())
                .commit()
        }

        mDataBinding.rvRank1.apply {
            rank1Adapter = HotRankAdapter()
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            // A transparent 8 dp divider acts purely as spacing between rows.
            addItemDecoration(
                HorizontalDividerItemDecoration.Builder(requireContext())
                    .color(Color.TRANSPARENT)
                    .size(dpToPx(8))
                    .build()
            )
            adapter = rank1Adapter
        }

        mDataBinding.rvRank2.apply {
            rank2Adapter = HotRankAdapter()
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            addItemDecoration(
                HorizontalDividerItemDecoration.Builder(requireContext())
                    .color(Color.TRANSPARENT)
                    .size(dpToPx(8))
                    .build()
            )
            adapter = rank2Adapter
        }

        mDataBinding.rvRank3.apply {
            rank3Adapter = HotRankAdapter()
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            addItemDecoration(
                HorizontalDividerItemDecoration.Builder(requireContext())
                    .color(Color.TRANSPARENT)
                    .size(dpToPx(8))
                    .build()
            )
            adapter = rank3Adapter
        }

        // Each card title opens the rank screen with that rank's own title string and the flag
        // true.
        mDataBinding.tvRank1.throttleClick(500) {
            FeatureRankActivity.startActivity(requireContext(), "巅峰潮流榜", true)
        }
        mDataBinding.tvRank2.throttleClick(500) {
            FeatureRankActivity.startActivity(requireContext(), "飙升榜", true)
        }
        mDataBinding.tvRank3.throttleClick(500) {
            FeatureRankActivity.startActivity(requireContext(), "热歌榜", true)
        }
        mDataBinding.tvSearch.throttleClick(500) {
            SearchActivity.startActivity(requireContext())
        }
        // In simple mode these extra buttons are not wired. Where they exist, they reuse the card
        // header's click so both open the same rank screen; findView may return null, so each button is
        // optional.
        if (!isSimpleMode()) {
            val rank1Button: View? = findView(R.id.btn_hot_rank1)
            rank1Button?.throttleClick { mDataBinding.tvRank1.performClick() }
            val rank2Button: View? = findView(R.id.btn_hot_rank2)
            rank2Button?.throttleClick { mDataBinding.tvRank2.performClick() }
            val rank3Button: View? = findView(R.id.btn_hot_rank3)
            rank3Button?.throttleClick { mDataBinding.tvRank3.performClick() }
        }

        // 设置列表点击事件
        rank1Adapter?.setOnItemClickListener { adapter, view, position -> onRank1ItemClick(adapter, view, position) }
        rank2Adapter?.setOnItemClickListener { adapter, view, position -> onRank2ItemClick(adapter, view, position) }
        rank3Adapter?.setOnItemClickListener { adapter, view, position -> onRank3ItemClick(adapter, view, position) }
    }

    override fun lazyLoadData() {
        // The loaded rank lists reach this fragment through the three list observers set up in
        // initDataObserver.
        mViewModel.loadList()
        // The first lambda shows the ad container and the trailing one hides it.
        adStartFeed(mDataBinding.adContainer, {
            mDataBinding.adContainer.show()
        }) {
            ViewVisibility.hide(mDataBinding.adContainer)
        }
    }

    /**
     * The app logo is both the placeholder and the error image, so a null or failing URL still
     * shows the logo.
     */
    private fun loadCover(view: ImageView, url: String?) {
        Glide.with(view)
            .load(url)
            .error(R.drawable.icon_app_logo)
            .placeholder(R.drawable.icon_app_logo)
            .centerCrop()
            .into(view)
    }

    private fun onRank1ItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // getOrNull and as? give null for an out-of-range position or a non-RingtoneBean entry,
        // and then an empty ID is sent. Because the preview is a prefix, position is the same
        // index in rank1Songs: tapping the second row (position 1) starts playback at the second
        // song of the full list.
        val item = rank1Adapter?.data?.getOrNull(position) as? RingtoneBean
        playRingtones(item?.id, position, rank1Songs)
    }

    private fun onRank2ItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = rank2Adapter?.data?.getOrNull(position) as? RingtoneBean
        playRingtones(item?.id, position, rank2Songs)
    }

    private fun onRank3ItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = rank3Adapter?.data?.getOrNull(position) as? RingtoneBean
        playRingtones(item?.id, position, rank3Songs)
    }

    private fun playRingtones(id: String?, position: Int, list: List<RingtoneBean>) {
        // Each song is appended in list order, so playlist indices match list indices and position
        // picks the tapped song.
        val playlistBuilder = Playlist.builder()
        list.forEach {
            val item = MusicItem.builder()
                .setMusicId(it.id)
                .setTitle(it.musicName)
                .setArtist(it.singer)
                .setAlbum(it.desc)
                .setDuration(it.duration.toIntOrNull() ?: 0)
                .autoDuration()
                .setPlayCount(it.playCount.toIntOrNull() ?: 0)
                .setUri(it.url)
                .setIconUri(it.iconUrl)
                .build()
            playlistBuilder.append(item)
        }
        val playlist = playlistBuilder.build()
        // The whole rank replaces the current playlist, starting at the tapped index.
        playerViewModel.setPlaylist(playlist, position, true)

        val intent = Intent(requireContext(), PlayMusicActivity::class.java)
        // A null id is sent as an empty string under the "ID" key.
        intent.putExtra("ID", id ?: "")
        startActivity(intent)
    }
}
