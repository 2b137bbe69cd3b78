/*
 * Shows a ranked song list whose header art, list adapter and spacing depend on which device style
 * DeviceCompat reports, and turns taps into playback. initView reads the title and home flag from
 * the launching intent. It then styles the status bar and header, creates the one adapter that
 * fits the style, and asks the view model to load the list. initDataObserver pushes each loaded
 * list into whichever adapter was created. A row tap or the play-all button copies the adapter's
 * current data into a Playlist, hands it to the shared PlayerViewModel and opens
 * PlayMusicActivity. The same style checks are repeated in each method, so they must stay in step
 * for the right adapter to get data.
 */
package com.welveno.play.ui.rank.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.allen.library.shape.ShapeConstraintLayout
import com.welveno.play.base.BusinessBaseActivity
import com.welveno.play.databinding.ActivityFeatureRankBinding
import com.welveno.play.ui.home.adapter.FeatureRankAdapter
import com.welveno.play.ui.home.adapter.FeatureRankFeedAdapter
import com.welveno.play.ui.home.adapter.HomeRingtoneAdapter
import com.welveno.play.ui.home.viewmodel.RingtoneBean
import com.welveno.play.ui.play.activity.PlayMusicActivity
import com.welveno.play.ui.rank.viewmodel.FeaturedRankActivityViewModel
import com.welveno.play.view.EmptyView
import com.gyf.immersionbar.ImmersionBar
import com.jzyldqxkkykj.xkkykjjzyldq.R
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import snow.player.audio.MusicItem
import snow.player.lifecycle.PlayerViewModel
import snow.player.playlist.Playlist
import unnamed.AdLoader
import unnamed.DensityUtil
import unnamed.DeviceCompat
import com.allen.library.helper.GradientOrientation
import unnamed.PlayerInitializer
import unnamed.ViewVisibility
import unnamed.throttleClick
import androidx.core.graphics.toColorInt

class FeatureRankActivity : BusinessBaseActivity<FeaturedRankActivityViewModel, ActivityFeatureRankBinding>() {

    /**
     * Only one of these three adapters is created per screen, chosen in initView by device style.
     * The other two stay null, so every use goes through ?. and falls back to an empty list.
     */
    private var homeAdapter: HomeRingtoneAdapter? = null
    private var featureAdapter: FeatureRankAdapter? = null
    private var feedAdapter: FeatureRankFeedAdapter? = null
    /**
     * Chart title. It starts as the same string used when the intent has no KEY_TITLE extra.
     * initView uses it to pick header art and passes it to loadRankList.
     */
    private var title: String = "热歌榜"
    /**
     * Passed to loadRankList together with the title. It stays true when the intent has no
     * KEY_IS_HOME extra.
     */
    private var isHome: Boolean = true

    /**
     * Scoped to this activity by ViewModelProvider(this) and created on first access, which is the
     * PlayerInitializer call in initView.
     */
    private val playerViewModel by lazy { ViewModelProvider(this)[PlayerViewModel::class.java] }


    override fun getLayoutId(): Int {
        return R.layout.activity_feature_rank
    }

    override fun initDataObserver() {
        // The branches are checked in a fixed order: chart or plain style, then feed, then
        // self-layout feed, else home. If the matching adapter was never created, the ?. call does
        // nothing.
        mViewModel.getRankList().observe(this) {
            if (DeviceCompat.isChartStyle() || DeviceCompat.isPlainRankStyle()) {
                // On an empty result, the common empty layout is set on the feature adapter and
                // the play_all view is hidden. findViewById is null-safe because not every layout
                // need contain that id. A non-empty result undoes both.
                if (it.isEmpty()) {
                    val empty = LayoutInflater.from(requireContext())
                        .inflate(R.layout.common_empty_layout, null)
                    featureAdapter?.setEmptyView(empty)
                    mDataBinding.root.findViewById<View?>(R.id.play_all)?.run {
                        ViewVisibility.gone(this)
                    }
                } else {
                    mDataBinding.root.findViewById<View?>(R.id.play_all)?.run {
                        ViewVisibility.visible(this)
                    }
                    featureAdapter?.removeEmptyView()
                }
                // setList runs for empty and non-empty results alike, so an empty load clears rows
                // left from an earlier one.
                featureAdapter?.setList(it)
            } else if (DeviceCompat.isFeedStyle()) {
                feedAdapter?.setList(it)
            } else if (DeviceCompat.isSelfLayoutFeedStyle()) {
                feedAdapter?.setList(it)
            } else {
                homeAdapter?.setList(it)
            }
        }
    }

