/*
 * A "mine" page whose rows open the feedback, about and teenage mode screens, plus a play list
 * screen in one of three modes. `initView` sets up the status bar, the player and the click
 * handlers. It also registers this fragment as a `TeenageModeListener`, which `onDestroy` removes
 * again, so the teenage mode label stays current while the fragment exists. `lazyLoadData` hands
 * the `flAd` container to the host activity's `adStartFeed`.
 */
package com.welveno.play.ui.wyl.fg

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.welveno.base.base.AdBaseActivity
import com.welveno.base.base.BaseLazyFragment
import com.welveno.base.base.BaseViewModel
import com.welveno.play.databinding.FragmentMineCopyBinding
import com.welveno.play.teenage.TeenageActivity
import com.welveno.play.teenage.TeenageModeFacade
import com.welveno.play.teenage.TeenageModeListener
import com.welveno.play.ui.wyl.AboutActivity
import com.welveno.play.ui.wyl.FeedbackActivityCopy
import com.welveno.play.ui.wyl.PublicPlayListActivity
import com.gyf.immersionbar.ImmersionBar
import com.jzyldqxkkykj.xkkykjjzyldq.R
import snow.player.lifecycle.PlayerViewModel
import unnamed.DeviceCompat
import unnamed.PlayerInitializer
import unnamed.ViewVisibility

class MineFragmentCopy : BaseLazyFragment<BaseViewModel<*>, FragmentMineCopyBinding>(),
    TeenageModeListener {

    /**
     * Set in `initView`; nothing here reads it before then.
     */
    private lateinit var playerViewModel: PlayerViewModel

    companion object {
        fun newInstance(): MineFragmentCopy = MineFragmentCopy()
    }
    override fun getLayoutId(): Int = R.layout.fragment_mine_copy


    override fun initDataObserver() {

    }

    override fun initView() {
        // Makes the status bar transparent with dark icons and text.
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init()

        playerViewModel = ViewModelProvider(this).get(PlayerViewModel::class.java)
        PlayerInitializer.initialize(requireContext(), playerViewModel)

        with(mDataBinding) {
            feedbackItem.setOnClickListener { onFeedback(it) }
            aboutItem.setOnClickListener { onAbout(it) }
            // Favourites, recent and often open the play list screen with modes 1, 2 and 3;
            // tapping `refreshCopyItem`, for example, sends mode 2.
            wxCardPlayItem.setOnClickListener { onFavourites(it) }
            refreshCopyItem.setOnClickListener { onRecent(it) }
            globalToneItem.setOnClickListener { onOften(it) }

            // On tablets `ll_visible` is hidden; if the layout has no such view, nothing happens.
            if (DeviceCompat.isTablet()) {
                val visibleContainer =
                    mDataBinding.root.findViewById<View>(R.id.ll_visible)
                visibleContainer?.let { ViewVisibility.hide(it) }
            }

            // The listener is removed in `onDestroy`. The first label comes from `hasPassword()`,
            // so a stored password shows the enabled text.
            TeenageModeFacade.addListener(this@MineFragmentCopy)
            teenageStatusText.text = if (TeenageModeFacade.hasPassword()) "已开启" else "未开启"
            teenageItem.setOnClickListener { onTeenageMode(it) }
        }
    }

    fun onFavourites(view: View) = openPlayList(1)

    fun onRecent(view: View) = openPlayList(2)
    fun onOften(view: View) = openPlayList(3)
    fun onFeedback(view: View) {
        startActivity(Intent(requireContext(), FeedbackActivityCopy::class.java))
    }

    fun onAbout(view: View) {
        startActivity(Intent(requireContext(), AboutActivity::class.java))
    }

    /**
     * The host context is cast to `AdBaseActivity`: any other host, or a null context, throws at
     * this cast.
     */
    override fun lazyLoadData() {
        (context as AdBaseActivity<*, *>).adStartFeed(mDataBinding.flAd)
    }



    private fun onTeenageMode(v: View) {
        TeenageActivity.start(requireActivity())
    }

    override fun onDestroy() {
        super.onDestroy()
        TeenageModeFacade.removeListener(this)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStatusChanged(enabled: Boolean) {
        // Updates the same label that `initView` set, using the flag passed in instead of
        // `hasPassword()`.
        mDataBinding.teenageStatusText.text = if (enabled) "已开启" else "未开启"
    }



    /** Launch the mode-specific list page. */
    fun openPlayList(mode: Int) {
        val intent = Intent(requireContext(), PublicPlayListActivity::class.java)
        // The screen reads the mode under the key "mode"; this fragment only sends 1, 2 or 3.
        intent.putExtra("mode", mode)
        startActivity(intent)
    }
}
