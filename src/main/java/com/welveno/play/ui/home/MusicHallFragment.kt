/*
 * Home screen with a search bar, nine category shortcuts, an ad slot and a bottom player bar
 * hosted as a child fragment. initVar passes the fragment-scoped PlayerViewModel to
 * PlayerInitializer. initDataObserver watches that view model's playing item and toggles the bar's
 * container. initView installs the bar and wires throttled clicks: search opens SearchActivity and
 * each category row launches HomeTypeActivity with a fixed type key.
 */
package com.welveno.play.ui.home

import androidx.fragment.app.viewModels
import com.welveno.base.base.AdBaseLazyFragment
import com.welveno.play.databinding.FragmentMusicHallBinding
import com.welveno.play.ui.home.activity.HomeTypeActivity
import com.welveno.play.ui.home.viewmodel.HomeFragmentViewModel
import com.welveno.play.ui.play.fragment.BottomBarFragment
import com.welveno.play.ui.search.SearchActivity
import com.jzyldqxkkykj.xkkykjjzyldq.R
import snow.player.lifecycle.PlayerViewModel
import unnamed.AdLoader
import unnamed.FragmentCallbacks
import unnamed.PlayerInitializer
import unnamed.ViewVisibility
import unnamed.throttleClick

/**
 * 音乐厅
 */
class MusicHallFragment : AdBaseLazyFragment<HomeFragmentViewModel, FragmentMusicHallBinding>(),
    FragmentCallbacks {

    /**
     * Scoped to this fragment by viewModels, so the initializer call and the playing-item observer
     * work on the same instance.
     */
    private val playerViewModel by viewModels<PlayerViewModel>()

    companion object FragmentFactory {
        fun newInstance() = MusicHallFragment()
    }

    override fun getLayoutId(): Int = R.layout.fragment_music_hall

    override fun onPageShow() {
    }

    override fun initDataObserver() {

        // The fragment itself is the lifecycle owner, so updates are delivered only while it is
        // active; a null item hides the bar container, and any non-null item shows it.
        playerViewModel.getPlayingMusicItem().observe(this) {
            // 根据当前播放的歌曲是否为空决定是否显示底部播放栏
            when (it == null) {
                true -> ViewVisibility.hide(mDataBinding.fragmentContainer)
                else -> ViewVisibility.show(mDataBinding.fragmentContainer)
            }
        }
    }

    override fun initVar() {
        super.initVar()
        PlayerInitializer.initialize(requireContext(), playerViewModel)
    }

    override fun initView() {
        // replace swaps out whatever child already sits in the container, so the container holds
        // one BottomBarFragment rather than stacking several; commit is asynchronous.
        childFragmentManager.beginTransaction().replace(
            R.id.fragmentContainer,
            BottomBarFragment()
        ).commit()

        mDataBinding.searchLayout.throttleClick(block = { // 搜索
            SearchActivity.startActivity(
                requireContext()
            )
        })

        // The nine rows differ only in the string key passed as the second launch argument.
        mDataBinding.llType1.throttleClick(block = { // 热门
            HomeTypeActivity.launcher.launch(requireActivity(), "hot")
        })

        mDataBinding.llType2.throttleClick(block = { // 最新
            HomeTypeActivity.launcher.launch(requireActivity(), "new")
        })

        mDataBinding.llType3.throttleClick(block = { // 原创
            HomeTypeActivity.launcher.launch(requireActivity(), "original")
        })

        mDataBinding.llType4.throttleClick(block = { // 老歌
            HomeTypeActivity.launcher.launch(requireActivity(), "old_song")
        })

        mDataBinding.llType5.throttleClick(block = { // 电音
            HomeTypeActivity.launcher.launch(requireActivity(), "electric")
        })

        mDataBinding.llType6.throttleClick(block = { // 嘻哈
            HomeTypeActivity.launcher.launch(requireActivity(), "hip_hop")
        })

        mDataBinding.llType7.throttleClick(block = { // 流行
            HomeTypeActivity.launcher.launch(requireActivity(), "popular")
        })

        mDataBinding.llType8.throttleClick(block = { // 伤心
            HomeTypeActivity.launcher.launch(requireActivity(), "heart")
        })

        mDataBinding.llType9.throttleClick(block = { // 轻快
            HomeTypeActivity.launcher.launch(requireActivity(), "light")
        })
    }

    override fun lazyLoadData() {
        // The ad is requested on the lazy-load path rather than in initView.
        AdLoader.load(requireActivity(), mDataBinding.adContainer)
    }
}