    override fun initView() {
        when {
            // Title-bar and chart styles pad the view with id title below the status bar and use
            // dark status icons. The self-layout feed style uses dark icons without that padding,
            // and every other style uses light icons.
            DeviceCompat.isTitleBarStyle() || DeviceCompat.isChartStyle() -> {
                ImmersionBar.with(this).statusBarDarkFont(true).titleBar(R.id.title).init()
            }

            DeviceCompat.isSelfLayoutFeedStyle() -> {
                ImmersionBar.with(this).statusBarDarkFont(true).init()
            }

            else -> {
                ImmersionBar.with(this).statusBarDarkFont(false).init()
            }
        }
        // Extras missing from the intent keep the defaults set on the fields.
        intent?.run {
            title = getStringExtra(KEY_TITLE) ?: "热歌榜"
            isHome = getBooleanExtra(KEY_IS_HOME, true)
        }
        // This is the first access to playerViewModel, so the lazy view model is created here
        // before any tap can use it.
        PlayerInitializer.initialize(requireContext(), playerViewModel)
        mDataBinding.run {
            mustTitleTv.text = title
            // Chart style: each of the four known titles sets a header image, a top-to-bottom
            // gradient on top_bg and a matching play-all text colour. Any other title keeps the
            // layout's defaults. top_bg is looked up by id and handled as nullable.
            if (DeviceCompat.isChartStyle()) {
                val topBg = root.findViewById<ShapeConstraintLayout?>(R.id.top_bg)
                when (title) {
                    "必听榜" -> {
                        topBgIv.setImageResource(R.drawable.ic_music_chart_3)
                        topBg?.let {
                            it.getShapeBuilder()?.setGradientOrientation(GradientOrientation.TOP_BOTTOM)
                                ?.setGradientStartColor("#2FB7E7".toColorInt())?.setGradientEndColor("#80DFFF".toColorInt())
                                ?.into(it)
                        }
                        mustPlayAllAny.setTextColor("#00A5E0".toColorInt())
                    }
                    "情歌榜" -> {
                        topBgIv.setImageResource(R.drawable.ic_music_chart_4)
                        topBg?.let {
                            it.getShapeBuilder()?.setGradientOrientation(GradientOrientation.TOP_BOTTOM)
                                ?.setGradientStartColor("#E73B91".toColorInt())?.setGradientEndColor("#FF889C".toColorInt())
                                ?.into(it)
                        }
                        mustPlayAllAny.setTextColor("#E83D92".toColorInt())
                    }
                    "热歌榜" -> {
                        topBgIv.setImageResource(R.drawable.ic_music_chart_2)
                        topBg?.let {
                            it.getShapeBuilder()?.setGradientOrientation(GradientOrientation.TOP_BOTTOM)
                                ?.setGradientStartColor("#4B49D0".toColorInt())?.setGradientEndColor("#AE86FF".toColorInt())
                                ?.into(it)
                        }
                        mustPlayAllAny.setTextColor("#514DD3".toColorInt())
                    }
                    "甄选榜" -> {
                        topBgIv.setImageResource(R.drawable.ic_music_chart_1)
                        topBg?.let {
                            it.getShapeBuilder()?.setGradientOrientation(GradientOrientation.TOP_BOTTOM)
                                ?.setGradientStartColor("#E63B65".toColorInt())?.setGradientEndColor("#FF9186".toColorInt())
                                ?.into(it)
                        }
                        mustPlayAllAny.setTextColor("#FF3D29".toColorInt())
                    }
                }
            } else if (DeviceCompat.isPlainRankStyle()) {
            } else if (DeviceCompat.isSelfLayoutFeedStyle()) {
                // Self-layout feed style maps three titles to three header images. Other titles
                // keep the image from the layout.
                when (title) {
                    "热歌榜" -> topBgIv.setImageResource(R.drawable.ic_feature_rank1)
                    "人气榜" -> topBgIv.setImageResource(R.drawable.ic_feature_rank3)
                    "新歌榜" -> topBgIv.setImageResource(R.drawable.ic_feature_rank2)
                }
            } else {
                // Default styles: several titles share an image, for example two different titles
                // both use ic_feature_rank2. The title text view is made visible for exactly three
                // titles, and "歌曲补给站2" gets its own image, ic_feature_recommed3.
                when (title) {
                    "新歌榜" -> topBgIv.setImageResource(R.drawable.ic_feature_rank2)
                    "热歌榜" -> topBgIv.setImageResource(R.drawable.ic_feature_rank1)
                    "流行榜" -> topBgIv.setImageResource(R.drawable.ic_feature_rank3)
                    "飙升榜" -> topBgIv.setImageResource(R.drawable.ic_feature_rank2)
                    "国风流行" -> {
                        topBgIv.setImageResource(R.drawable.ic_feature_recommed4)
                        ViewVisibility.visible(mustTitleTv)
                    }
                    "电音风暴" -> {
                        topBgIv.setImageResource(R.drawable.ic_feature_recommed6)
                        ViewVisibility.visible(mustTitleTv)
                    }
                    "经典老歌" -> {
                        topBgIv.setImageResource(R.drawable.ic_feature_recommed5)
                        ViewVisibility.visible(mustTitleTv)
                    }
                    "每日推荐" -> {
                        topBgIv.setImageResource(R.drawable.ic_feature_recommed)
                    }
                    "歌曲补给站" -> {
                        topBgIv.setImageResource(R.drawable.ic_feature_recommed2)
                    }
                    "歌曲补给站2" -> {
                        topBgIv.setImageResource(R.drawable.ic_feature_recommed3)
                    }
                    "热门榜"-> {
                        topBgIv.setImageResource(R.drawable.ic_feature_rank1)
                    }
                    "好听榜" -> {
                        topBgIv.setImageResource(R.drawable.ic_feature_rank2)
                    }
                    "巅峰潮流榜" -> {
                        topBgIv.setImageResource(R.drawable.ic_feature_rank3)
                    }

                }
            }
            backIv.throttleClick {
                onBackPressed()
            }
            // Play-all reads whatever the current adapter holds at click time. Before the list
            // arrives, it opens PlayMusicActivity with an empty playlist.
            mustPlayAllAny.throttleClick {
                playAllSongs()
            }
            recyclerView.run {
                // Only the chart/plain and home adapters get a click listener here. The feed
                // adapters get theirs through setOnItemClick further down.
                if (DeviceCompat.isChartStyle() || DeviceCompat.isPlainRankStyle()) {
                    featureAdapter = FeatureRankAdapter()
                    featureAdapter?.setOnItemClickListener { _, _, i ->
                        onFeatureItemClick(i)
                    }
                } else if (DeviceCompat.isFeedStyle() || DeviceCompat.isSelfLayoutFeedStyle()) {
                    feedAdapter = FeatureRankFeedAdapter(this@FeatureRankActivity)
                } else {
                    homeAdapter = HomeRingtoneAdapter()
                    // The home adapter gets one fixed EmptyView up front. The feature adapter
                    // instead gets a new empty layout each time an empty result is observed.
                    homeAdapter?.setEmptyView(EmptyView(this@FeatureRankActivity))
                    homeAdapter?.setOnItemClickListener { _, _, i ->
                        onHomeItemClick(i)
                    }
                }
                if (DeviceCompat.isSelfLayoutFeedStyle()){
                    // this adapter sets up the list's layout itself
                    feedAdapter?.bindRecyclerView(this)
                }else{
                    layoutManager = LinearLayoutManager(this@FeatureRankActivity)
                    // The count check keeps a second divider from stacking if this setup runs
                    // again on the same RecyclerView.
                    if (itemDecorationCount <= 0) {
                        // The transparent dividers act as gaps: 12dp for title-bar or feed style,
                        // 24dp for chart style, and 10dp otherwise, each also drawn after the last
                        // row. Title-bar is tested first, so a device reporting both title-bar and
                        // chart gets 12dp.
                        addItemDecoration(
                            when {
                                DeviceCompat.isTitleBarStyle() || DeviceCompat.isFeedStyle() -> {
                                    HorizontalDividerItemDecoration
                                        .Builder(requireContext())
                                        .color(Color.TRANSPARENT)
                                        .size(DensityUtil.dpToPx(12))
                                        .showLastDivider()
                                        .build()
                                }
                                DeviceCompat.isChartStyle() -> {
                                    HorizontalDividerItemDecoration
                                        .Builder(requireContext())
                                        .color(Color.TRANSPARENT)
                                        .size(DensityUtil.dpToPx(24))
                                        .showLastDivider()
                                        .build()
                                }
                                else -> {
                                    HorizontalDividerItemDecoration
                                        .Builder(requireContext())
                                        .color(Color.TRANSPARENT)
                                        .size(DensityUtil.dpToPx(10))
                                        .showLastDivider()
                                        .build()
                                }
                            }
                        )
                    }
                    // The feed style sets the adapter here. The self-layout feed style got its
                    // adapter through bindRecyclerView above.
                    adapter = when {
                        // This uses the same style order as initDataObserver, so the adapter
                        // attached here is the one that receives setList.
                        DeviceCompat.isChartStyle() || DeviceCompat.isPlainRankStyle() -> {
                            featureAdapter
                        }
                        DeviceCompat.isFeedStyle() -> {
                            feedAdapter
                        }
                        else -> {
                            homeAdapter
                        }
                    }
                }
            }
             // Feed taps supply the bean and its position. The position indexes straight into
             // feedAdapter.data as that adapter holds it, and the bean's id is forwarded as the
             // extra for the player screen.
             if (DeviceCompat.isFeedStyle()) {
                feedAdapter?.setOnItemClick({ ringtoneBean, position ->
                    playFromPosition(
                        ringtoneBean.id,
                        position,
                        feedAdapter?.data ?: listOf()
                    )
                })
                 // This preload runs only for the feed style, whose adapter mixes ads into the
                 // list through setList.
                 AdLoader.preload(requireActivity())
            } else if (DeviceCompat.isSelfLayoutFeedStyle()) {
                 feedAdapter?.setOnItemClick({ ringtoneBean, position ->
                     playFromPosition(
                         ringtoneBean.id,
                         position,
                         feedAdapter?.data ?: listOf()
                     )
                 })
            }
        }
        // Loading is requested last, after an adapter exists to take the result.
        mViewModel.loadRankList(isHome, title)
    }

