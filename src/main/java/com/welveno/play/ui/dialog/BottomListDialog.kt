/*
 * Shows a bottom sheet configured entirely through a Builder. The Builder collects the list, the
 * playing index and four callbacks, and build() hands the Builder itself to the dialog, which
 * reads it in onCreate. A row tap marks that row locally and then calls onItemClick. A
 * remove-button tap only forwards the position. The mode icon comes from the provider when the
 * sheet is created and is replaced by whatever onModeClick returns.
 */
package com.welveno.play.ui.dialog

import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jzyldqxkkykj.xkkykjjzyldq.R
import snow.player.audio.MusicItem

/**
 * The playlist sheet: the queue with the playing row marked, a remove button per row, and the
 * play-mode icon, which steps the mode on a tap (the callback returns the new icon, 0 for none).
 */
class BottomListDialog private constructor(context: Context, private val builder: Builder) : BottomSheetDialog(context) {

    private val adapter = SimpleListTextAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.play_bottom_sheet_dialog)
        // The !! throws if the layout lacks iv_mode.
        val mode = findViewById<ImageView>(R.id.iv_mode)!!
        // A missing provider or a 0 result leaves the icon set in the layout.
        builder.modeIconProvider?.invoke()?.takeIf { it != 0 }?.let(mode::setImageResource)
        // The callback steps the mode and returns the icon to show; 0 or no callback keeps the
        // current icon.
        mode.setOnClickListener { builder.onModeClick?.invoke()?.takeIf { it != 0 }?.let(mode::setImageResource) }
        findViewById<RecyclerView>(R.id.recycler_view)!!.let {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = adapter
        }
        // The highlight moves before the callback runs, so it does not wait for the caller.
        adapter.setOnItemClickListener { _, _, position ->
            select(position)
            builder.onItemClick?.invoke(position)
        }
        adapter.addChildClickViewIds(R.id.iv_btm_list_del)
        // Only forwards the position; the row stays until the caller sends a new list through
        // updateList.
        adapter.setOnItemChildClickListener { _, _, position -> builder.onItemRemove?.invoke(position) }
        // The first fill uses the list and index held by the builder.
        updateList(builder.musicList, builder.currentIndex)
    }

    /** Shows [list] with the row at [index] marked as playing. */
    fun updateList(list: List<MusicItem>, index: Int) {
        // The selection is set before setList, so the rebinding draws the new mark.
        adapter.setSelectedPosition(index)
        adapter.setList(list)
    }

    private fun select(position: Int) {
        adapter.setSelectedPosition(position)
        // A full refresh redraws both the previously marked row and the new one.
        adapter.notifyDataSetChanged()
    }

    class Builder(private val context: Context) {
        internal var musicList: List<MusicItem> = emptyList()
        /**
         * Index of the playing row; it stays 0 unless setCurrentIndex is called.
         */
        internal var currentIndex = 0
        internal var onItemClick: ((Int) -> Unit)? = null
        internal var modeIconProvider: (() -> Int)? = null
        internal var onModeClick: (() -> Int)? = null
        internal var onItemRemove: ((Int) -> Unit)? = null

        fun setMusicList(list: List<MusicItem>) = apply { musicList = list }
        fun setCurrentIndex(index: Int) = apply { currentIndex = index }
        fun setOnItemClick(listener: (Int) -> Unit) = apply { onItemClick = listener }
        fun setModeIconProvider(provider: () -> Int) = apply { modeIconProvider = provider }
        fun setOnModeClick(listener: () -> Int) = apply { onModeClick = listener }
        fun setOnItemRemove(listener: (Int) -> Unit) = apply { onItemRemove = listener }
        /**
         * The dialog reads the builder's fields in onCreate and at click time, so setters called
         * after build but before show still take effect.
         */
        fun build() = BottomListDialog(context, this)
    }
}
