/*
 * Drives the rank screens from MainActivity against the test network server. Each test first
 * fetches the expected rank through ApiRepository, then opens the main screen with a chosen home
 * fragment. It follows the tapped entry to the started activity and compares the listed titles
 * with the server's order. Where a test taps a row, it checks that the player now holds that song
 * and that PlayMusicActivity was started. Lists fill asynchronously, so every read goes through
 * await, which keeps running the main looper and laying out the RecyclerView.
 */
package com.welveno.play.ui.rank

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jzyldqxkkykj.xkkykjjzyldq.R
import com.welveno.base.config.AppSettings
import com.welveno.base.net.Result
import com.welveno.play.repository.ApiRepository
import com.welveno.play.repository.NetworkTest
import com.welveno.play.repository.bean.SongRankBean
import com.welveno.play.ui.home.NewHomeFragment
import com.welveno.play.ui.home.activity.HomeRankingActivity
import com.welveno.play.ui.home.viewmodel.RingtoneBean
import com.welveno.play.ui.main.MainActivity
import com.welveno.play.ui.play.activity.PlayMusicActivity
import com.welveno.play.ui.rank.activity.FeatureRankActivity
import com.welveno.play.ui.rank.activity.RankActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import snow.player.lifecycle.PlayerViewModel
import java.time.Duration

/** From the main screen: the hot-rank tab's cards open FeatureRankActivity, the home's rank entries HomeRankingActivity;
 * each lists the server's rank in order and plays a tapped song. */
@RunWith(RobolectricTestRunner::class)
class RankScreensTest {

    /** Runs the main looper until [list], laid out, meets [done]. */
    private fun await(list: RecyclerView, done: () -> Boolean) {
        // The wait is capped at 10 seconds of real time. On timeout the loop just ends, and the
        // caller's assertion reports the failure.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // Measuring and laying out at a 20000 px height makes the RecyclerView bind view
            // holders for every row, not just the first screenful.
            list.measure(0, 0); list.layout(0, 0, 1080, 20000)
            if (done()) break
            Thread.sleep(20)
        }
    }

    /** The rows [list]'s adapter holds once it has any. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> rows(list: RecyclerView): List<T> =
        (list.adapter as BaseQuickAdapter<T, *>).also { a -> await(list) { a.data.isNotEmpty() } }.data

    private fun main(home: String): MainActivity {
        // put returns the previous value, which the finally block restores even if setup throws.
        // The setting therefore holds only while the activity is created.
        val old = AppSettings.values.put("main.home", home)
        return try { Robolectric.buildActivity(MainActivity::class.java).setup().get() } finally { AppSettings.values["main.home"] = old }
    }

    private fun tap(v: View) {
        // The idleFor call moves the looper clock past that window before each click, so
        // consecutive taps in one test are not dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // BaseActivity drops a repeat launch within 500 ms
        v.performClick()
    }

    @Test
    fun aHotRankCardOpensItsRankInServerOrderAndATapPlays() {
        // The value is discarded; the property is read only for its initialization.
        NetworkTest.server
        // The expected list comes straight from the repository, so the test does not depend on the
        // server's exact data.
        val original = runBlocking { (ApiRepository().doGetRankList(hashMapOf()) as Result.Success).data }.original_rank
        val home = main("HotRankFragment")
        // The hot-rank card shows only the first three songs of the rank, in server order.
        assertEquals(original.take(3).map { it.title }, rows<RingtoneBean>(home.findViewById(R.id.rv_rank1)).map { it.musicName })
        tap(home.findViewById(R.id.tv_rank1))
        // Robolectric records the started intent but does not launch it, so the test builds the
        // next activity from that intent by hand.
        val rank = Robolectric.buildActivity(FeatureRankActivity::class.java, shadowOf(home).nextStartedActivity!!).setup().get()
        val list = rank.findViewById<RecyclerView>(R.id.must_recycler_view)
        assertEquals(original.map { it.title }, rows<RingtoneBean>(list).map { it.musicName })
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // A fresh PlayerViewModel is expected to see the playing item, so this assertion relies on
        // player state that is shared across instances.
        assertEquals(original[1].id, PlayerViewModel().getPlayingMusicItem().value?.musicId)
        assertEquals(PlayMusicActivity::class.java.name, shadowOf(rank).nextStartedActivity.component!!.className)

        // The plain rank style's play-all plays the listed songs; the ranks screen opens from outside an activity too.
        AppSettings.values["isPlainRankStyle"] = "true"
        try {
            // Reusing rank.intent reopens the same rank, now with the plain style set.
            val plain = Robolectric.buildActivity(FeatureRankActivity::class.java, rank.intent).setup().get()
            // The call waits for the rows to load before play-all is tapped; its result is not
            // used.
            rows<RingtoneBean>(plain.findViewById(R.id.must_recycler_view))
            tap(plain.findViewById(R.id.must_play_all_any))
            // Play-all must queue the whole rank in server order, not just the visible rows.
            assertEquals(original.map { it.id }, PlayerViewModel().getPlayerClient().playlist.allMusicItem.map { it.musicId })
        } finally {
            AppSettings.values.remove("isPlainRankStyle")
        }
        // Starting from the application context checks that the screen launches from outside an
        // activity.
        RankActivity.startActivity(home.application)
        assertEquals(RankActivity::class.java.name, shadowOf(home.application).nextStartedActivity.component!!.className)
    }

    @Test
    fun theHomesRankEntryOpensTheUpRankInServerOrderAndATapPlays() {
        NetworkTest.server
        // The !! makes the test fail at once if the response has no up rank.
        val up = runBlocking { (ApiRepository().getSongsRankList(hashMapOf()) as Result.Success).data }.getUp_rank()!!
        val home = main("NewHomeFragment")
        val songs = home.supportFragmentManager.fragments.filterIsInstance<NewHomeFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.recycler_view)
        val entry = ArrayList<View>()
        // findViewsWithText appends to entry on each pass, and the loop stops at the first match.
        // If that pass finds two views, single() below fails.
        await(songs) { songs.findViewsWithText(entry, "飙升榜", View.FIND_VIEWS_WITH_TEXT); entry.isNotEmpty() }
        tap(entry.single())
        val rank = Robolectric.buildActivity(HomeRankingActivity::class.java, shadowOf(home).nextStartedActivity!!).setup().get()
        val list = rank.findViewById<RecyclerView>(R.id.must_recycler_view)
        assertEquals(up.map { it.title }, rows<SongRankBean>(list).map { it.title })
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The bean's id is turned into a String because MusicItem ids are strings.
        assertEquals(up[1].id.toString(), PlayerViewModel().getPlayingMusicItem().value?.musicId)
        assertEquals(PlayMusicActivity::class.java.name, shadowOf(rank).nextStartedActivity.component!!.className)
    }

    @Test
    fun theFeaturedRankBlocksAreTitledAsTheRanksTheirMoreOpens() {
        NetworkTest.server
        val home = main("FeaturedRankFragment")
        // The three "more" links are tapped in turn on the same home activity; tap advances the
        // clock first, so none of them is dropped.
        listOf(R.id.tv_more1, R.id.tv_more2, R.id.tv_more3).forEach { id ->
            val more = home.findViewById<View>(id)
            tap(more)
            val rank = Robolectric.buildActivity(FeatureRankActivity::class.java, shadowOf(home).nextStartedActivity!!).setup().get()
            // A block's title is taken from the first child of the link's parent layout, and the
            // opened screen must show the same text.
            assertEquals(((more.parent as ViewGroup).getChildAt(0) as TextView).text, rank.findViewById<TextView>(R.id.must_title_tv).text)
        }
    }
}
