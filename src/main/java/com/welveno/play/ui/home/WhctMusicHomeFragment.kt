/*
 * Home screen fragment that shows how many items are in the recently played, often played and
 * collected lists, and opens the matching list, search or category screen when a row is tapped. It
 * also hosts a bottom player bar that is visible only while the player reports a playing item. The
 * player view model is built lazily on first use, handed to PlayerInitializer in initVar, and
 * observed in initDataObserver. onResume reloads all three counts each time the fragment returns
 * to the front, so changes made on other screens show up on return. The feed ad is requested in
 * lazyLoadData through the host activity.
 */
package com.welveno.play.ui.home

import android.content.Intent

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.welveno.base.base.AdBaseActivity
import com.welveno.base.base.AdBaseLazyFragment
import com.welveno.play.databinding.FragmentWhctMusicHomeBinding
import com.welveno.play.ui.home.activity.HomeTypeActivity
import com.welveno.play.ui.home.viewmodel.HomeFragmentViewModel
import com.welveno.play.ui.mymusic.activity.LoveActivity
import com.welveno.play.ui.mymusic.activity.OftenActivity
import com.welveno.play.ui.mymusic.activity.RecentlyActivity
import com.welveno.play.ui.play.fragment.BottomBarFragment
import com.welveno.play.ui.search.SearchActivity
import com.gyf.immersionbar.ImmersionBar
import com.jzyldqxkkykj.xkkykjjzyldq.R

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import snow.player.audio.MusicItem
import snow.player.lifecycle.PlayerViewModel

import unnamed.MusicCollectionRepository
import unnamed.OftenRepository
import unnamed.PlayerInitializer
import unnamed.RingHistoryRepository
import unnamed.throttleClick
import unnamed.ViewVisibility
import kotlinx.coroutines.Dispatchers

class WhctMusicHomeFragment :
    AdBaseLazyFragment<HomeFragmentViewModel, FragmentWhctMusicHomeBinding>() {

    /**
     * Scoped to this fragment through ViewModelProvider(this), so it is separate from any
     * PlayerViewModel held by the activity; it is created on first access.
     */
    private val playerViewModel: PlayerViewModel by lazy {
        ViewModelProvider(this).get(PlayerViewModel::class.java)
    }

    /**
     * A getter rather than a stored field, so each read returns whatever mDataBinding the base
     * class holds at that moment.
     */
    private val binding get() = mDataBinding

    companion object {
        fun newInstance() = WhctMusicHomeFragment()
    }

    /**
     * Starts three independent coroutines; they can finish in any order because each one writes
     * only its own count view.
     */
    override fun onResume() {
        super.onResume()
        loadRecentlyData()
        loadOftenData()
        loadLoveData()
    }

    // Counts are read off the main thread and written back to the views on the main thread
    private fun loadLoveData() {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                val data = MusicCollectionRepository.getAll()
                withContext(Dispatchers.Main) {
                    // A null list and an empty list both show "0"; a list of three collected items
                    // shows "3".
                    if (!data.isNullOrEmpty()) {
                        binding.tvLoveCount.text = data.size.toString()
                    } else {
                        binding.tvLoveCount.text = "0"
                    }
                }
            }
        }
    }

    private fun loadOftenData() {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                val data = OftenRepository.getAll()
                withContext(Dispatchers.Main) {
                    // Unlike the other two loaders, this check has no null branch, so it depends
                    // on getAll returning a list.
                    if (data.isEmpty()) {
                        binding.tvOftenCount.text = "0"
                    } else {
                        binding.tvOftenCount.text = data.size.toString()
                    }
                }
            }
        }
    }

    private fun loadRecentlyData() {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                val data = RingHistoryRepository.getAll()
                withContext(Dispatchers.Main) {
                    if (!data.isNullOrEmpty()) {
                        binding.tvRecentlyCount.text = data.size.toString()
                    } else {
                        binding.tvRecentlyCount.text = "0"
                    }
                }
            }
        }
    }

    override fun initDataObserver() {
        // A null item means nothing is playing, so the container holding BottomBarFragment is
        // hidden; any non-null item shows it again.
        playerViewModel.getPlayingMusicItem().observe(this) { musicItem: MusicItem? ->
            if (musicItem == null) {
                ViewVisibility.hide(binding.fragmentContainer)
            } else {
                ViewVisibility.show(binding.fragmentContainer)
            }
        }
    }

    override fun initVar() {
        super.initVar()
        // Uses requireContext, so this must run while the fragment is attached, or it throws.
        PlayerInitializer.initialize(requireContext(), playerViewModel)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_whct_music_home
    }

    override fun initView() {
        ImmersionBar.with(this).titleBar(binding.topBar).init()

        // replace rather than add, so running initView again leaves a single BottomBarFragment in
        // the container instead of stacking copies.
        childFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, BottomBarFragment()).commit()

        bindClickListeners()
    }

    /**
     * Every row goes through throttleClick, and each row opens exactly one screen. The six
     * function rows all open HomeTypeActivity and differ only in the key string they pass, which
     * selects the category shown there.
     */
    private fun bindClickListeners() {
        binding.llRecently.let {
            throttleClick(it) {
                startActivity(Intent(requireActivity(), RecentlyActivity::class.java))
            }
        }

        binding.llOften.let {
            throttleClick(it) {
                startActivity(Intent(requireActivity(), OftenActivity::class.java))
            }
        }

        binding.llLove.let {
            throttleClick(it) {
                startActivity(Intent(requireActivity(), LoveActivity::class.java))
            }
        }

        binding.llSearch.let {
            throttleClick(it) {
                SearchActivity.startActivity(requireContext())
            }
        }

        binding.llFunc1.let {
            throttleClick(it) {
                HomeTypeActivity.Launcher.launch(requireActivity(), "heart")
            }
        }

        binding.llFunc2.let {
            throttleClick(it) {
                HomeTypeActivity.Launcher.launch(requireActivity(), "light")
            }
        }

        binding.llFunc3.let {
            throttleClick(it) {
                HomeTypeActivity.Launcher.launch(requireActivity(), "original")
            }
        }

        binding.llFunc4.let {
            throttleClick(it) {
                HomeTypeActivity.Launcher.launch(requireActivity(), "new")
            }
        }

        binding.llFunc5.let {
            throttleClick(it) {
                HomeTypeActivity.Launcher.launch(requireActivity(), "hot")
            }
        }

        binding.llFunc6.let {
            throttleClick(it) {
                HomeTypeActivity.Launcher.launch(requireActivity(), "electric")
            }
        }
    }

    /**
     * The host activity must be an AdBaseActivity and the fragment must be attached; otherwise the
     * cast throws. The ad is placed into flAd.
     */
    override fun lazyLoadData() {
        (context as AdBaseActivity<*, *>).adStartFeed(binding.flAd)
    }
}