    /**
     * getOrNull gives a null id for a position past the end of data. playFromPosition then sends
     * an empty string as the extra.
     */
    private fun onHomeItemClick(position: Int) {
        playFromPosition(
            homeAdapter?.data?.getOrNull(position)?.id,
            position,
            homeAdapter?.data ?: listOf()
        )
    }

    /**
     * Builds the playlist from every item in data, in order, so position still points at the
     * tapped song. For example, tapping the third of ten rows gives position 2, and setPlaylist
     * starts playback at index 2 of a ten-item list. The id goes to PlayMusicActivity under the
     * key "ID".
     */
    private fun playFromPosition(
        id: String?,
        position: Int,
        data: List<RingtoneBean>
    ) {
        val playlist = Playlist.Builder()
        for (item in data) {
            playlist.append(
                MusicItem.Builder()
                    .setMusicId(item.id) // 音乐的标识
                    .setTitle(item.musicName) // 音乐的名字
                    .setArtist(item.singer) // 音乐的艺术家
                    .setAlbum(item.desc) // 音乐的描述
                    .setDuration(item.duration.toIntOrNull() ?: 0) // 音乐的时长
                    .autoDuration()
                    .setPlayCount(item.playCount.toIntOrNull() ?: 0) // 音乐的播放次数
                    .setUri(item.url) // 音乐的播放 URL
                    .setIconUri(item.iconUrl) // 音乐的封面 URL
                    .build() // 创建这个 MusicItem
            )
        }
        val list = playlist.build()
        playerViewModel.setPlaylist(list, position, true)
        val intent = Intent(requireContext(), PlayMusicActivity::class.java)
        // A null id becomes an empty string rather than a missing extra.
        intent.putExtra("ID", id.orEmpty())
        startActivity(intent)
    }

