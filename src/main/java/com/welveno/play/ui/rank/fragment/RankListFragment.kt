/*
 * Shows three ranking lists as pages of a ViewPager2, with a row of three tabs above them and a
 * bottom player bar below. lazyLoadData asks the view model to load the lists. Each emission of
 * getGroupsLiveData then rebuilds one RankListItemFragment per group and attaches a new adapter.
 * Tab clicks move the pager, and the page-change callback restyles the tabs, so selection state
 * has a single source. A RefreshListEvent refreshes the pages' adapters in place without
 * rebuilding them.
 */
package com.welveno.play.ui.rank.fragment

import android.graphics.Typeface
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.welveno.base.base.AdBaseLazyFragment
import com.welveno.play.databinding.FragmentRankListBinding
import com.welveno.play.event.RefreshListEvent
import com.welveno.play.ui.home.viewmodel.RingtoneBean
import com.welveno.play.ui.play.fragment.BottomBarFragment
import com.welveno.play.ui.rank.viewmodel.RankListFragmentViewModel
import com.welveno.play.ui.search.SearchActivity
import com.gyf.immersionbar.ImmersionBar
import com.jzyldqxkkykj.xkkykjjzyldq.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import snow.player.lifecycle.PlayerViewModel
import unnamed.DeviceCompat
import unnamed.PlayerInitializer
import unnamed.ViewVisibility
import unnamed.throttleClick
import unnamed.show

class RankListFragment : AdBaseLazyFragment<RankListFragmentViewModel, FragmentRankListBinding>() {

    /**
     * This PlayerViewModel is scoped to this fragment, so it is a separate instance from the one
     * each rank page creates for itself. Here it only drives whether the bottom bar is visible.
     */
    private val playerViewModel by lazy {
        ViewModelProvider(this).get(PlayerViewModel::class.java)
    }

    /**
     * Stays empty until the groups arrive, which lets reloadData tell whether the pages exist yet.
     * Each emission of the groups replaces the whole list.
     */
    private var rankFragments: List<RankListItemFragment> = emptyList()

    companion object {
        fun newInstance(): RankListFragment {
            return RankListFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_rank_list
    }

    override fun initDataObserver() {
        playerViewModel.getPlayingMusicItem().observe(this) {
            // The bottom player bar is only shown while a track is loaded
            if (it == null) {
                ViewVisibility.hide(mDataBinding.fragmentContainer)
            } else {
                mDataBinding.fragmentContainer.show()
            }
        }
        // Every emission rebuilds all pages, so the pager always shows the latest groups produced
        // by loadList.
        mViewModel.getGroupsLiveData().observe(this) { groups -> initViewPager(groups) }
    }

    /**
     * Needs at least three groups, because groups[0] to groups[2] are read directly: a list of two
     * throws IndexOutOfBoundsException. Any groups after the third are ignored.
     */
    private fun initViewPager(groups: List<ArrayList<RingtoneBean>>) {
        rankFragments = listOf(
            RankListItemFragment.newInstance(groups[0]),
            RankListItemFragment.newInstance(groups[1]),
            RankListItemFragment.newInstance(groups[2])
        )
        // Detaching first lets the pager drop the old adapter before the new one, built over the
        // fresh rankFragments, is attached.
        mDataBinding.viewPager.adapter = null
        // The adapter is tied to this fragment's childFragmentManager and lifecycle.
        mDataBinding.viewPager.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            // Returns the prebuilt page for that index instead of creating a new one, so position
            // 1 always shows the second group.
            override fun createFragment(position: Int): Fragment {
                return pages[position]
            }

            override fun getItemCount(): Int {
                return pages.size
            }
        }
        // Keeps the tabs in step with the pager whether the page changed by a swipe or by one of
        // the tab clicks in initView.
        mDataBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Each branch marks only its own tab as selected. In the alternate style it also
                // shows only that tab's marker image, makes its label 18sp bold while the other
                // two get 16sp normal, and swaps the top background to the matching drawable.
                // Positions outside 0 to 2 change nothing.
                when (position) {
                    0 -> {
                        mDataBinding.tvRankList1.isSelected = true
                        mDataBinding.tvRankList2.isSelected = false
                        mDataBinding.tvRankList3.isSelected = false

                        if (DeviceCompat.isAltStyle()) {
                            mDataBinding.root.findViewById<ImageView>(R.id.iv_rank1)?.show()
                            mDataBinding.root.findViewById<ImageView>(R.id.iv_rank2)?.let(ViewVisibility::hide)
                            mDataBinding.root.findViewById<ImageView>(R.id.iv_rank3)?.let(ViewVisibility::hide)

                            mDataBinding.tvRankList1.textSize = 18f
                            mDataBinding.tvRankList1.typeface = Typeface.defaultFromStyle(Typeface.BOLD)

                            mDataBinding.tvRankList2.textSize = 16f
                            mDataBinding.tvRankList2.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)

                            mDataBinding.tvRankList3.textSize = 16f
                            mDataBinding.tvRankList3.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)

                            mDataBinding.root.findViewById<ImageView>(R.id.iv_rank_top_bg)?.setImageResource(R.drawable.ic_rank_list_bg)
                        }
                    }
                    1 -> {
                        mDataBinding.tvRankList1.isSelected = false
                        mDataBinding.tvRankList2.isSelected = true
                        mDataBinding.tvRankList3.isSelected = false

                        if (DeviceCompat.isAltStyle()) {
                            mDataBinding.root.findViewById<ImageView>(R.id.iv_rank1)?.let(ViewVisibility::hide)
                            mDataBinding.root.findViewById<ImageView>(R.id.iv_rank2)?.show()
                            mDataBinding.root.findViewById<ImageView>(R.id.iv_rank3)?.let(ViewVisibility::hide)

                            mDataBinding.tvRankList1.textSize = 16f
                            mDataBinding.tvRankList1.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)

                            mDataBinding.tvRankList2.textSize = 18f
                            mDataBinding.tvRankList2.typeface = Typeface.defaultFromStyle(Typeface.BOLD)

                            mDataBinding.tvRankList3.textSize = 16f
                            mDataBinding.tvRankList3.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)

