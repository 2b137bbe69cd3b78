/*
 * Exercises the rank fragments hosted in StubActivity against the test network server. In the
 * first test, a plain activity launches StubActivity with the fragment class name and arguments.
 * The test then waits for RankAdapter to fill, checks server order, and taps a row to play it. The
 * second test opens RankListFragment and waits for its pages to exist. It then taps the second
 * rank tab and checks that the tab is selected and that page 1 holds the up rank.
 */
package com.welveno.play.ui.rank.fragment

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.jzyldqxkkykj.xkkykjjzyldq.R
import com.welveno.base.net.Result
import com.welveno.play.repository.ApiRepository
import com.welveno.play.repository.NetworkTest
import com.welveno.play.repository.bean.SongRankListBean
import com.welveno.play.ui.StubActivity
import com.welveno.play.ui.home.adapter.RankAdapter
import com.welveno.play.ui.play.activity.PlayMusicActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import snow.player.lifecycle.PlayerViewModel

/**
 * Each test polls the main looper at most 100 times with 50 ms real sleeps, about 5 seconds,
 * before asserting.
 */
@RunWith(RobolectricTestRunner::class)
class RankFragmentTest {
    @Test
    fun aRankListsTheServersRankInOrderAndPlaysTheTappedSong() {
        NetworkTest.server
        // The expected up rank is fetched through the same repository, so the comparison tracks
        // whatever the server returns.
        val up = runBlocking { ApiRepository().doGetRankList(hashMapOf()) as Result.Success<SongRankListBean> }.data.up_rank
        // A plain AppCompatActivity serves only as the context StubActivity.start launches from;
        // the started intent is read back from its shadow.
        val home = Robolectric.setupActivity(AppCompatActivity::class.java)
        // The lambda fills the fragment's arguments.
        StubActivity.start(home, RankFragment::class.java.name) {
            it.putString("title", "飙升榜")
            it.putBoolean("is_home", true)
        }
        val activity = Robolectric.buildActivity(StubActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // The cast fails if the fragment uses another adapter type.
        val adapter = list.adapter as RankAdapter
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (adapter.data.isNotEmpty()) break
            Thread.sleep(50)
        }
        // Each row wraps a ringtone, and !! fails the test on a row without one.
        assertEquals(up.map { it.title }, adapter.data.map { it.ringtone!!.musicName })
        // Layout is needed before findViewHolderForAdapterPosition can return a holder for row 1.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals(up[1].title, row.findViewById<TextView>(R.id.tv_title).text.toString())
        row.performClick()
        // The tapped row's server id must become the playing item's musicId, read through a new
        // PlayerViewModel.
        assertEquals(up[1].id, PlayerViewModel().getPlayingMusicItem().value?.musicId)
        assertEquals(PlayMusicActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun aRankTabSwitchesThePagerToThatRank() {
        NetworkTest.server
        val up = runBlocking { ApiRepository().doGetRankList(hashMapOf()) as Result.Success<SongRankListBean> }.data.up_rank
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(StubActivity::class.java,
            Intent(app, StubActivity::class.java).putExtra("clazz", RankListFragment::class.java.name)).setup().get()
        val ranks = activity.supportFragmentManager.fragments.filterIsInstance<RankListFragment>().single()
        val root = activity.window.decorView
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            // The pages list fills asynchronously, so pages[1] below may only be read after this
            // wait.
            if (ranks.pages.isNotEmpty()) break
            Thread.sleep(50)
        }
        activity.findViewById<TextView>(R.id.tv_rank_list2).performClick()
        // The whole window is measured and laid out so the pager can attach and bind the page for
        // the tapped tab.
        root.measure(0, 0); root.layout(0, 0, 1080, 1920)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.findViewById<TextView>(R.id.tv_rank_list2).isSelected)
        // Page 1 is the one behind the second tab, and its adapter must list the up rank in server
        // order.
        assertEquals(up.map { it.title }, ranks.pages[1].adapter!!.data.map { it.musicName })
    }
}
