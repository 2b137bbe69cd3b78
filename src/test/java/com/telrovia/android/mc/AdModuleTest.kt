package com.telrovia.android.mc

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import androidx.recyclerview.widget.RecyclerView
import com.welveno.play.TestApp
import com.welveno.play.ui.StubActivity
import com.welveno.play.ui.home.viewmodel.RingtoneBean
import com.welveno.play.ui.local.fragment.LocalMusicFragment
import com.welveno.play.ui.rank.fragment.RankListItemFragment
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.telrovia.android.mc.activity.LocalRewardActivity
import com.telrovia.android.mc.core.R
import com.telrovia.android.mc.core.reward.CountDownViewModel
import com.telrovia.android.mc.core.splash.HotSplashAdLauncherActivity
import com.telrovia.android.mc.repository.localcache.AdLocalCache
import com.telrovia.android.mc.repository.model.VideoBean
import com.welveno.base.base.AdBaseActivity
import com.welveno.base.base.AdBridgeDelegate
import com.welveno.base.base.BaseViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import unnamed.AdConfig
import unnamed.AdSdk
import unnamed.SdkConfig

@RunWith(RobolectricTestRunner::class)
class AdModuleTest {

    class Screen : AdBaseActivity<BaseViewModel<*>, ViewDataBinding>() {
        override fun getLayoutId() = 0
        override fun initDataObserver() = Unit
        override fun initView() = Unit
    }

    private val app = RuntimeEnvironment.getApplication()
    private val log = mutableListOf<String>()

    private fun bridge() = AdBridgeDelegate().apply {
        bindAdBridgeDelegate(Robolectric.buildActivity(Screen::class.java).get())
    }

    @Test
    fun withoutFillEveryFlowGoesOn() {
        AdSdk.init(app)
        val screen = Robolectric.buildActivity(Screen::class.java).get()
        val slot = FrameLayout(app)
        bridge().run {
            startColdLaunchSplash(screen, slot, { log += "init" }, { log += "toMain" })
            adStartFeed(slot, { log += "feed" }, { _, _, _ -> }, { log += "feedDone" })
            startRewardVideoAD(false, { log += "show" }, { log += "reward" }, { log += "invalid" }, { log += "always" }, false)
        }
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("init", "toMain", "feedDone", "invalid", "always"), log)
        assertEquals(View.GONE, slot.visibility)
    }

    @Test
    fun hotSplashOnReturnOnceTheIntervalHasPassed() {
        AdSdk.init(app, SdkConfig(AdConfig(splashAdInterval = 60_000)))
        AdLocalCache.isPrivacyAgree = true
        AdLocalCache.splashAdShowTime = System.currentTimeMillis() - 30_000
        val screen = Robolectric.buildActivity(Activity::class.java).setup()
        screen.pause().stop().restart().resume()
        assertNull(shadowOf(app).nextStartedActivity)
        AdLocalCache.splashAdShowTime = System.currentTimeMillis() - 60_000
        screen.pause().stop().restart().resume()
        val hot = shadowOf(app).nextStartedActivity
        assertEquals(HotSplashAdLauncherActivity::class.java.name, hot.component!!.className)
        val page = Robolectric.buildActivity(HotSplashAdLauncherActivity::class.java, hot).setup().get()
        ShadowLooper.idleMainLooper()
        assertTrue(page.isFinishing)
    }

    @Test
    fun localRewardVideoGrantsOnlyAfterItsCountdown() {
        val url = "http://127.0.0.1/reward.mp4"
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(5_000, 0))
        AdSdk.init(app, SdkConfig(AdConfig(rewardVideo = VideoBean(url))))
        bridge().startRewardVideoAD(false, {}, { log += "reward" }, { log += "invalid" }, { log += "always" }, false)
        ShadowLooper.idleMainLooper()
        val controller = Robolectric.buildActivity(LocalRewardActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val page = controller.get()
        val countDown = ViewModelProvider(page)[CountDownViewModel::class.java].apply { restart(3) }
        // In the background the countdown waits.
        controller.pause()
        val held = countDown.getRemainingSeconds()
        Thread.sleep(1500)
        assertEquals(held, countDown.getRemainingSeconds())
        controller.resume()
        // Seeded again here, as the page's first start may take longer than a short countdown (the
        // video, which restarts it as it plays again, does not play here).
        countDown.restart(3)
        val close = page.findViewById<View>(R.id.image_close)
        close.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_continue).performClick()
        assertEquals(emptyList<String>(), log)
        for (i in 0 until 100) if (!countDown.isFinished()) Thread.sleep(100)
        ShadowLooper.idleMainLooper()
        close.performClick()
        assertEquals(listOf("reward", "always"), log)
        assertTrue(page.isFinishing)
    }

    private fun stub(clazz: String, extras: Intent.() -> Unit = {}) = Robolectric.buildActivity(StubActivity::class.java,
        Intent(app, StubActivity::class.java).putExtra("clazz", clazz).apply(extras)).setup().get()

    @Test
    fun feedAdRowsStayHiddenWithoutFill() {
        val songs = ArrayList((1..3).map { RingtoneBean("$it", "", "", "song $it", "", "60", "0", "", false) })
        val list = stub(RankListItemFragment::class.java.name) { putParcelableArrayListExtra("KEY_RANK_LIST", songs) }
            .findViewById<RecyclerView>(R.id.rcv_view)
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        ShadowLooper.idleMainLooper()
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals(View.GONE, row.findViewById<View>(R.id.fl_ad).visibility)
    }

    @Test
    fun rewardGatedLocalMusicPlaysTheLocalVideoThenAsksForStorage() {
        // The app's own reward video (App); the default variant gates local music behind it.
        val url = TestApp.server.baseUrl() + "media/song/1.wav"
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(5_000, 0))
        stub(LocalMusicFragment::class.java.name).findViewById<View>(R.id.permission_button).performClick()
        ShadowLooper.idleMainLooper()
        val video = shadowOf(app).nextStartedActivity
        assertEquals(url, video.getStringExtra("videoUrl"))
        val page = Robolectric.buildActivity(LocalRewardActivity::class.java, video).setup().get()
        ViewModelProvider(page)[CountDownViewModel::class.java].restart(0)
        page.findViewById<View>(R.id.image_close).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, shadowOf(app).nextStartedActivity.action)
    }
}
