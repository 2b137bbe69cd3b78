package com.welveno.play.ui.web

import android.content.Intent
import android.webkit.WebView
import android.widget.LinearLayout
import com.jzyldqxkkykj.xkkykjjzyldq.R
import com.welveno.play.repository.NetworkTest
import com.welveno.play.ui.StubActivity
import com.welveno.play.ui.wyl.AboutActivity
import com.welveno.play.ui.wyl.fg.MineFragmentCopy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {

    @Test
    fun thePrivacyPolicyOpenedFromMineAndAboutLoadsFromTheServer() {
        val server = NetworkTest.server
        val mine = Robolectric.buildActivity(StubActivity::class.java, Intent(RuntimeEnvironment.getApplication(),
            StubActivity::class.java).putExtra("clazz", MineFragmentCopy::class.java.name)).setup().get()
        mine.findViewById<android.view.View>(R.id.about_item).performClick()
        val about = Robolectric.buildActivity(AboutActivity::class.java, shadowOf(mine).nextStartedActivity).setup().get()
        about.findViewById<android.view.View>(R.id.tv_privacy).performClick()
        val page = Robolectric.buildActivity(WebViewActivity::class.java, shadowOf(about).nextStartedActivity).setup().get()
        val web = page.findViewById<LinearLayout>(com.welveno.base.R.id.ll_adpage).getChildAt(0) as WebView
        val url = shadowOf(web).lastLoadedUrl
        assertEquals(server.baseUrl() + "html/privacy", url)
        assertTrue(URL(url).readText().contains("隐私政策"))
    }
}
