/*
 * Hosts the news fragment in the stub activity and checks it against the server replacement's
 * data. It checks the first block's title, and that tapping it opens a web page at the article's
 * URL, whose HTML the server serves. It then checks the order of the four list rows and that the
 * second row starts a page for article 5. Waiting mixes real sleeps with looper idling, so work
 * finishing on other threads gets a chance to post back.
 */
package com.welveno.play.ui

import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jzyldqxkkykj.xkkykjjzyldq.R
import com.welveno.play.repository.NetworkTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.welveno.play.ui.web.WebViewActivity
import java.net.URL
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NewsFragmentTest {

    @Test
    fun theNewsOfTheServerAreListedAndOneReads() {
        NetworkTest.server
        val activity = Robolectric.buildActivity(StubActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), StubActivity::class.java)
                .putExtra("clazz", NewsFragment::class.java.name)).setup().get()
        val news = activity.findViewById<RecyclerView>(R.id.rv_news)
        val blocks = activity.findViewById<LinearLayout>(R.id.ll_news_list)
        // Up to 100 rounds of 20 ms, about 2 s. No failure is raised on timeout, so a slow load
        // fails at the lookups below.
        repeat(100) { if (news.adapter == null || blocks.childCount == 0) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
        val item = blocks.getChildAt(0).findViewById<TextView>(R.id.tv_title1)
        assertEquals("乐理小课堂：认识音阶", item.text)
        item.performClick()
        val page = Robolectric.buildActivity(WebViewActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        // The web view is the first child of the ad-page container, and its shadow reports the
        // last URL loaded.
        val url = shadowOf(page.findViewById<LinearLayout>(com.welveno.base.R.id.ll_adpage).getChildAt(0) as WebView).lastLoadedUrl
        assertEquals(NetworkTest.server.baseUrl() + "article/html/3", url)
        // Fetching the URL over real HTTP shows the server serves that article's page, not only
        // that the URL was formed.
        assertTrue(URL(url).readText().contains("电音入门指南"))

        // The news rows are laid out; a tapped row reads its article.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the base screen drops a second start within 500 ms
        assertEquals(listOf("如何挑选适合自己的耳机", "睡前听什么音乐更放松", "民谣里的城市与远方", "说唱歌词里的押韵技巧"),
            (0 until news.childCount).map { news.getChildAt(it).findViewById<TextView>(R.id.tv).text.toString() })
        news.getChildAt(1).performClick()
        // Only the part after the base URL is compared, so the check does not depend on the
        // server's address.
        assertEquals("article/html/5", shadowOf(activity).nextStartedActivity.getStringExtra("url")!!.removePrefix(NetworkTest.server.baseUrl()))
    }
}
