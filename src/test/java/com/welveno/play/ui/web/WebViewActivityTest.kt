/*
 * Follows the privacy policy and user agreement links from two about screens into WebViewActivity:
 * one reached from the mine fragment, the other from the settings screen. assertLoads builds the
 * web page from the recorded Intent and takes the WebView as the first child of ll_adpage. It then
 * checks the URL it loaded, that mixed content is never allowed, and that the text fetched from
 * the test server at that URL holds the page title. Expected URLs are built from
 * NetworkTest.server's base URL.
 */
package com.welveno.play.ui.web

import android.content.Intent
import android.webkit.WebView
import android.widget.LinearLayout
import com.jzyldqxkkykj.xkkykjjzyldq.R
import com.welveno.play.repository.NetworkTest
import com.welveno.play.ui.StubActivity
import com.welveno.play.ui.mine.activity.SetActivity
import com.welveno.play.ui.mine.activity.AboutActivity as SetAboutActivity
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
import java.util.concurrent.TimeUnit
import org.robolectric.shadows.ShadowLooper.idleMainLooper

@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {

    @Test
    fun thePrivacyPolicyOpenedFromMineAndAboutLoadsFromTheServer() {
        val server = NetworkTest.server
        val mine = Robolectric.buildActivity(StubActivity::class.java, Intent(RuntimeEnvironment.getApplication(),
            StubActivity::class.java).putExtra("clazz", MineFragmentCopy::class.java.name)).setup().get()
        // Each click records an Intent, and the next screen is built from it rather than started
        // for real.
        mine.findViewById<android.view.View>(R.id.about_item).performClick()
        val about = Robolectric.buildActivity(AboutActivity::class.java, shadowOf(mine).nextStartedActivity).setup().get()
        about.findViewById<android.view.View>(R.id.tv_privacy).performClick()
        assertLoads(shadowOf(about).nextStartedActivity, server.baseUrl() + "html/privacy", "隐私政策")
    }

    @Test
    fun settingsAboutOpensThePrivacyPolicyAndUserAgreementFromTheServer() {
        val set = Robolectric.buildActivity(SetActivity::class.java).setup().get()
        set.findViewById<android.view.View>(R.id.rl_about).performClick()
        val about = Robolectric.buildActivity(SetAboutActivity::class.java, shadowOf(set).nextStartedActivity).setup().get()
        assertEquals("v1.0.1 1", about.findViewById<android.widget.TextView>(R.id.tv_version).text)
        // Each triple gives the link's view id, the page name at the end of the URL and a title
        // that page's text must contain.
        listOf(Triple(R.id.tv_privacy, "privacy", "隐私政策"), Triple(R.id.tv_user_agreement, "agreement", "用户协议")).forEach { (id, page, title) ->
            idleMainLooper(1, TimeUnit.SECONDS) // the base screen drops a second start of one page within 500 ms
            about.findViewById<android.view.View>(id).performClick()
            assertLoads(shadowOf(about).nextStartedActivity, NetworkTest.server.baseUrl() + "html/$page", title)
        }
    }

    private fun assertLoads(intent: Intent, url: String, title: String) {
        val page = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        // The WebView is found by position, as the first child of the ll_adpage container.
        val web = page.findViewById<LinearLayout>(com.welveno.base.R.id.ll_adpage).getChildAt(0) as WebView
        // lastLoadedUrl is the shadow's record of the most recent loadUrl call on this WebView.
        assertEquals(url, shadowOf(web).lastLoadedUrl)
        assertEquals(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.settings.mixedContentMode)
        // An HTTP read of the same URL straight from the test server, separate from what the
        // WebView shows.
        assertTrue(URL(url).readText().contains(title))
    }
}
