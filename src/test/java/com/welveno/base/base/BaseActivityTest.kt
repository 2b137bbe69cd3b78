package com.welveno.base.base

import android.content.Intent
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class BaseActivityTest {

    open class Screen : BaseActivity<BaseViewModel<*>, ViewDataBinding>() {
        override fun getLayoutId() = 0
        override fun initDataObserver() = Unit
        override fun initView() = Unit
    }

    class OtherScreen : Screen()

    @Test
    fun dropsASecondStartOfTheSameScreenWithin500Ms() {
        val activity = Robolectric.buildActivity(Screen::class.java).get()
        val started = shadowOf(activity)
        val same = Intent(activity, Screen::class.java)

        activity.startActivity(same)
        ShadowLooper.idleMainLooper(499, TimeUnit.MILLISECONDS)
        activity.startActivity(same)
        assertEquals(Screen::class.java.name, started.nextStartedActivity.component!!.className)
        assertNull(started.nextStartedActivity)

        activity.startActivity(Intent(activity, OtherScreen::class.java))
        assertEquals(OtherScreen::class.java.name, started.nextStartedActivity.component!!.className)

        activity.startActivity(same)
        ShadowLooper.idleMainLooper(501, TimeUnit.MILLISECONDS)
        activity.startActivity(same)
        assertEquals(Screen::class.java.name, started.nextStartedActivity.component!!.className)
        assertEquals(Screen::class.java.name, started.nextStartedActivity.component!!.className)
    }
}
