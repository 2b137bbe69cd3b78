/*
 * Shows a grid-style home page: a search entry, six category tiles that each open HomeTypeActivity
 * with its own key, a feed ad loaded lazily, and a bottom player bar. As in the list home page,
 * the player view model is initialised in initVar, and initDataObserver shows the bar only while a
 * music item is playing. The fragment also opts into event registration and subscribes to
 * RefreshListEvent on the main thread.
 */
package com.welveno.play.ui.home

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.welveno.base.base.AdBaseLazyFragment
import com.welveno.play.databinding.FragmentGridHomeBinding
import com.welveno.play.event.RefreshListEvent
import com.welveno.play.ui.home.activity.HomeTypeActivity
import com.welveno.play.ui.home.viewmodel.HomeFragmentViewModel
import com.welveno.play.ui.play.fragment.BottomBarFragment
import com.welveno.play.ui.search.SearchActivity
import com.gyf.immersionbar.ImmersionBar
import com.jzyldqxkkykj.xkkykjjzyldq.R
import org.greenrobot.eventbus.ThreadMode
import snow.player.lifecycle.PlayerViewModel
import unnamed.PageCallback
import unnamed.PlayerInitializer
import org.greenrobot.eventbus.Subscribe
import unnamed.ViewVisibility
import unnamed.show

class HomeGridFragment : AdBaseLazyFragment<HomeFragmentViewModel, FragmentGridHomeBinding>(), PageCallback {
    /**
     * Scoped to this fragment, so it is separate from the player view model of any other fragment.
     */
    private val playerViewModel: PlayerViewModel by lazy {
        ViewModelProvider(this).get(PlayerViewModel::class.java)
    }

    companion object {
        fun create(): HomeGridFragment {
            return HomeGridFragment()
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_grid_home

    override fun initVar() {
        super.initVar()
        // Same initialisation as the list fragment, needed before the getPlayingMusicItem() observer in
        // initDataObserver.
        PlayerInitializer.initialize(requireContext(), playerViewModel)
    }

    override fun initView() {
        mDataBinding.topView.let {
            // Makes the status bar transparent with light icons and uses topView as the title bar,
            // so content is offset below the status bar.
            ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(false)
                .titleBar(it)
                .init()
        }
        mDataBinding.apply {
            searchLayout.setOnClickListener {
                SearchActivity.startActivity(requireContext())
            }
            // These category keys differ from the ones the list home page passes to
            // HomeTypeActivity.
            hotLayout.setOnClickListener { HomeTypeActivity.launch(requireActivity(), "hot") }
            dianyinLayout.setOnClickListener {
                HomeTypeActivity.launch(requireActivity(), "electric")
            }
            xindongLayout.setOnClickListener {
                HomeTypeActivity.launch(
                    requireActivity(),
                    "heart",
                )
            }
            lightLayout.setOnClickListener {
                HomeTypeActivity.launch(
                    requireActivity(),
                    "light",
                )
            }
            guofengLayout.setOnClickListener {
                HomeTypeActivity.launch(requireActivity(), "original")
            }
            newsongLayout.setOnClickListener {
                HomeTypeActivity.launch(requireActivity(), "new")
            }
            // replace rather than add, so running initView again swaps the bottom bar instead of
            // stacking a second one.
            childFragmentManager
                .beginTransaction()
                .replace(R.id.fragmentContainer, BottomBarFragment())
                .commit()
        }
    }

    override fun onCallback() {
    }

    override fun initDataObserver() {
        // A null playing item hides the bottom bar container; any item shows it.
        playerViewModel.getPlayingMusicItem()
            .observe(this) {
                if (it == null) {
                    ViewVisibility.gone(mDataBinding.fragmentContainer)
                } else {
                    mDataBinding.fragmentContainer.show()
                }
            }
    }

    override fun lazyLoadData() {
        // The layout must contain fl_ad, since a missing view makes this cast throw; unlike the
        // list page, no callbacks toggle the container's visibility.
        val frameLayout = mDataBinding.root.findViewById<View>(R.id.fl_ad) as ViewGroup
        adStartFeed(frameLayout)
    }

    override fun regEvent(): Boolean {
        return true
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so views could be touched from here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun reloadData(event: RefreshListEvent) {
    }
}
