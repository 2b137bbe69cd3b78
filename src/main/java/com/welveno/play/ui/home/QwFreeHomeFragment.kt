/*
 * Builds a home screen with a search entry, three tabs paged by a ViewPager2 of song lists, five
 * cards that open the song detail screen, a bottom player bar and an ad container. Tab taps and
 * page swipes both go through selectTab, which keeps the tab highlight and the current page in
 * step. A PlayerViewModel scoped to this fragment is passed to PlayerInitializer and observed, so
 * its playing item decides whether the bar's container is shown.
 */
package com.welveno.play.ui.home

import android.view.View
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.welveno.base.base.AdBaseLazyFragment
import com.welveno.play.databinding.FragmentHomeQwfreeBinding
import com.welveno.play.ui.home.activity.SongDetailActivity
import com.welveno.play.ui.home.viewmodel.HomeFragmentViewModel
import com.welveno.play.ui.play.fragment.BottomBarFragment
import com.welveno.play.ui.search.SearchActivity
import com.welveno.play.view.ViewPagerFragmentAdapter
import com.jzyldqxkkykj.xkkykjjzyldq.R
import snow.player.audio.MusicItem
import snow.player.lifecycle.PlayerViewModel
import unnamed.AdLoader
import unnamed.FragmentCallbacks
import unnamed.PlayerInitializer
import unnamed.ViewVisibility
import unnamed.throttleClick

class QwFreeHomeFragment : AdBaseLazyFragment<HomeFragmentViewModel, FragmentHomeQwfreeBinding>(),
    FragmentCallbacks {
    /**
     * Reads the base class's mDataBinding on every access instead of holding its own copy.
     */
    private val binding: FragmentHomeQwfreeBinding
        get() = mDataBinding

    /**
     * Because viewModels() scopes it to this fragment, the instance initialized in initVar is the
     * one observed in initDataObserver.
     */
    private val playerViewModel: PlayerViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.fragment_home_qwfree

    override fun onFragmentReady() {}

    override fun initDataObserver() {
        // 有歌曲时才显示底部播放栏
        playerViewModel.getPlayingMusicItem().observe(this) { music: MusicItem? ->
            if (music == null) {
                ViewVisibility.hide(binding.fragmentContainer)
            } else {
                ViewVisibility.show(binding.fragmentContainer)
            }
        }
    }

    override fun initVar() {
        super.initVar()
        // requireContext() throws if the fragment is not attached at this point.
        PlayerInitializer.initialize(requireContext(), playerViewModel)
    }

    override fun initView() {
        binding.llSearch.setOnClickListener { view -> onSearchClick(view) }

        setupViewPager()

        // tabs
        throttleClick(binding.tvBzb) { selectTab(0) }
        throttleClick(binding.tvRgb) { selectTab(1) }
        throttleClick(binding.tvLxb) { selectTab(2) }

        // 歌单卡片点击
        throttleClick(binding.tvGf) { SongDetailActivity.start(requireContext(), 0) }
        throttleClick(binding.tvLx) { SongDetailActivity.start(requireContext(), 1) }
        throttleClick(binding.tvYg) { SongDetailActivity.start(requireContext(), 2) }
        throttleClick(binding.tvQyy) { SongDetailActivity.start(requireContext(), 3) }
        throttleClick(binding.tvMy) { SongDetailActivity.start(requireContext(), 4) }

        // 初始选中第一个
        selectTab(0)

        // 加载底部播放栏
        childFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, BottomBarFragment())
            .commit()
    }

    override fun lazyLoadData() {
        AdLoader.loadAd(requireActivity(), binding.adContainer)
    }

    /**
     * 设置ViewPager
     */
    private fun setupViewPager() {
        // 设置ViewPager的适配器
        binding.viewPager.run {
            // Page order matches the tab indexes 0, 1 and 2 used by selectTab.
            val fragments = listOf(
                SongListFragment.newInstance(5),
                SongListFragment.newInstance(6),
                SongListFragment.newInstance(7)
            )
            // 保留全部页面
            offscreenPageLimit = fragments.size
            adapter = ViewPagerFragmentAdapter(this@QwFreeHomeFragment, fragments)
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Tapping tvRgb on page 0 calls selectTab(1), which moves the pager. The page
                    // callback then calls selectTab(1) again, but currentItem is already 1, so the
                    // guard stops the loop.
                    selectTab(position)
                }
            })
        }
    }

    private fun selectTab(index: Int) {
        // tab 选中状态
        binding.tvBzb.isSelected = index == 0
        binding.tvRgb.isSelected = index == 1
        binding.tvLxb.isSelected = index == 2
        // 同步 ViewPager 当前页
        if (binding.viewPager.currentItem != index) {
            binding.viewPager.setCurrentItem(index)
        }
    }

    private fun onSearchClick(view: View) {
        SearchActivity.startActivity(requireContext())
    }
}
