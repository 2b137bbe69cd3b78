/*
 * Shows a splash ad view full screen while it starts the activity described by its
 * "shortcut_params" extra, then closes itself with a fade. On first creation onPostCreate launches
 * the shortcut through shortcutLauncher. The result goes to onShortcutResult, which sends a
 * Launched message through ShortcutMessenger. If that send reports failure, it starts the
 * "main_intent" extra itself before finishing. The ad view is started in onCreate and stopped in
 * onDestroy, where the launcher is also unregistered, and the back button does nothing.
 */
package com.telrovia.android.mc.core.splash

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.addCallback
import androidx.fragment.app.FragmentActivity

import unnamed.AdSdk
import unnamed.ShortcutMessage
import unnamed.ShortcutMessenger
import unnamed.SplashAdView
import unnamed.SystemBarUtils

class FakeSplashActivity : FragmentActivity() {

    // 默认使用的开屏广告view
    private lateinit var splashAdView: SplashAdView

    /**
     * Registered in a property initializer so it exists before the activity reaches STARTED, as
     * registerForActivityResult requires; ShortcutActivityContract.parseResult yields true for any
     * result.
     */
    private val shortcutLauncher =
        registerForActivityResult(ShortcutActivityContract()) { isSuccess ->
            onShortcutResult(this@FakeSplashActivity, isSuccess)
        }

    private fun getMainIntent(): Intent? {
        return intent.getParcelableExtra("main_intent")
    }

    private fun getShortcutParams(): ShortcutParams? {
        return intent.getParcelableExtra("shortcut_params")
    }

    /**
     * With no "main_intent" extra this returns early and the splash is not finished here; the
     * isSuccess inside the lambda is the send outcome, not the shortcut result.
     */
    private fun onShortcutResult(activity: FakeSplashActivity, isSuccess: Boolean) {
        val mainIntent = activity.getMainIntent() ?: return
        ShortcutMessenger.sendSafely(activity, ShortcutMessage.Launched) { isSuccess ->
            if (isSuccess) {
                finishSplash(activity)
            } else {
                // 回退方案: 直接启动app
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                // REORDER_TO_FRONT lets an already running instance of the main activity come
                // forward instead of stacking a new one.
                activity.startActivity(mainIntent)
                finishSplash(activity)
            }
        }
    }

    private fun finishSplash(activity: FakeSplashActivity) {
        // 关闭自己
        activity.finishWithFade()
    }

    /**
     * The transition is set right after finish() so it applies to this close, using the API 34
     * call when available and the deprecated one otherwise.
     */
    private fun finishWithFade() {
        finish()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(
                OVERRIDE_TRANSITION_CLOSE,
                android.R.anim.fade_in,
                android.R.anim.fade_out
            )
        } else {
            @Suppress("DEPRECATION")
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        SystemBarUtils.enableEdgeToEdge(this)
        super.onCreate(savedInstanceState)

        // 拦截返回键，不做处理
        onBackPressedDispatcher.addCallback { }

        // 创建广告view
        splashAdView = AdSdk.config().createSplashAdView()
        // 自己作为容器
        setContentView(splashAdView.createView(this))
        // 广告view处理生命周期
        splashAdView.start()
    }

    override fun onDestroy() {
        // 广告view处理生命周期
        splashAdView.stop()

        // 解注册 ShortcutActivityContract
        shortcutLauncher.unregister()
        super.onDestroy()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // 获取参数
        val shortcutParams = getShortcutParams()
        // 启动shortcut
        if (savedInstanceState == null && shortcutParams != null) {
            shortcutLauncher.launch(shortcutParams)
        }
    }
}
