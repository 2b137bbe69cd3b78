/*
 * Shows one song sheet, using only the SongMenusBean and background color passed in launch's
 * intent extras, with no loading of its own. initView reads the bean and uses it for the titles, a
 * top-to-bottom gradient header that starts at the passed color, a cover taken from the first
 * song's image and the adapter's rows. Tapping a row or play-all turns the adapter's songs into a
 * player playlist and opens the player page. An observer shows the bottom play bar container only
 * while an item is playing.
 */
package com.welveno.play.ui.home.activity

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.welveno.base.base.BaseViewModel
import com.welveno.play.base.BusinessBaseActivity
import com.welveno.play.databinding.ActivityHomeSheetBinding
import com.welveno.play.repository.bean.SongMenusBean
import com.welveno.play.ui.home.adapter.HomeSheetAdapter
import com.welveno.play.ui.play.activity.PlayMusicActivity
import com.welveno.play.ui.play.fragment.BottomBarFragment
import com.welveno.play.view.EmptyView
import com.gyf.immersionbar.ImmersionBar
import com.jzyldqxkkykj.xkkykjjzyldq.R
import snow.player.audio.MusicItem
import snow.player.lifecycle.PlayerViewModel
import snow.player.playlist.Playlist
import com.allen.library.helper.GradientOrientation
import unnamed.PlayerInitializer
import unnamed.ViewVisibility
import unnamed.throttleClick
import androidx.core.graphics.toColorInt

/**
 * 歌单详情页面
 */
class HomeSheetActivity : BusinessBaseActivity<BaseViewModel<*>, ActivityHomeSheetBinding>() {

    /**
     * Assigned only in initView from the intent; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mSongMenusBean: SongMenusBean

    companion object {
        /**
         * The keys "BgColor" and "SongMenusBean" must match the ones initView reads, and the bean
         * is read back with getSerializableExtra, so it travels as Serializable.
         */
        fun launch(context: Context, bgColor: Int, songMenusBean: SongMenusBean) {
            val intent = Intent(context, HomeSheetActivity::class.java)
            intent.putExtra("BgColor", bgColor)
            intent.putExtra("SongMenusBean", songMenusBean)
            context.startActivity(intent)
        }
    }

    /**
     * 音乐服务控制类
     */
    private val playerViewModel by lazy {
        ViewModelProvider(this).get(PlayerViewModel::class.java)
    }

    private val adapter = HomeSheetAdapter()

    override fun getLayoutId(): Int = R.layout.activity_home_sheet

    override fun initDataObserver() {
        // This is the container that BottomBarFragment replaces, so the play bar stays hidden
        // while the player has no item.
        playerViewModel.getPlayingMusicItem()
                .observe(this) { playingMusic ->
                    if (playingMusic == null) ViewVisibility.hide(mDataBinding.mustContainerAny)
                    else ViewVisibility.show(mDataBinding.mustContainerAny)
                }
    }

    override fun enterLoadInterstitialAd(): Boolean = true

    override fun initView() {

        // 沉浸式状态栏
        ImmersionBar.with(this).statusBarDarkFont(false).init()

        // 音乐服务控制类初始化
        PlayerInitializer.initialize(requireContext(), playerViewModel)

        // 绑定播放控制页面
        supportFragmentManager.beginTransaction()
            .replace(R.id.must_container_any, BottomBarFragment())
            .commitAllowingStateLoss()

        adapter.setEmptyView(EmptyView(this))

        adapter.setOnItemClickListener { _, _, pos ->
            startPlaylist(pos)
        }

        mDataBinding.apply {

            mustBackAny.throttleClick { finish() }
            // Index 0 plays the whole sheet from its first song.
            mustPlayAllAny.throttleClick { startPlaylist(0) }
            recyclerView.apply {
                layoutManager = LinearLayoutManager(this@HomeSheetActivity)
                adapter = this@HomeSheetActivity.adapter
            }

            intent?.apply {
                // The cast is to a non-null type, so launching without this extra throws here;
                // launch always supplies it.
                mSongMenusBean = getSerializableExtra("SongMenusBean") as SongMenusBean
                titleTv.text = mSongMenusBean.name
                nameTv.text = mSongMenusBean.name
                // shapeBuilder is nullable, and when it is null the gradient is skipped; the start
                // color falls back to #007FB0 when "BgColor" is missing.
                shapeContainer.shapeBuilder
                    ?.setGradientOrientation(GradientOrientation.TOP_BOTTOM)
                    ?.setStartColor(getIntExtra("BgColor", "#007FB0".toColorInt()))
                    ?.setEndColor("#F8FAFD".toColorInt())
                    ?.intoBackground(shapeContainer)

                // When song_list is null or empty, the cover keeps its layout image and the
                // adapter gets no rows, so its EmptyView shows.
                if (!mSongMenusBean.song_list.isNullOrEmpty()) {
                    // The cover comes from the first song's img; the app logo is shown while it
                    // loads and if it fails.
                    Glide.with(coverIv)
                        .load(mSongMenusBean.song_list!![0].img)
                        .error(R.drawable.icon_app_logo)
                        .placeholder(R.drawable.icon_app_logo)
                        .into(coverIv)

                    adapter.setList(mSongMenusBean.song_list)
                }
            }

        }
    }

    private fun startPlaylist(pos: Int) {
        val playlist = Playlist.Builder()
        // The songs come back through the adapter's getRingtoneBeans, so pos indexes the same
        // order the rows show.
        val list = adapter.getRingtoneBeans()
        // With no songs, nothing is played and no page opens.
        if (list.isEmpty()) return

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

        playerViewModel.setPlaylist(playlist.build(), pos, true)
        // Opens the player page after the playlist, starting at pos, has been set.
        startActivity(Intent(requireContext(), PlayMusicActivity::class.java))
    }
}