                            mDataBinding.root.findViewById<ImageView>(R.id.iv_rank_top_bg)?.setImageResource(R.drawable.ic_rank_list_bg_2)
                        }
                    }
                    2 -> {
                        mDataBinding.tvRankList1.isSelected = false
                        mDataBinding.tvRankList2.isSelected = false
                        mDataBinding.tvRankList3.isSelected = true

                        if (DeviceCompat.isAltStyle()) {
                            mDataBinding.root.findViewById<ImageView>(R.id.iv_rank1)?.let(ViewVisibility::hide)
                            mDataBinding.root.findViewById<ImageView>(R.id.iv_rank2)?.let(ViewVisibility::hide)
                            mDataBinding.root.findViewById<ImageView>(R.id.iv_rank3)?.show()

                            mDataBinding.tvRankList1.textSize = 16f
                            mDataBinding.tvRankList1.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)

                            mDataBinding.tvRankList2.textSize = 16f
                            mDataBinding.tvRankList2.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)

                            mDataBinding.tvRankList3.textSize = 18f
                            mDataBinding.tvRankList3.typeface = Typeface.defaultFromStyle(Typeface.BOLD)

                            mDataBinding.root.findViewById<ImageView>(R.id.iv_rank_top_bg)?.setImageResource(R.drawable.ic_rank_list_bg_3)
                        }
                    }
                }
            }
        })
    }

    /**
     * The adapter reads this at createFragment time, so it always sees the current rankFragments.
     */
    val pages: List<RankListItemFragment> get() = rankFragments

    override fun initView() {
        ImmersionBar.with(this).titleBar(mDataBinding.titleBar).init()
        PlayerInitializer.initialize(requireContext(), playerViewModel)
        // The bottom player bar goes into fragmentContainer, which the observer in
        // initDataObserver hides while no track is playing.
        childFragmentManager.beginTransaction().replace(R.id.fragmentContainer, BottomBarFragment()).commit()
        mDataBinding.run {
            // Starts with the first tab selected to match the pager's initial page 0. After that,
            // onPageSelected keeps the tabs in step.
            tvRankList1.isSelected = true
            tvRankList2.isSelected = false
            tvRankList3.isSelected = false

            if (DeviceCompat.isAltStyle()) {
                mDataBinding.root.findViewById<ImageView>(R.id.iv_rank1)?.show()
                mDataBinding.root.findViewById<ImageView>(R.id.iv_rank2)?.let(ViewVisibility::hide)
                mDataBinding.root.findViewById<ImageView>(R.id.iv_rank3)?.let(ViewVisibility::hide)

                mDataBinding.root.findViewById<ImageView>(R.id.iv_rank_top_bg)?.setImageResource(R.drawable.ic_rank_list_bg)
            }
            // Tab clicks only change the pager's current item, and the styling follows through
            // onPageSelected.
            tvRankList1.throttleClick {
                viewPager.currentItem = 0
            }
            tvRankList2.throttleClick {
                viewPager.currentItem = 1
            }
            tvRankList3.throttleClick {
                viewPager.currentItem = 2
            }
            llSearch.throttleClick {
                SearchActivity.startActivity(requireContext())
            }
        }
    }

    /**
     * Only starts the load; the pages are built later, when getGroupsLiveData emits.
     */
    override fun lazyLoadData() {
        mViewModel.loadList()
    }

    override fun regEvent(): Boolean {
        return true
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, which the adapter notifications need.
     * The method acts only in the alternate style and only once the pages exist. A page whose view
     * has not been set up yet has a null adapter, and the safe call skips it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun reloadData(event: RefreshListEvent) {
        if (DeviceCompat.isAltStyle() && rankFragments.isNotEmpty()) {
            rankFragments[0].adapter?.notifyDataSetChanged()
            rankFragments[1].adapter?.notifyDataSetChanged()
            rankFragments[2].adapter?.notifyDataSetChanged()
        }
    }

}
