package com.welveno.play.ui

import android.content.Intent
import android.os.Looper
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jzyldqxkkykj.xkkykjjzyldq.R
import com.welveno.play.repository.NetworkTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NewsFragmentTest {

    @Test
    fun theNewsOfTheServerAreListed() {
        NetworkTest.server
        val activity = Robolectric.buildActivity(StubActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), StubActivity::class.java)
                .putExtra("clazz", NewsFragment::class.java.name)).setup().get()
        val news = activity.findViewById<RecyclerView>(R.id.rv_news)
        val blocks = activity.findViewById<LinearLayout>(R.id.ll_news_list)
        repeat(100) { if (news.adapter == null || blocks.childCount == 0) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
        assertEquals(4, news.adapter!!.itemCount)
        assertEquals("乐理小课堂：认识音阶", blocks.getChildAt(0).findViewById<TextView>(R.id.tv_title1).text)
    }
}
