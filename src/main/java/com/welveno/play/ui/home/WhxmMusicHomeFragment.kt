/*
 * Builds the home screen: a horizontal selected list and a two-column ringtone grid, both filled
 * from HomeFragmentViewModel LiveData. Pull-to-refresh and load-more on smartRefresh call the view
 * model, and the observers then replace or append adapter data and close the matching indicator
 * through the stored refreshLayout. Tapping an item in either list turns that adapter's whole data
 * into a Playlist, gives it to the fragment-scoped PlayerViewModel at the tapped position and
 * opens PlayMusicActivity. A bottom bar is placed in fragmentContainer and is shown only while the
 * player reports a playing item.
 */
package com.welveno.play.ui.home

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.welveno.base.base.AdBaseActivity
import com.welveno.base.base.AdBaseLazyFragment
import com.welveno.play.databinding.FragmentHomeWhxmMusicBinding
import com.welveno.play.ui.home.adapter.HomeRingtoneAdapter
import com.welveno.play.ui.home.adapter.HomeSelectedAdapter
import com.welveno.play.ui.home.viewmodel.HomeFragmentViewModel
import com.welveno.play.ui.home.viewmodel.RingtoneBean
import com.welveno.play.ui.play.activity.PlayMusicActivity
import com.welveno.play.ui.play.fragment.BottomBarFragment
import com.welveno.play.ui.rank.activity.FeatureRankActivity
import com.welveno.play.ui.search.SearchActivity
import com.jzyldqxkkykj.xkkykjjzyldq.R
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration
import snow.player.audio.MusicItem
import snow.player.lifecycle.PlayerViewModel
import snow.player.playlist.Playlist
import unnamed.DensityUtil
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import unnamed.PlayerInitializer
import unnamed.divider
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import unnamed.TextUtil
import unnamed.throttleClick
import unnamed.ViewVisibility

/**
 * 主页
 */
class WhxmMusicHomeFragment:AdBaseLazyFragment<HomeFragmentViewModel,FragmentHomeWhxmMusicBinding>(), OnRefreshListener, OnLoadMoreListener {
    companion object{
        fun newInstance(): WhxmMusicHomeFragment {
            return WhxmMusicHomeFragment()
        }
    }
    private var selectedAdapter:HomeSelectedAdapter? = null
    private var ringtoneAdapter:HomeRingtoneAdapter? = null

    /**
     * Holds the layout from the latest refresh or load-more callback; it stays null until one of
     * them runs, so the observers use safe calls and finish nothing before that.
     */
    private var refreshLayout: RefreshLayout? = null

    /**
     * Scoped to this fragment through ViewModelProvider(this); it is first touched in initVar,
     * where it is handed to PlayerInitializer before any view uses it.
     */
    private val player by lazy{
        ViewModelProvider(this).get(PlayerViewModel::class.java)
    }

    //按列表播放并打开播放页
    private fun playSongs(clickedId:String?, position: Int, list: List<RingtoneBean>) {
        // One MusicItem is built for each bean in the same order, so the tapped position indexes
        // the same song in the playlist; a duration or play count that TextUtil cannot parse
        // becomes 0.
        val playlist = Playlist.builder().apply {
            list.forEach{
                append(MusicItem.builder().setMusicId(it.id)
                    .setTitle(it.musicName)
                    .setArtist(it.singer)
                    .setAlbum(it.desc)
                    .setDuration(TextUtil.toIntOrNull(it.duration)?:0)
                    .autoDuration().setPlayCount(TextUtil.toIntOrNull(it.playCount)?:0).setUri(it.url).setIconUri(it.iconUrl).build()
                )
            }
        }.build()
        player.setPlaylist(playlist,position,true)
        // A null clickedId is sent as an empty string, so the "ID" extra is always present.
        startActivity(Intent(requireContext(), PlayMusicActivity::class.java).also { mIntent-> mIntent.putExtra("ID", clickedId ?: "") })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        this.refreshLayout = refreshLayout
        mViewModel.refresh()
    }

    override fun getLayoutId(): Int = R.layout.fragment_home_whxm_music

