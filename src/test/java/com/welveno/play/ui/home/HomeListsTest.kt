package com.welveno.play.ui.home

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jzyldqxkkykj.xkkykjjzyldq.R
import com.welveno.base.net.Result
import com.welveno.play.repository.ApiRepository
import com.welveno.play.repository.NetworkTest
import com.welveno.play.ui.StubActivity
import com.welveno.play.ui.home.activity.HomeTypeActivity
import com.welveno.play.ui.play.activity.PlayMusicActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import snow.player.lifecycle.PlayerViewModel

/** Browsing: a home fragment and a category screen show their lists from the API server replacement. */
@RunWith(RobolectricTestRunner::class)
class HomeListsTest {

    /**
     * A getter, so each use reads the application of the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** The JVM's one server replacement: the app keeps the first server URL it reads. */
    @Before
    fun setUp() {
        // Touched before any screen reads the server URL.
        NetworkTest.server
    }

    /** The songs of one fixed category, as the server lists them. */
    private fun fixed(key: String) = runBlocking { (ApiRepository().getSongFixedList(hashMapOf()) as Result.Success).data[key]!! }

    /** Runs the main looper until [list] shows more than [rows] rows. */
    private fun await(list: RecyclerView, rows: Int) {
        // Gives up after 10 s; the assertions that follow then report what was shown.
        val end = System.currentTimeMillis() + 10_000
        while ((list.adapter?.itemCount ?: 0) <= rows && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The tall layout makes every row a child view; without a layout, childCount stays 0.
        list.measure(0, 0); list.layout(0, 0, 1080, 20000)
    }

    /**
     * mapNotNull skips rows without a song name, such as the header.
     */
    private fun titles(list: RecyclerView) = (0 until list.childCount).mapNotNull {
        list.getChildAt(it).findViewById<TextView>(R.id.music_name_text)?.text?.toString()
    }

    /**
     * Depth first, so texts come out in layout order.
     */
    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())

    @Test
    fun newHomeShowsTheSongMenusAndTheHotSongs() {
        val name = NewHomeFragment::class.java.name
        val activity = Robolectric.buildActivity(StubActivity::class.java,
            Intent(app, StubActivity::class.java).putExtra("clazz", name)).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        val hot = fixed("hot")
        // More than hot.size rows, because the menu header is a row too.
        await(list, hot.size)
        assertEquals(hot.map { it.title }, titles(list))
        val menus = runBlocking { (ApiRepository().getSongMenus(hashMapOf()) as Result.Success).data }
        // Blank texts and labels ending in "w" or equal to "1亿" are dropped; after the three rank
        // names come the server's menus in order.
        assertEquals(listOf("热歌榜", "飙升榜", "新歌榜") + menus.map { it.name }, texts(list.getChildAt(0)).filter { it != "" && !it.endsWith("w") && it != "1亿" })
    }

    @Test
    fun aCategoryScreenListsItsSongsAndPlaysTheTappedOne() {
        val activity = Robolectric.buildActivity(HomeTypeActivity::class.java,
            Intent(app, HomeTypeActivity::class.java).putExtra("type", "electric")).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.must_recycler_view)
        val electric = fixed("electric")
        // More than one row is enough, since the assertion compares the full list.
        await(list, 1)
        assertEquals(electric.map { it.title }, titles(list))
        // Child 1 is the second song, electric[1].
        list.getChildAt(1).performClick()
        assertEquals(electric[1].id.toString(), PlayerViewModel().getPlayingMusicItem().value?.musicId)
        assertEquals(PlayMusicActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
