/*
 * Hosts the local music list: the screen sets the status-bar font from the theme, requests
 * permissions through PermissionHelper, wires the back button and places LocalMusicFragment into
 * fl_container. Other code opens it through Launcher.startActivity, which needs only a Context.
 */
package com.welveno.play.ui.local

import android.content.Context
import android.content.Intent
import com.welveno.base.base.BaseViewModel
import com.welveno.play.base.BusinessBaseActivity
import com.welveno.play.databinding.ActivityLocalBinding
import com.welveno.play.ui.local.fragment.LocalMusicFragment
import com.gyf.immersionbar.ImmersionBar
import com.jzyldqxkkykj.xkkykjjzyldq.R
import unnamed.DeviceCompat
import unnamed.PermissionHelper
import unnamed.throttleClick

class LocalActivity : BusinessBaseActivity<BaseViewModel<*>, ActivityLocalBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_local
    }

    override fun initView() {
        // Status bar style follows the theme; both ask for permissions.
        if (DeviceCompat.isDarkTheme()) {
            ImmersionBar.with(this).statusBarDarkFont(true).init()
        } else {
            ImmersionBar.with(this).statusBarDarkFont(false).init()
        }
        // The permission request is made before the fragment is attached, and nothing here waits
        // for its result.
        PermissionHelper.request(requireActivity())
        // The back button defers to onBackPressed.
        mDataBinding.mustBackAny.throttleClick {
            onBackPressed()
        }
        // Using replace rather than add keeps a single fragment in fl_container if initView runs
        // again.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_container, LocalMusicFragment.createFragment())
            .commit()
    }

    override fun initDataObserver() {
    }

    companion object Launcher {
        fun startActivity(context: Context) {
            val intent = Intent(context, LocalActivity::class.java)
            context.startActivity(intent)
        }
    }
}
