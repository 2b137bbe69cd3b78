/*
 * Shows one saved sheet's songs and plays them. The SheetEntity arrives as a serializable extra,
 * and initView sets the header from it and loads its songs into the adapter on the lifecycle
 * scope. Each call to play rebuilds a MusicItem playlist from every row and hands it to the player
 * with the chosen start index.
 */
package com.welveno.play.ui.sheet

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welveno.base.base.BaseViewModel
import com.welveno.play.base.BusinessBaseActivity
import com.welveno.play.databinding.ActivitySheetBinding
import com.welveno.play.db.table.SheetEntity
import com.welveno.play.db.table.SheetMusicEntity
import com.jzyldqxkkykj.xkkykjjzyldq.R
import kotlinx.coroutines.launch
import snow.player.audio.MusicItem
import snow.player.lifecycle.PlayerViewModel
import snow.player.playlist.Playlist
import unnamed.SheetRepository
import unnamed.ViewVisibility
import unnamed.throttleClick

/** The songs of one sheet; a tap on a song or on "play all" plays the sheet from there. */
class SheetActivity : BusinessBaseActivity<BaseViewModel<*>, ActivitySheetBinding>() {
    private val playerViewModel: PlayerViewModel by lazy { ViewModelProvider(this)[PlayerViewModel::class.java] }
    private val adapter = object : BaseQuickAdapter<SheetMusicEntity, BaseViewHolder>(R.layout.item_my_music_list) {
        override fun convert(holder: BaseViewHolder, item: SheetMusicEntity) {
            holder.getViewOrNull<ImageView>(R.id.imageView)?.let {
                Glide.with(it).load(item.musicIconUrl).error(R.drawable.icon_app_logo).placeholder(R.drawable.icon_app_logo).into(it)
            }
            holder.setText(R.id.tv_music_name, item.musicName.trim()).setText(R.id.tv_singer, item.musicSinger.trim())
        }
    }

    override fun getLayoutId() = R.layout.activity_sheet

    override fun initDataObserver() {}

    override fun initView() {
        // The cast needs the sheet extra under EXTRA_SHEET, which start() puts there; without it
        // the cast throws.
        val sheet = intent.getSerializableExtra(EXTRA_SHEET) as SheetEntity
        mDataBinding.apply {
            mustTitleAny.text = sheet.name
            mustBackAny.throttleClick { finish() }
            // "Play all" starts at index 0. Before the songs load, or on an empty sheet, it does
            // nothing, because play checks adapter.data first.
            mustPlayAllAny.throttleClick { play(0) }
            mustRecyclerView.layoutManager = LinearLayoutManager(this@SheetActivity)
            mustRecyclerView.adapter = adapter
        }
        adapter.setOnItemClickListener { _, _, position -> play(position) }
        lifecycleScope.launch {
            val songs = SheetRepository.getMusic(sheet.id)
            adapter.setList(songs)
            // An empty sheet shows the empty view in place of the list.
            ViewVisibility.showIf(mDataBinding.mustEmptyView, songs.isEmpty())
            ViewVisibility.showIf(mDataBinding.mustRecyclerView, songs.isNotEmpty())
        }
    }

    private fun play(index: Int) {
        if (adapter.data.isEmpty()) return
        val playlist = Playlist.builder()
        adapter.data.forEach {
            playlist.append(
                MusicItem.builder().setMusicId(it.musicId).setTitle(it.musicName).setArtist(it.musicSinger).setAlbum(it.musicDesc)
                    .setDuration(it.musicDuration.toIntOrNull() ?: 0).autoDuration().setPlayCount(it.musicPlayCount.toIntOrNull() ?: 0)
                    .setUri(it.musicUrl).setIconUri(it.musicIconUrl).build()
            )
        }
        // Only hands the playlist to the player; unlike the search and rank taps, no player screen
        // is opened here.
        playerViewModel.setPlaylist(playlist.build(), index, true)
    }

    companion object {
        private const val EXTRA_SHEET = "sheet"

        fun start(context: Context, sheet: SheetEntity) {
            // initView reads the sheet back with getSerializableExtra under this same key.
            context.startActivity(Intent(context, SheetActivity::class.java).putExtra(EXTRA_SHEET, sheet))
        }
    }
}
