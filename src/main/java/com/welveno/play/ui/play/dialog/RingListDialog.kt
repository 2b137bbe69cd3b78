/*
 * Shows the current playlist in a bottom sheet, marks the row whose title matches the playing
 * item, and plays or pauses a row when it is tapped. Rows are built in updateList once getPlaylist
 * delivers the playlist. An observer on the playing item then re-marks those same rows whenever
 * the item changes. Both paths compare by title, so rows that share a title are marked together.
 * PlayerInitializer.initialize runs before any other use of the view model in onCreateView.
 */
package com.welveno.play.ui.play.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welveno.play.databinding.FragmentDialogRingListBinding
import com.welveno.play.ui.play.adapter.RingListAdapter
import com.welveno.play.ui.play.adapter.RingListModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jzyldqxkkykj.xkkykjjzyldq.R
import snow.player.lifecycle.PlayerViewModel
import snow.player.playlist.Playlist
import unnamed.PlayerInitializer

class RingListDialog : BottomSheetDialogFragment() {


    /**
     * 播放器View模型
     */
    private val playerViewModel: PlayerViewModel by lazy {
        // ViewModelProvider(this) scopes the view model to this dialog fragment, so it is created
        // lazily on first use and kept only for this fragment's lifetime.
        ViewModelProvider(this)[PlayerViewModel::class.java]
    }

    /**
     * ViewBinding
     */
    private lateinit var binding: FragmentDialogRingListBinding

    /**
     * 列表适配器
     */
    private val ringListAdapter: RingListAdapter by lazy {
        RingListAdapter()
    }


    override fun getTheme(): Int {
        return R.style.DialogFragmentStyle
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        PlayerInitializer.initialize(requireContext(), playerViewModel)

        // 初始化ViewBinding
        binding = FragmentDialogRingListBinding.inflate(LayoutInflater.from(requireContext()))

        // 设置列表布局
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        // 设置适配器
        binding.recyclerView.adapter = ringListAdapter

        // 监听播放器数据，更新选中状态
        playerViewModel.getPlayingMusicItem().observe(this) {
            // Changes the flags of the existing row objects in place and then hands the rows back
            // to the adapter so the marks are redrawn; if the playlist has not arrived yet there
            // are no rows to mark.
            ringListAdapter.data.forEach { model ->
                model.isSelect = model.musicItem.title == (it?.title ?: "")
            }
            ringListAdapter.setList(ringListAdapter.data)
        }

        // The playlist comes back through a callback rather than as a return value, so rows appear
        // only when updateList runs.
        playerViewModel.getPlayerClient().getPlaylist {
            updateList(it)
        }

        // 设置列表项的点击监听
        ringListAdapter.setOnItemClickListener(::onItemClick)


        return binding.root
    }


    /**
     * 更新列表
     */
    private fun updateList(playlist: Playlist) {
        // A new list replaces the old rows; each row's flag is taken from getPlayingMusicItem() as it is at build
        // time.
        val ringList = ArrayList<RingListModel>()
        // An empty playlist produces an empty list, which clears the adapter.
        playlist.allMusicItem.forEach {
            ringList.add(RingListModel(
                musicItem = it,
                isSelect = it.title == (playerViewModel.getPlayingMusicItem().value?.title ?: "")
            ))
        }
        ringListAdapter.setList(ringList)
    }

    /**
     * 点击了列表项目
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The row position is the item's index in the playlist, because updateList adds rows in
        // allMusicItem order.
        playerViewModel.playPause(position)
    }

}