    override fun initDataObserver() {
        mViewModel.selectedData().observe(this@WhxmMusicHomeFragment) { result ->
            selectedAdapter?.setList(result)
        }
        mViewModel.ringtoneData().observe(this@WhxmMusicHomeFragment) { result ->
            if (result.isEmpty()){
                ringtoneAdapter?.setEmptyView(R.layout.common_empty_layout)
            }else{
                ringtoneAdapter?.removeEmptyView()
            }
            ringtoneAdapter?.setList(result)
            // The refresh indicator closes only after the list has been replaced, and load-more
            // closes only after the append.
            refreshLayout?.finishRefresh()
        }
        mViewModel.moreRingtoneData().observe(this@WhxmMusicHomeFragment) { result ->
            ringtoneAdapter?.addData(result)
            refreshLayout?.finishLoadMore()
        }

        // A null playing item hides the bottom bar container, and any item shows it again.
        player.getPlayingMusicItem().observe(this@WhxmMusicHomeFragment) { item ->
            mDataBinding.fragmentContainer.also { if(null==item) ViewVisibility.hide(it) else  ViewVisibility.show(it)}
        }
    }

    override fun initVar() {
        super.initVar()
        PlayerInitializer.initialize(requireContext(), player)
    }

    override fun initView() {
        mDataBinding.searchBtn.setOnClickListener {
            SearchActivity.startActivity(requireContext())
        }

        // Each of the four chart tiles opens FeatureRankActivity with its own chart title and the
        // same true flag.
        throttleClick(mDataBinding.flMusicChart1){FeatureRankActivity.Launcher.startActivity(requireContext(),"甄选榜",true)}
        throttleClick(mDataBinding.flMusicChart2){FeatureRankActivity.Launcher.startActivity(requireContext(),"热歌榜",true)}
        throttleClick(mDataBinding.flMusicChart3){FeatureRankActivity.Launcher.startActivity(requireContext(),"必听榜",true)}
        throttleClick(mDataBinding.flMusicChart4){FeatureRankActivity.Launcher.startActivity(requireContext(),"情歌榜",true)}

        mDataBinding.rvSelected.also {rv->
            selectedAdapter = HomeSelectedAdapter()
            rv.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            // Adding the 12 dp transparent spacer only when no decoration exists keeps gaps from
            // stacking if this setup runs again on the same RecyclerView.
            if (rv.itemDecorationCount<=0){
                rv.addItemDecoration(
                    VerticalDividerItemDecoration.Builder(requireContext())
                        .color(Color.TRANSPARENT)
                        .size(DensityUtil.dpToPx(12))
                        .build()
                )
            }
            rv.adapter = selectedAdapter
            selectedAdapter?.setOnItemClickListener { _, _, position ->
                val bean = selectedAdapter?.data?.let { it.getOrNull(position) }
                val id = bean?.id
                val list = selectedAdapter?.data?: emptyList()
                playSongs(id,position,list)
            }
        }



        mDataBinding.rvRingtone.also { rv->
            ringtoneAdapter = HomeRingtoneAdapter()
            rv.layoutManager = GridLayoutManager(requireContext(), 2)
            // Applies the shared grid divider config, which sets 12 spacing for grid orientation.
            rv.divider(GridDividerConfig)
            rv.adapter = ringtoneAdapter
            ringtoneAdapter?.setOnItemClickListener { _, _, position ->
                val bean = ringtoneAdapter?.data?.let { it.getOrNull(position) }
                val id = bean?.id
                val list = ringtoneAdapter?.data?: emptyList()
                playSongs(id,position,list)
            }
        }
        // The footer is inflated with no parent and appended after the ringtone items, so the data
        // positions used by the click handler are unchanged.
        LayoutInflater.from(requireContext()).inflate(R.layout.foot_recently_layout, null).also { foot ->
            ringtoneAdapter?.addFooterView(foot)
        }

        mDataBinding.smartRefresh.setEnableLoadMore(true)
        // The fragment itself handles both callbacks, and each one stores the layout it receives
        // before calling the view model.
        mDataBinding.smartRefresh.setOnRefreshListener(this)
        mDataBinding.smartRefresh.setOnLoadMoreListener(this)

        //音乐播放加载
        childFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, BottomBarFragment())
            .commit()
    }



    override fun onLoadMore(refreshLayout: RefreshLayout) {
        this.refreshLayout = refreshLayout
        mViewModel.loadMore()
    }

    //懒加载：信息流广告并刷新列表
    override fun lazyLoadData() {
        (context as AdBaseActivity<*, *>).adStartFeed(mDataBinding.flAd, { ViewVisibility.show(mDataBinding.flAd) }) { ViewVisibility.hide(mDataBinding.flAd) }
        // Triggers the first data load through the normal refresh path, which calls onRefresh and
        // so sets refreshLayout before the data arrives.
        mDataBinding.smartRefresh.autoRefresh()
    }
}
