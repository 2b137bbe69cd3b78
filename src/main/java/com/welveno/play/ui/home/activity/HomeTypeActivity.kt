/*
 * Shows one ringtone category or chart, chosen by a "type" string extra, and plays its tracks.
 * initView reads the type, styles the screen by DeviceCompat style, and wires one of two adapters:
 * adAdapter in grid style, adapter in the other styles. It then fires two view-model requests.
 * initDataObserver routes each LiveData result into whichever adapter is active, matching on the
 * type. A row tap or play-all calls playFromPosition, which turns that adapter's current data into
 * a playlist and opens PlayMusicActivity. The type and the device style together decide which
 * adapter and which observers take part.
 */
package com.welveno.play.ui.home.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.welveno.play.base.BusinessBaseActivity
import com.welveno.play.databinding.ActivityHomeTypeBinding
import com.welveno.play.ui.home.adapter.HomeRingtoneAdAdapter
import com.welveno.play.ui.home.adapter.HomeRingtoneAdapter
import com.welveno.play.ui.home.viewmodel.HomeFragmentViewModel
import com.welveno.play.ui.play.activity.PlayMusicActivity
import com.welveno.play.ui.play.fragment.BottomBarFragment
import com.welveno.play.view.EmptyView
import com.gyf.immersionbar.ImmersionBar
import com.jzyldqxkkykj.xkkykjjzyldq.R
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import snow.player.audio.MusicItem
import snow.player.lifecycle.PlayerViewModel
import snow.player.playlist.Playlist
import unnamed.DensityUtil
import unnamed.DeviceCompat
import unnamed.DividerOrientation
import unnamed.PlayerInitializer
import unnamed.divider
import unnamed.ViewVisibility
import unnamed.throttleClick
import unnamed.show