    private fun onFeatureItemClick(position: Int) {
        playFromPosition(
            featureAdapter?.data?.getOrNull(position)?.id,
            position,
            featureAdapter?.data ?: listOf()
        )
    }

    /**
     * Picks its data with the same style order as the other methods and builds the same kind of
     * MusicItem for each row. Unlike playFromPosition, it passes no start position and no ID
     * extra.
     */
    private fun playAllSongs() {
        val playlist = Playlist.Builder()
        val data: List<RingtoneBean> = when {
            DeviceCompat.isChartStyle() || DeviceCompat.isPlainRankStyle() -> {
                featureAdapter?.data ?: listOf()
            }
            DeviceCompat.isFeedStyle() || DeviceCompat.isSelfLayoutFeedStyle() -> {
                feedAdapter?.data ?: listOf()
            }
            else -> {
                homeAdapter?.data ?: listOf()
            }
        }
        for (item in data) {
            playlist.append(
                MusicItem.Builder()
                    .setMusicId(item.id) // 音乐的标识
                    .setTitle(item.musicName) // 音乐的名字
                    .setArtist(item.singer) // 音乐的艺术家
                    .setAlbum(item.desc) // 音乐的描述
                    .setDuration(item.duration.toIntOrNull() ?: 0) // 音乐的时长
                    .autoDuration()
                    .setPlayCount(item.playCount.toIntOrNull() ?: 0) // 音乐的播放次数
                    .setUri(item.url) // 音乐的播放 URL
                    .setIconUri(item.iconUrl) // 音乐的封面 URL
                    .build() // 创建这个 MusicItem
            )
        }
        val list = playlist.build()
        // setPlaylist is called without a position here, unlike the tap path, which passes the
        // tapped row's index.
        playerViewModel.setPlaylist(list, true)
        startActivity(Intent(requireContext(), PlayMusicActivity::class.java))
    }

    /**
     * The intent keys are private, so other screens open this one through startActivity to get
     * matching extras.
     */
    companion object Launcher {
        private const val KEY_TITLE = "KEY_TITLE"
        private const val KEY_IS_HOME = "KEY_IS_HOME"
        /**
         * type becomes the screen's title, which selects header art and is passed to loadRankList.
         * isHome is passed to loadRankList as well.
         */
        fun startActivity(context: Context, type: String, isHome: Boolean) {
            val intent = Intent(context, FeatureRankActivity::class.java)
            intent.putExtra(KEY_TITLE, type)
            intent.putExtra(KEY_IS_HOME, isHome)
            context.startActivity(intent)
        }
    }
}
