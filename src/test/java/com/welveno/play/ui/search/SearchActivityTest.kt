/*
 * Covers the search screens. SearchActivity runs queries against the test server, pages results
 * and keeps search history. An ad-list style plays the tapped result. MySearchActivity filters the
 * often-played list stored in the database. The helper search types a word, presses Enter and
 * waits until the result fragment's refresh layout returns to None. Server and database work
 * finish on other threads, so settle advances the main looper's clock in steps while the test
 * thread sleeps. The @After hook clears a setting and closes the database so later tests start
 * from fresh state.
 */
package com.welveno.play.ui.search

import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jzyldqxkkykj.xkkykjjzyldq.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.welveno.base.config.AppSettings
import com.welveno.play.db.AppDatabase
import com.welveno.play.db.SearchHistoryRepository
import com.welveno.play.db.table.OftenEntity
import com.welveno.play.db.table.SearchHistoryEntity
import com.welveno.play.repository.NetworkTest
import com.welveno.play.ui.home.viewmodel.RingtoneBean
import com.welveno.play.ui.mymusic.activity.OftenActivity
import com.welveno.play.ui.search.adapter.SearchResultAdAdapter
import com.welveno.play.ui.search.fragment.SearchResultFragment
import snow.player.lifecycle.PlayerViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {
    @After
    fun close() {
        AppSettings.values.remove("isSearchSkin")
        AppDatabase.db.close()
    }

    @Test
    fun searchesShowTheServersMatchesAndKeepTheWordsNewestFirst() {
        NetworkTest.server
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        // Three matches all fit on page 1.
        assertEquals(listOf("林知夏", "林知夏", "林知夏"), search(activity, "林知夏").map { it.singer })
        // Load-more asks for page 2, which is empty (3 matches, pages of 20): the list stays.
        val refresh = resultFragment(activity)!!.requireView().findViewById<SmartRefreshLayout>(R.id.fragment_smart_refresh)
        // autoLoadMore triggers load-more as a pull would.
        refresh.autoLoadMore()
        // settle gives up after its retries without failing, so the state is asserted again right
        // after.
        settle { refresh.state == RefreshState.LoadFinish }
        assertEquals(RefreshState.LoadFinish, refresh.state)
        settled(activity)
        assertEquals(3, results(activity).data.size)
        assertEquals(listOf("苏沐", "苏沐"), search(activity, "苏沐").map { it.singer })
        // A search with no matches must leave the list empty and show the adapter's empty view.
        assertTrue(search(activity, "没有这首歌").isEmpty() && results(activity).hasEmptyView())
        activity.findViewById<View>(R.id.btn_cancel).performClick()
        // Cancel returns to the recommend page, whose history lists words newest first.
        assertHistory(activity, "没有这首歌", "苏沐", "林知夏")

        // Row 2 is the oldest word. Tapping it searches that word again, which moves it to the
        // front of the history.
        rows(activity)[2].performClick()
        settled(activity)
        assertEquals(3, results(activity).data.size)
        activity.findViewById<View>(R.id.btn_cancel).performClick()
        assertHistory(activity, "林知夏", "没有这首歌", "苏沐")
        // Clearing must empty the listed history; assertHistory with no words expects an empty
        // list.
        activity.findViewById<View>(R.id.tv_clear).performClick()
        assertHistory(activity)
    }

    @Test
    fun theAdListStylePlaysTheTappedResult() {
        NetworkTest.server
        // The setting is removed in finally, so a failing assertion cannot leave the ad style on
        // for other tests.
        AppSettings.values["isAdListStyle"] = "true"
        try {
            val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
            activity.findViewById<EditText>(R.id.et_search).apply {
                setText("苏沐")
                dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
            }
            // The safe cast returns null until the adapter has been swapped, so the wait ends only
            // when two songs are listed.
            settle { (activity.findViewById<RecyclerView>(R.id.recycler_view).adapter as? SearchResultAdAdapter)?.data?.size == 2 }
            val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
            val adapter = list.adapter as SearchResultAdAdapter
            list.measure(0, 0); list.layout(0, 0, 1080, 1920)
            // Positions where itemAt returns null are skipped; the last position that holds a song
            // is tapped.
            val row = (0 until adapter.itemCount).last { adapter.itemAt(it) != null }
            list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
            assertEquals(adapter.itemAt(row)!!.musicName, PlayerViewModel().getPlayingMusicItem().value?.title)
            // The tap queues both results, not only the tapped one.
            assertEquals(2, PlayerViewModel().getPlayerClient().playlist.size)
        } finally {
            AppSettings.values.remove("isAdListStyle")
        }
    }

    @Test
    fun theOftenListIsSearchedByTitleOrSinger() {
        // The setting is turned on before OftenActivity is built.
        AppSettings.values["isSearchSkin"] = "true"
        runBlocking {
            // Three rows are stored first; two of the titles share a first character, so the
            // filter below has two matches.
            listOf("1" to "晚风信笺", "2" to "星河渡口", "3" to "晚安").forEach { (id, title) ->
                AppDatabase.db.oftenDao().insert(OftenEntity(id, "url", "", title, "singer $id"))
            }
        }
        val often = Robolectric.buildActivity(OftenActivity::class.java).setup().get()
        // The search entry is clicked only once it is shown.
        settle { often.findViewById<View>(R.id.sll_search).isShown }
        often.findViewById<View>(R.id.sll_search).performClick()
        val search = Robolectric.buildActivity(MySearchActivity::class.java, shadowOf(often).nextStartedActivity).setup().get()
        val adapter = search.findViewById<RecyclerView>(R.id.recycler_view).adapter as BaseQuickAdapter<*, *>
        settle { adapter.data.size == 3 }
        // The adapter is read straight after setText with no settle, so filtering is expected to
        // happen on the text change itself.
        search.findViewById<EditText>(R.id.et_search).setText("晚")
        assertEquals(listOf("晚风信笺", "晚安"), adapter.data.map { (it as RingtoneBean).musicName })
        // Upper-case "SINGER 2" still matches "singer 2", so the singer match ignores case.
        search.findViewById<EditText>(R.id.et_search).setText("SINGER 2")
        assertEquals(listOf("星河渡口"), adapter.data.map { (it as RingtoneBean).musicName })
        rows(search)[0].performClick()
        // The tapped song's id is passed to the next activity as the "ID" extra.
        assertEquals("2", shadowOf(search).nextStartedActivity.getStringExtra("ID"))
    }

    @Test
    fun historyKeepsOneRowPerWordNewestFirstUntilCleared() = runBlocking {
        listOf("a", "b", "a", "c").forEach { SearchHistoryRepository.save(it) }
        // "a" is saved twice but kept once, moved to the newest position: saves of a, b, a, c give
        // c, a, b.
        assertEquals(listOf("c", "a", "b"), SearchHistoryRepository.getAll().map { it.name })
        SearchHistoryRepository.clear()
        assertTrue(SearchHistoryRepository.getAll().isEmpty())
    }

    /** Types the word, presses Enter and returns the songs listed once the search has finished. */
    private fun search(activity: FragmentActivity, word: String): List<RingtoneBean> {
        activity.findViewById<EditText>(R.id.et_search).apply {
            setText(word)
            dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        }
        // Waiting for the refresh layout to return to None ensures the search has finished before
        // results are read.
        settled(activity)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) // Enter is taken again after 500 ms
        return results(activity).data
    }

    /**
     * The result fragment is looked up by tag inside the container fragment's child manager, and
     * is null before the first search.
     */
    private fun resultFragment(activity: FragmentActivity) = activity.supportFragmentManager
        .findFragmentById(com.welveno.base.R.id.fragment_container)!!
        .childFragmentManager.findFragmentByTag("SearchResultFragment") as SearchResultFragment?

    private fun settled(activity: FragmentActivity) = settle {
        // The safe calls keep the check false, not failing, while no result fragment exists.
        resultFragment(activity)?.refreshLayout?.state == RefreshState.None
    }

    private fun results(activity: FragmentActivity) =
        activity.findViewById<RecyclerView>(R.id.recycler_view).adapter as BaseQuickAdapter<RingtoneBean, *>

    /** The history the recommend page lists (read from the database), newest first. */
    private fun assertHistory(activity: FragmentActivity, vararg words: String) {
        // Non-history rows map to null, so the list only equals the expected words once the
        // recommend page is showing.
        val shown = {
            (activity.findViewById<RecyclerView>(R.id.recycler_view).adapter as? BaseQuickAdapter<*, *>)
                ?.data?.map { (it as? SearchHistoryEntity)?.name }
        }
        settle { shown() == words.toList() }
        assertEquals(words.toList(), shown())
    }

    private fun rows(activity: FragmentActivity): List<View> {
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // Holders exist only for laid-out positions, so this depends on the 1920 px layout fitting
        // every row.
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    /** Runs the main looper (the server and the database answer on other threads) until [done]. */
    private fun settle(done: () -> Boolean) {
        // Each pass advances the looper clock 50 ms and sleeps 10 ms of real time, for at most 300
        // passes.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(10)
        }
    }
}
