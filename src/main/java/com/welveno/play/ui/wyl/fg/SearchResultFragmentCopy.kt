/*
 * Shows search results for one keyword as a ringtone list and starts playback when a row is
 * tapped. The keyword goes from newInstance through the fragment arguments into the view model,
 * which owns the ringtone collection and a load state. Pull-to-refresh and load-more hand their
 * work to the view model. Each FINISH state stops both indicators, toggles the empty view and
 * redraws the list. A tap rebuilds a playlist from every row, passes it to the fragment-scoped
 * player view model and opens the playback screen.
 */
package com.welveno.play.ui.wyl.fg

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.welveno.base.base.AdBaseLazyFragment
import com.welveno.play.databinding.FragmentSearchResultBinding
import com.welveno.play.databinding.ItemHomeLayoutBinding
import com.welveno.play.ui.home.viewmodel.RingtoneBean
import com.welveno.play.ui.play.activity.PlayMusicActivity
import com.welveno.play.ui.wyl.tool.MiniAdapter
import com.welveno.play.ui.wyl.vm.SearchResultViewModelCopy
import com.jzyldqxkkykj.xkkykjjzyldq.R
import snow.player.audio.MusicItem
import snow.player.lifecycle.PlayerViewModel
import snow.player.playlist.Playlist
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import unnamed.LoadState
import unnamed.PlayerInitializer
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import unnamed.ViewVisibility
import unnamed.loadImage
import unnamed.show

class SearchResultFragmentCopy : AdBaseLazyFragment<SearchResultViewModelCopy, FragmentSearchResultBinding>(),
    OnLoadMoreListener,
    OnRefreshListener {
    /**
     * Assigned in initView, and it is lateinit, so the load-state observer would throw if it
     * touched the adapter before then.
     */
    private lateinit var homeRingtoneAdapter: MiniAdapter<RingtoneBean, ItemHomeLayoutBinding>

    private var keyword: String = ""
    /**
     * Scoped to this fragment and created on first access, which is the initializer call at the
     * start of initView.
     */
    private val playerViewModel by lazy { ViewModelProvider(this)[PlayerViewModel::class.java] }

    companion object {

        fun newInstance(keyword: String): SearchResultFragmentCopy {
            val fragment = SearchResultFragmentCopy()
            val args = Bundle()
            args.putString("keyword", keyword)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId() = R.layout.fragment_search_result

    override fun initView() {
        PlayerInitializer.initialize(requireContext(), playerViewModel)
        // Missing arguments or a missing key fall back to an empty keyword, which is still passed
        // to the view model.
        keyword = arguments?.getString("keyword") ?: ""
        mViewModel.setKeyword(keyword)

        with(mDataBinding.recyclerView) {
            // The adapter keeps the collection returned here, so new results appear only if the
            // view model changes that same collection.
            homeRingtoneAdapter = MiniAdapter(
                list = mViewModel.ringtones(),
                layoutId = R.layout.item_home_layout
            ) { holder, item, position ->
                holder.root.findViewById<View>(R.id.cl_content)?.show()
                ViewVisibility.gone(holder.flAd)
                holder.musicNameText.text = item.musicName.trim()
                holder.singerText.text = item.singer.trim()
                holder.root.setOnClickListener {
                    // position is the row's index in the adapter list, and the playlist is built
                    // from that list in the same order, so tapping the third row starts playback
                    // at index 2.
                    playPlaylist(item.id, position)
                }
                holder.imageView.loadImage(item.iconUrl)
            }
            layoutManager = LinearLayoutManager(requireContext())
            adapter = homeRingtoneAdapter
        }

        // 스마트 새로 고침 설정 및 리스너 추가
        mDataBinding.fragmentSmartRefresh.setEnableLoadMore(true)
        mDataBinding.fragmentSmartRefresh.setOnRefreshListener(this) // 리스너 설정
        mDataBinding.fragmentSmartRefresh.setOnLoadMoreListener(this)
    }

    override fun initDataObserver() {
        mViewModel.loadState().observe(this) { state ->
            if (state == LoadState.FINISH) {
                mDataBinding.fragmentSmartRefresh.finishRefresh()
                mDataBinding.fragmentSmartRefresh.finishLoadMore()
                if (mViewModel.ringtones().isEmpty()) {
                    mDataBinding.root.findViewById<View>(R.id.ll_empty)?.show() // 빈 보기 표시
                } else {
                    mDataBinding.root.findViewById<View>(R.id.ll_empty)?.let(ViewVisibility::gone) // 빈 보기 숨기기
                }
                // Told of every change, so an emptied list drops its old rows too.
                homeRingtoneAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Every tap rebuilds the whole playlist from the current rows; id is used only for the
     * activity extra.
     */
    private fun playPlaylist(id: String?, position: Int) {
        val playlistBuilder = Playlist.builder()
        homeRingtoneAdapter.list.forEach {
            val songId = it.id
            val name = it.musicName
            val singer = it.singer
            val source = it.desc
            // Durations and play counts arrive as strings, and anything that does not parse as an
            // Int, such as an empty string or "3:00", becomes 0.
            val duration = it.duration.toIntOrNull() ?: 0
            val url = it.url
            val iconUrl = it.iconUrl
            val musicItem = MusicItem.builder()
                .setMusicId(songId)
                .setTitle(name)
                .setArtist(singer)
                .setAlbum(source)
                .setDuration(duration)
                .autoDuration()
            playlistBuilder.append(
                musicItem.setPlayCount(
                    it.playCount.toIntOrNull() ?: 0
                ).setUri(url).setIconUri(iconUrl).build()
            )
        }
        val newList = playlistBuilder.build()
        playerViewModel.setPlaylist(newList, position, true)
        val intent = Intent(requireContext(), PlayMusicActivity::class.java)
        // A null id is sent as an empty string under the "ID" extra.
        intent.putExtra("ID", id ?: "")
        startActivity(intent) // 启动PlayMusicActivity
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mViewModel.loadMore() // 加载更多
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.refresh() // 刷新数据
    }

    /**
     * autoRefresh goes through the listener set in initView, so the first load takes the same path
     * as a pull-to-refresh and ends in the same FINISH handling.
     */
    override fun lazyLoadData() {
        // 首次加载数据
        mDataBinding.fragmentSmartRefresh.autoRefresh()
    }
}
