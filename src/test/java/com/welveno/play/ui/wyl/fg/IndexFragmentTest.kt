/*
 * Checks the index page shown in MainActivity against data fetched from the test server through
 * ApiRepository. Its choice and hot lists must show the same titles in the same order, and each of
 * the three chart tabs must open ChartActivity listing one chart. IndexFragment is chosen by
 * setting AppSettings "main.home" only while MainActivity is built, and the old value is restored
 * afterwards. A final tap on a chart row sets the playing item and starts PlayMusicActivity.
 */
package com.welveno.play.ui.wyl.fg

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jzyldqxkkykj.xkkykjjzyldq.R
import com.welveno.base.net.Result
import com.welveno.play.repository.ApiRepository
import com.welveno.play.repository.NetworkTest
import com.welveno.base.config.AppSettings
import com.welveno.play.ui.main.MainActivity
import com.welveno.play.ui.play.activity.PlayMusicActivity
import com.welveno.play.ui.wyl.ChartActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import snow.player.lifecycle.PlayerViewModel
import java.time.Duration

/** The index page's lists and its three chart tabs, each opening ChartActivity on the server's chart. */
@RunWith(RobolectricTestRunner::class)
class IndexFragmentTest {

    /**
     * Waits up to ten seconds for the adapter to hold items, sleeping 20 ms and running
     * main-thread work on each round. It then lays the list out 20000 px tall so rows have child
     * views to read; it returns even if the list stays empty.
     */
    private fun await(list: RecyclerView) {
        val end = System.currentTimeMillis() + 10_000
        while ((list.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        list.measure(0, 0); list.layout(0, 0, 1080, 20000)
    }

    /**
     * Reads the song name of each laid-out child, in child order.
     */
    private fun titles(list: RecyclerView) = (0 until list.childCount).map {
        list.getChildAt(it).findViewById<TextView>(R.id.music_name_text).text.toString()
    }

    @Test
    fun theIndexShowsTheServersListsAndItsTabsOpenChartsOneToThree() {
        NetworkTest.server
        val index = runBlocking { (ApiRepository().doRingGetRingV2List(hashMapOf()) as Result.Success).data }
        val charts = runBlocking { (ApiRepository().doGetRankV2List(hashMapOf()) as Result.Success).data }
        val old = AppSettings.values.put("main.home", "IndexFragment")
        // finally puts the previous setting back even when setup throws.
        val home = try { Robolectric.buildActivity(MainActivity::class.java).setup().get() } finally { AppSettings.values["main.home"] = old }
        val choice = home.findViewById<RecyclerView>(R.id.choice_list)
        val hot = home.findViewById<RecyclerView>(R.id.main_list)
        await(choice); await(hot)
        assertEquals(index.choice_list!!.map { it.title }, titles(choice))
        assertEquals(index.hot_list!!.map { it.title }, titles(hot))
        val tabs = home.findViewById<RecyclerView>(R.id.tap_list)
        tabs.measure(0, 0); tabs.layout(0, 0, 1080, 400)
        // ranks[i] holds the (id, title) pairs for tab i, in this order: hot, up, then original
        // chart.
        val ranks = listOf(charts.hotRank.map { it.id to it.title }, charts.upRank.map { it.id to it.title },
            charts.originalRank.map { it.id to it.title })
        var chart: ChartActivity? = null
        ranks.forEachIndexed { i, rank ->
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // BaseActivity drops a repeat launch within 500 ms
            tabs.getChildAt(i).performClick()
            // chart keeps the last ChartActivity built, the original chart, for the checks after
            // the loop.
            chart = Robolectric.buildActivity(ChartActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
            val list = chart!!.findViewById<RecyclerView>(R.id.rv_list)
            await(list)
            assertEquals("chart ${i + 1}", rank.map { it.second }, titles(list))
        }
        // Tapping the second row of the original chart must make that row's id the playing item,
        // read here through a newly created PlayerViewModel.
        chart!!.findViewById<RecyclerView>(R.id.rv_list).getChildAt(1).performClick()
        assertEquals(ranks[2][1].first.toString(), PlayerViewModel().getPlayingMusicItem().value?.musicId)
        assertEquals(PlayMusicActivity::class.java.name, shadowOf(chart).nextStartedActivity.component!!.className)
    }
}