class HomeTypeActivity :
    BusinessBaseActivity<HomeFragmentViewModel, ActivityHomeTypeBinding>() {
    /**
     * Read from the intent in initView; every title, header image and observer branch keys off
     * this value.
     */
    private var type: String = ""

    private val playerViewModel by lazy { ViewModelProvider(this)[PlayerViewModel::class.java] }
    private var adapter = HomeRingtoneAdapter()
    /**
     * Created only in grid style inside initView, so it stays null in the other styles and its
     * safe calls do nothing there.
     */
    private var adAdapter: HomeRingtoneAdAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_home_type
    }

    override fun enterLoadInterstitialAd() = true

    companion object Launcher {
        val launcher get() = this

        /**
         * Puts the category under the "type" key, which initView reads back.
         */
        fun launch(context: Context, type: String) {
            Intent(context, HomeTypeActivity::class.java).apply {
                putExtra("type", type)
                context.startActivity(this)
            }
        }
    }

    override fun initView() {
        // Compact and grid styles attach the status-bar padding to R.id.titleBar and differ only
        // in font darkness; other styles get dark font with no title bar.
        if (DeviceCompat.isCompactStyle()) {
            ImmersionBar.with(this).statusBarDarkFont(true).titleBar(R.id.titleBar).init()
        } else if (DeviceCompat.isGridStyle()) {
            ImmersionBar.with(this).statusBarDarkFont(false).titleBar(R.id.titleBar).init()
        } else {
            ImmersionBar.with(this).statusBarDarkFont(true).init()
        }
        if (intent != null) {
            // A missing extra falls back to "hot", so the screen then shows the first rank list.
            type = intent.getStringExtra("type") ?: "hot"
        }
        // Header art exists only in the grid layout; the view lookup is null-safe, and any type
        // not listed keeps the layout's default image.
        if (DeviceCompat.isGridStyle()) {
            mDataBinding.root.findViewById<ImageView>(R.id.iv_top_bg)?.apply {
                when (type) {
                    "main_new" -> setImageResource(R.drawable.ic_type_details_top_12)
                    "main_hot" -> setImageResource(R.drawable.ic_type_details_top_11)
                    "main_popular" -> setImageResource(R.drawable.ic_type_details_top_10)
                    "light" -> setImageResource(R.drawable.ic_type_details_top_9)
                    "heart" -> setImageResource(R.drawable.ic_type_details_top_8)
                    "popular" -> setImageResource(R.drawable.ic_type_details_top_7)
                    "hip_hop" -> setImageResource(R.drawable.ic_type_details_top_6)
                    "electric" -> setImageResource(R.drawable.ic_type_details_top_5)
                    "old_song" -> setImageResource(R.drawable.ic_type_details_top_4)
                    "original" -> setImageResource(R.drawable.ic_type_details_top_3)
                    "new" -> setImageResource(R.drawable.ic_type_details_top_2)
                    "hot" -> setImageResource(R.drawable.ic_type_details_top_1)
                    else -> {}
                }
            }
        }
        // Only six types get a title here; any other type keeps the text the layout sets.
        when (type) {
            "hot" -> mDataBinding.title.text = "热门榜单"
            "new" -> mDataBinding.title.text = "新歌速递"
            "electric" -> mDataBinding.title.text = "电音风暴"
            "original" -> mDataBinding.title.text = "国风流行"
            "heart" -> mDataBinding.title.text = "心动民谣"
            "light" -> mDataBinding.title.text = if (DeviceCompat.isCompactStyle()) "华语流行" else "轻音乐"
            else -> {}
        }
        // Sets up the shared player before any tap can call setPlaylist on playerViewModel.
        PlayerInitializer.initialize(requireContext(), playerViewModel)

        // Grid style has no bottom player bar; commitAllowingStateLoss keeps this from throwing if
        // state was already saved.
        if (!DeviceCompat.isGridStyle()) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.must_container_any,
                    BottomBarFragment()
                )
                .commitAllowingStateLoss()
        }

        if (!DeviceCompat.isGridStyle()) {
            adapter.setEmptyView(EmptyView(this@HomeTypeActivity))
            // The same click handler is set again below, so the later call is the one that
            // ends up in place.
            adapter.setOnItemClickListener { _, _, position ->
                playFromPosition(position)
            }
        }

        with(mDataBinding) {
            mustBackAny.throttleClick {
                finish()
            }
            mustPlayAllAny.throttleClick {
                playFromPosition(0)
            }

            // In grid style, spacing and layout come from the divider DSL and bindRecyclerView
            // instead of a LinearLayoutManager.
            if (DeviceCompat.isGridStyle()) {
                adAdapter = HomeRingtoneAdAdapter(this@HomeTypeActivity)
                mustRecyclerView.divider {
                    setDivider(18, true)
                    setOrientation(DividerOrientation.GRID)
                }
                adAdapter?.bindRecyclerView(mustRecyclerView)
            } else {
                mustRecyclerView.layoutManager = LinearLayoutManager(this@HomeTypeActivity)
                // The divider is transparent, so it only adds vertical gaps: 10 dp in compact
                // style, 24 dp otherwise. showLastDivider also leaves a gap after the final row.
                mustRecyclerView.addItemDecoration(
                    HorizontalDividerItemDecoration.Builder(requireContext()).color(Color.TRANSPARENT).apply {
                        if (DeviceCompat.isCompactStyle()) {
                            size(DensityUtil.dpToPx(10))
                        } else {
                            size(DensityUtil.dpToPx(24))
                        }
                    }.showLastDivider().build()
                )
                mustRecyclerView.adapter = adapter
                adapter.enableAdFeed()
            }
        }

        // Both branches send the tapped position to playFromPosition, which uses it as the start
        // index within the full list.
        if (DeviceCompat.isGridStyle()) {
            adAdapter?.setOnItemClick { _, position ->
                playFromPosition(position)
            }
        } else {
            adapter.setOnItemClickListener { _, _, position ->
                playFromPosition(position)
            }
        }

        // Both requests run on every screen open whatever the type; the observers below drop
        // results that do not belong to this type.
        mViewModel.requestData()
        mViewModel.requestTypeData()
    }

    override fun initDataObserver() {
        // Indexes 0, 1 and 2 hold the hot, new and original lists, so the list must have at least
        // three entries when one of those types is shown. In grid style, "main_hot" and "main_new"
        // share the lists of "hot" and "new".
        mViewModel.rankListData().observe(this) { list ->
            if (DeviceCompat.isGridStyle()) {
                when (type) {
                    "main_new", "new" -> adAdapter?.setList(
                        list[1]
                    )

                    "main_hot", "hot" -> adAdapter?.setList(
                        list[0]
                    )

                    "original" -> adAdapter?.setList(
                        list[2]
                    )

                    else -> {}
                }
            } else {
                // Rank types in list styles do not toggle mustEmptyView here; an empty result
                // falls to the adapter's own empty view set in initView.
                when (type) {
                    "new" -> adapter.setList(list[1])
                    "hot" -> adapter.setList(list[0])
                    "original" -> adapter.setList(list[2])
                }
            }
        }
        // In grid style the category result goes to adAdapter for every type but the rank types,
        // whose list the rank observer sets. The empty state here shows an empty string, while the
        // list styles show "暂无数据".
        mViewModel.categoryListData().observe(this) { result ->
            if (DeviceCompat.isGridStyle()) {
                // Rank types are skipped, so a category result arriving after the rank list cannot
                // overwrite it.
                if (type in listOf("main_new", "new", "main_hot", "hot", "original")) return@observe
                if (result.isEmpty()) {
                    mDataBinding.mustEmptyView.setEmptyText("")
                    mDataBinding.mustEmptyView.show()
                    ViewVisibility.hide(mDataBinding.mustRecyclerView)
                } else {
                    ViewVisibility.hide(mDataBinding.mustEmptyView)
                    mDataBinding.mustRecyclerView.show()
                }
                adAdapter?.setList(result)
            } else {
                // In list styles only "electric" draws from the category data; "heart" and "light"
                // have their own observers below.
                if (type == "electric") {
                    if (result.isEmpty()) {
                        mDataBinding.mustEmptyView.setEmptyText("暂无数据")
                        mDataBinding.mustEmptyView.show()
                        ViewVisibility.hide(mDataBinding.mustRecyclerView)
                    } else {
                        ViewVisibility.hide(mDataBinding.mustEmptyView)
                        mDataBinding.mustRecyclerView.show()
                    }
                    adapter.setList(result)
                }
            }
        }

        // Grid style ignores this result, because the category observer already fills heart
        // content there.
        mViewModel.heartListData().observe(this) { result ->
            if (!DeviceCompat.isGridStyle()) {
                if (type == "heart") {
                    if (result.isEmpty()) {
                        mDataBinding.mustEmptyView.setEmptyText("暂无数据")
                        mDataBinding.mustEmptyView.show()
                        ViewVisibility.hide(mDataBinding.mustRecyclerView)
                    } else {
                        ViewVisibility.hide(mDataBinding.mustEmptyView)
                        mDataBinding.mustRecyclerView.show()
                    }
                    adapter.setList(result)
                }
            }

        }

        // As with heart data, this result is used only in list styles and only for the "light"
        // type.
        mViewModel.lightListData().observe(this) { result ->
            if (!DeviceCompat.isGridStyle()) {
                if (type == "light") {
                    if (result.isEmpty()) {
                        mDataBinding.mustEmptyView.setEmptyText("暂无数据")
                        mDataBinding.mustEmptyView.show()
                        ViewVisibility.hide(mDataBinding.mustRecyclerView)
                    } else {
                        ViewVisibility.hide(mDataBinding.mustEmptyView)
                        mDataBinding.mustRecyclerView.show()
                    }
                    adapter.setList(result)
                }
            }
        }
    }

    /**
     * Plays the whole visible list as one playlist, starting at index; play-all passes 0.
     */
    private fun playFromPosition(index: Int) {
        val playlist = Playlist.Builder()
        // Reads from whichever adapter initView wired for the current style; a null adAdapter
        // yields an empty list.
        val list = if (DeviceCompat.isGridStyle()) adAdapter?.data ?: emptyList() else adapter.data ?: emptyList()
        // With no rows, nothing is queued and PlayMusicActivity is not opened.
        if (list.isEmpty()) return
        // Numeric fields arrive as strings and are parsed leniently: "180000" gives 180000, while
        // "" or "3:00" gives 0 instead of throwing.
        list.forEach { bean ->
            playlist.append(
                MusicItem.Builder()
                    .setMusicId(bean.id)
                    .setTitle(bean.musicName)
                    .setArtist(bean.singer)
                    .setAlbum(bean.desc)
                    .setDuration(bean.duration.toIntOrNull() ?: 0)
                    .autoDuration()
                    .setPlayCount(bean.playCount.toIntOrNull() ?: 0)
                    .setUri(bean.url)
                    .setIconUri(bean.iconUrl)
                    .build()
            )
        }
        // Passes the full playlist plus the start position, so play-all from 0 queues every row in
        // list order.
        playerViewModel.setPlaylist(
            playlist.build(),
            index,
            true
        )
        // Opens the player screen after the playlist is handed over, so it finds the new queue
        // already set.
        startActivity(Intent(requireContext(), PlayMusicActivity::class.java))
    }

}
