/*
 * Shows the local music screen, which depends on whether storage permission is granted. With
 * permission, the prompt container is hidden and localListVisible is set to true. Its observer
 * then swaps a LocalList into fl_content. Without permission, tapping the scanner (or iv_scan on
 * supported devices) first plays a reward video, and only on reward asks for storage permission
 * through PermissionX. A granted result leads to the same list path, while a denial offers the
 * app's settings page. Separately, playback state from PlayerViewModel decides when
 * BottomBarFragment is placed into fragmentContainer.
 */
package com.welveno.play.ui.wyl.fg

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.welveno.base.base.AdBaseActivity
import com.welveno.base.base.AdBaseLazyFragment
import com.welveno.play.databinding.FragmentLocalBinding
import com.welveno.play.ui.play.fragment.BottomBarFragment
import com.welveno.play.ui.wyl.vm.LocalMusicViewModelCopy
import com.didichuxing.doraemonkit.util.IntentUtils
import com.gyf.immersionbar.ImmersionBar
import com.jzyldqxkkykj.xkkykjjzyldq.R
import snow.player.lifecycle.PlayerViewModel
import unnamed.throttleClick
import unnamed.DeviceCompat
import unnamed.DialogHelper
import com.permissionx.guolindev.PermissionX
import snow.player.PlaybackState
import unnamed.PlayerInitializer
import unnamed.StoragePermissionChecker
import unnamed.throttleClick
import unnamed.ViewVisibility

/**
 * 本地音乐Fragment
 */
class LocalFragment : AdBaseLazyFragment<LocalMusicViewModelCopy, FragmentLocalBinding>() {


    /**
     * Cached permission result, read in initView and refreshed in onResume; lazyLoadData uses it
     * to decide whether the feed ad is loaded.
     */
    private var permissionGranted = false
    private val playerViewModel: PlayerViewModel by lazy { ViewModelProvider(this).get(PlayerViewModel::class.java) }
    /**
     * One instance is kept so the observer can check whether this exact fragment is already
     * attached.
     */
    private val bottomBarFragment = BottomBarFragment()

    companion object {
        fun newInstance(): LocalFragment {
            return LocalFragment()
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_local

    override fun initDataObserver() {
        playerViewModel.getPlaybackState().observe(this) { state ->
            if (state == PlaybackState.PLAYING && !childFragmentManager.fragments.contains(bottomBarFragment)) {
                childFragmentManager.beginTransaction()
                    .replace(R.id.fragmentContainer, bottomBarFragment)
                    .commit()
            }
        }

        mViewModel.localListVisible().observe(this) {
            // True swaps in a new LocalList each time it is posted; false changes nothing.
            when (it) {
                true -> {
                    childFragmentManager.beginTransaction()
                        .replace(R.id.fl_content, LocalList())
                        .commit()
                }
                false -> {

                }
            }
        }
    }

    override fun initView() {
        ImmersionBar.with(this).init()

        PlayerInitializer.initialize(requireContext(), playerViewModel)

        permissionGranted = StoragePermissionChecker.isGranted()
        if (permissionGranted) {
            ViewVisibility.hide(mDataBinding.llContainer)
            mViewModel.localListVisible().postValue(true)
        } else {
            // The permission request runs only from the onReward callback, so a reward video that
            // is not completed leaves the screen unchanged.
            mDataBinding.srlScanner.throttleClick {
                startRewardVideoAD(onReward = {
                    requestStoragePermission()
                })
            }
        }

        // Covers playback that is already running when the view is built; later changes arrive
        // through the observer.
        if (playerViewModel.getPlaybackState().value == PlaybackState.PLAYING) {
            childFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer, BottomBarFragment())
                .commit()
        }

        if (DeviceCompat.isSupported()) {
            // The safe call skips wiring when the layout has no iv_scan view.
            requireView().findViewById<View>(R.id.iv_scan)?.let { view ->
                throttleClick(view) {
                    startRewardVideoAD(onReward = {
                        requestStoragePermission()
                    })
                }
            }
        }
    }

    override fun lazyLoadData() {
        if (!permissionGranted) {
            adStartFeed(mDataBinding.flAd)
        }
    }
    override fun onResume() {
        super.onResume()
        // Only the flag is refreshed here, for example after returning from settings; the list is
        // not shown from this point.
        permissionGranted = StoragePermissionChecker.isGranted()
    }
    private fun requestStoragePermission() {
        // The explanation dialog stays open during the system request and is dismissed in the
        // callback, whatever the result.
        val dialog = DialogHelper.showPermissionExplainDialog(
            "存储权限使用说明：",
            "用于获取本地音乐",
            requireActivity() as AdBaseActivity<*, *>
        )

        PermissionX.init(this)
            .permissions("android.permission.WRITE_EXTERNAL_STORAGE")
            .request { allGranted, grantedList, deniedList ->
                dialog.dismiss()
                if (allGranted) {
                    ViewVisibility.hide(mDataBinding.llContainer)
                    mViewModel.localListVisible().postValue(true)
                } else {
                    // Its action opens this app's details settings page, where the permission can
                    // be granted by hand.
                    DialogHelper.showPermissionDeniedDialog(requireActivity()){
                        startActivity(IntentUtils.getLaunchAppDetailsSettingsIntent(requireActivity().getPackageName()))
                    }
                }
            }
    }
}
