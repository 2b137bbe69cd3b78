/*
 * Hosts a search screen that swaps one child page in the fl container between recommendations and
 * keyword results. It also keeps a playback bar in must_container_any, visible only while the
 * player reports a playing item. initView initializes the player and installs the bar, then wires
 * cancel and Enter-to-submit and shows recommendations first. A non-empty submit switches to
 * results, saves the keyword to history and blocks repeat submits for 500 ms through
 * searchEnabled. lazyLoadData asks the host activity to start a feed ad in fl_ad.
 */
package com.welveno.play.ui.search.fragment

import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.welveno.base.base.AdBaseActivity
import com.welveno.base.base.AdBaseLazyFragment
import com.welveno.play.databinding.ActivitySearchBinding
import com.welveno.play.ui.play.fragment.BottomBarFragment
import com.welveno.play.ui.search.viewmodel.SearchActivityViewModel
import com.gyf.immersionbar.ImmersionBar
import com.jzyldqxkkykj.xkkykjjzyldq.R
import snow.player.lifecycle.PlayerViewModel
import unnamed.PlayerInitializer
import unnamed.ViewVisibility

class SearchFragment :
    AdBaseLazyFragment<SearchActivityViewModel, ActivitySearchBinding>() {

    companion object {
        fun create() = SearchFragment()
    }

    /**
     * Scoped to this fragment through ViewModelProvider(this), so its player state follows this
     * fragment's lifetime rather than the activity's.
     */
    private val playerViewModel: PlayerViewModel by lazy {
        ViewModelProvider(this)[PlayerViewModel::class.java]
    }

    /**
     * While false, Enter still moves the cursor to the end but skips showing results and saving
     * history.
     */
    private var searchEnabled = true

    override fun getLayoutId(): Int {
        return R.layout.activity_search
    }

    override fun initDataObserver() {
        // A null item hides the bar container and any other item shows it; if the container view
        // is missing, nothing changes.
        playerViewModel.getPlayingMusicItem().observe(this) { musicItem ->
            if (musicItem == null) {
                mDataBinding.root.findViewById<View>(R.id.must_container_any)?.let { ViewVisibility.hide(it) }
            } else {
                mDataBinding.root.findViewById<View>(R.id.must_container_any)?.let { ViewVisibility.show(it) }
            }
        }
    }

    override fun initView() {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).titleBar(mDataBinding.titleBar).init()

        // Runs before the bar fragment is added below.
        PlayerInitializer.initialize(requireContext(), playerViewModel)

        //初始化播放栏Fragment
        childFragmentManager
            .beginTransaction()
            .replace(R.id.must_container_any, BottomBarFragment())
            .commitAllowingStateLoss()

        //初始化视图与监听
        mDataBinding.run {
            // 点击后回到推荐页面
            btnCancel.setOnClickListener {
                resetToRecommend()
            }

            // 输入框键盘点击提交的监听
            etSearch.setOnEditorActionListener { view, _, event ->
                if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                    // 如果编辑框中有文字，才会跳转
                    if (etSearch.text.isNotEmpty() && searchEnabled) {
                        // 切换到搜索结果页面
                        showSearchResult(etSearch.text.toString())
                        // 保存到搜索历史
                        mViewModel.saveSearchHistory(etSearch.text.toString())
                    }
                    // 将光标设置到输入框的尾部
                    etSearch.setSelection(etSearch.text.toString().length)

                    // 500毫秒内屏蔽重复提交
                    searchEnabled = false
                    // Posted on the edit text, so the lock is lifted 500 ms after each Enter,
                    // whether or not a search ran.
                    etSearch.postDelayed({ searchEnabled = true }, 500)
                    // Returning true consumes the Enter event.
                    return@setOnEditorActionListener true
                }
                // Other actions, including callbacks whose event is null, return false and fall
                // through to default handling.
                false
            }
        }

        showRecommendFragment()
    }

    private fun showRecommendFragment() {
        //改变Fragment
        val fragment = SearchRecommendFragment.newInstance()
        // A new instance is created on every call, so it is bound each time before replacing the
        // current page.
        fragment.bindSearchFragment(this)
        childFragmentManager
            .beginTransaction()
            .replace(R.id.fl, fragment, SearchRecommendFragment::class.java.simpleName)
            .commit()
    }

    override fun lazyLoadData() {
        // Both the cast to AdBaseActivity and the !! throw if the host or the fl_ad view does not
        // match.
        val adContainer = mDataBinding.root.findViewById<FrameLayout>(R.id.fl_ad)
        (context as AdBaseActivity<*, *>).adStartFeed(adContainer!!)
    }

    /**
     * The tag set here is the one resetToRecommend looks up.
     */
    fun showSearchResult(keyword: String) {
        //改变Fragment
        childFragmentManager
            .beginTransaction()
            .replace(R.id.fl, SearchResultFragment.newInstance(keyword), SearchResultFragment::class.java.simpleName)
            .commit()
        // 收起键盘
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // 隐藏软键盘
        imm.hideSoftInputFromWindow(requireActivity().window.decorView.windowToken, 0)
        //改变搜索内容
        mDataBinding.etSearch.setText(keyword)
    }

    fun resetToRecommend() {
        val searchResultFragment: Fragment? = childFragmentManager.findFragmentByTag(SearchResultFragment::class.java.simpleName)
        // replace removes the results page, so once recommendations are shown the lookup returns
        // null and cancel does nothing.
        if (searchResultFragment != null && !searchResultFragment.isHidden) {
            mDataBinding.etSearch.setText("")
            showRecommendFragment()
        }
    }
}
