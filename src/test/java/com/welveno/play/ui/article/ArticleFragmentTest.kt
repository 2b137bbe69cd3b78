/*
 * Covers two article lists hosted in the stub activity. A tile of the article fragment starts a
 * stub screen with type 7, which shows a fixed title and the text of a string resource. An entry
 * of the knowledge fragment opens a web page at the server's article 2, with mixed content never
 * allowed, and the server serves that article's HTML there. Each test builds the next screen from
 * the intent the previous one started, so the chain follows what the taps actually produced.
 */
package com.welveno.play.ui.article

import android.content.Intent
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import com.jzyldqxkkykj.xkkykjjzyldq.R
import com.welveno.play.ui.StubActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.welveno.play.repository.NetworkTest
import com.welveno.play.ui.wyl.WebViewActivityCopy
import com.welveno.play.ui.wyl.fg.KnowlageFragment
import java.net.URL
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ArticleFragmentTest {

    @Test
    fun anArticleTileOpensItsArticle() {
        val list = Robolectric.buildActivity(StubActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), StubActivity::class.java)
                .putExtra("clazz", ArticleFragment::class.java.name)).setup().get()
        list.findViewById<android.view.View>(R.id.iv_ringtone_format).performClick()
        val next = shadowOf(list).nextStartedActivity
        // Type 7 is the value the tapped tile puts on its intent; the article screen below is
        // built from this same intent.
        assertEquals(7, next.getIntExtra("type", -1))

        val article = Robolectric.buildActivity(StubActivity::class.java, next).setup().get()
        assertEquals("手机铃声的格式", article.findViewById<TextView>(R.id.second_text).text)
        // Comparing with the string resource keeps the test independent of the article's wording.
        assertEquals(article.getString(R.string.article_ringtone_format),
            article.findViewById<TextView>(R.id.first_text).text.toString())
    }

    @Test
    fun aKnowledgeEntryReadsItsArticleFromTheServer() {
        val server = NetworkTest.server
        val list = Robolectric.buildActivity(StubActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), StubActivity::class.java)
                .putExtra("clazz", KnowlageFragment::class.java.name)).setup().get()
        list.findViewById<android.view.View>(R.id.article2).performClick()
        val page = Robolectric.buildActivity(WebViewActivityCopy::class.java, shadowOf(list).nextStartedActivity).setup().get()
        val web = page.findViewById<LinearLayout>(com.welveno.base.R.id.ll_adpage).getChildAt(0) as WebView
        val url = shadowOf(web).lastLoadedUrl
        assertEquals(server.baseUrl() + "article/html/2", url)
        // The page must never load plain HTTP content inside an HTTPS page.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.settings.mixedContentMode)
        // Reading the URL over real HTTP shows that the server answers with that article's page.
        assertTrue(URL(url).readText().contains("古风音乐的前世今生"))
    }
}
