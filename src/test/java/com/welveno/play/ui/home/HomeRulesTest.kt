/*
 * Checks the home lists against the server replacement's song data. Lists are hosted in the stub
 * activity or the type activity, reached through their adapters, and awaited by polling the main
 * looper with real sleeps for up to 10 s. AppSettings flags are set per test and removed in
 * finally blocks, so a failing assertion cannot leak a tablet or grid style into the next test.
 * Expected ids come straight from ApiRepository, so the comparisons follow whatever the server
 * holds rather than fixed lists.
 */
package com.welveno.play.ui.home

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.jzyldqxkkykj.xkkykjjzyldq.R
import com.welveno.base.config.AppSettings
import com.welveno.base.net.Result
import com.welveno.play.TestApp
import com.welveno.play.repository.ApiRepository
import com.welveno.play.ui.StubActivity
import com.welveno.play.ui.home.activity.HomeTypeActivity
import com.welveno.play.ui.home.adapter.HomeRingtoneAdAdapter
import com.welveno.play.ui.home.viewmodel.HomeFragmentViewModel
import com.welveno.play.ui.home.viewmodel.RingtoneBean
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.RankEntity
import java.time.Duration

/** The rules the home lists rest on: paging ends, an empty list shows the empty view, the tablet switch. */
@RunWith(RobolectricTestRunner::class)
class HomeRulesTest {

    /**
     * A getter, so each use reads the application of the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Touched only so the server exists before any test builds screens or sends requests.
        TestApp.server
    }

    /** Every song of [category], as the server lists them (one big page). */
    private fun all(category: String) = runBlocking {
        (ApiRepository().doRingGetRingList(hashMapOf("category" to category, "pageSize" to 100)) as Result.Success).data.list!!
    }

    private fun start(clazz: String, extras: Intent.() -> Unit = {}) = Robolectric.buildActivity(StubActivity::class.java,
        Intent(app, StubActivity::class.java).putExtra("clazz", clazz).apply(extras)).setup().get()

    /** Runs the main looper until [done] holds (10 s at most). */
    private fun await(done: () -> Boolean) {
        // The loop returns silently after 10 s; callers then fail at their next assertion instead.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** SongListFragment adds its list last to its layout. */
    private fun songList(activity: StubActivity) = (activity.supportFragmentManager.fragments.first { it is SongListFragment }
        .requireView() as ViewGroup).let { it.getChildAt(it.childCount - 1) as RecyclerView }

    @Suppress("UNCHECKED_CAST")
    private fun adapter(list: RecyclerView) = list.adapter as BaseQuickAdapter<Any, *>

    /**
     * Rank entries are unwrapped to their ringtone. Anything else must be a RingtoneBean or the
     * cast throws.
     */
    private fun songs(list: RecyclerView) = adapter(list).data.map { (it as? RankEntity)?.ringtone ?: it as RingtoneBean }

    @Test
    fun loadMorePagesThroughTheCategoryAndThenAddsNothing() {
        val activity = start(SongListFragment::class.java.name) { putExtra("type", 6) } // "hot": every song
        val list = songList(activity)
        val hot = all("hot")
        await { songs(list).isNotEmpty() }
        // The first page holds exactly PAGE_SIZE songs, so the category must have more than that
        // for page 2 to bring the rest.
        assertEquals(HomeFragmentViewModel.PAGE_SIZE, songs(list).size)
        val more = adapter(list).loadMoreModule
        repeat(3) { // page 2 (the rest), page 3 (empty: the end), page 3 again
            more.loadMoreToLoading()
            // Each load is awaited before the next one, so a second loadMoreToLoading never starts
            // while one is in flight.
            await { more.loadMoreStatus != LoadMoreStatus.Loading }
        }
        assertEquals(LoadMoreStatus.End, more.loadMoreStatus)
        // Ids are compared as strings on both sides. Equal lists in order show that no page
        // repeated or dropped a song.
        assertEquals(hot.map { it.id.toString() }, songs(list).map { it.id })
    }

    @Test
    fun aCategoryWithoutSongsShowsTheEmptyView() {
        val activity = start(SongListFragment::class.java.name) { putExtra("type", 0) }
        val fragment = activity.supportFragmentManager.fragments.first { it is SongListFragment }
        val list = songList(activity)
        await { songs(list).isNotEmpty() }
        // The view model is the fragment's own, so changing its category and refreshing reloads
        // the shown list with an empty result.
        ViewModelProvider(fragment)[HomeFragmentViewModel::class.java].apply { category = "no_such_category" }.refreshList()
        await { songs(list).isEmpty() }
        // Measuring and laying out creates the child views; the single child is then the empty
        // view.
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        assertEquals(1, list.childCount)
        assertEquals("暂无数据", list.getChildAt(0).findViewById<TextView>(R.id.tv_empty_text).text.toString())
    }

    @Test
    fun theTabletSwitchDropsNewHomesMenuHeader() {
        // The expected ids are the hot entry of the fixed list, read before any screen is built.
        val hot = runBlocking { (ApiRepository().getSongFixedList(hashMapOf()) as Result.Success).data["hot"]!!.map { it.id.toString() } }
        for (tablet in listOf(false, true)) {
            // Only the second pass sets the flag, and the finally removes it after each pass, so
            // the first pass runs with the default.
            if (tablet) AppSettings.values["isTablet"] = "true"
            try {
                val list = start(NewHomeFragment::class.java.name).findViewById<RecyclerView>(R.id.recycler_view)
                await { adapter(list).data.isNotEmpty() }
                // The phone layout has one header and the tablet none, while the songs stay the
                // same.
                assertEquals(if (tablet) 0 else 1, adapter(list).headerLayoutCount)
                assertEquals(hot, songs(list).map { it.id })
            } finally {
                AppSettings.values.remove("isTablet")
            }
        }
    }

    @Test
    fun theGridStylesHotListKeepsTheHotRankWhenTheCategoriesAnswerLater() {
        AppSettings.values["isGridStyle"] = "true"
        try {
            val activity = Robolectric.buildActivity(HomeTypeActivity::class.java,
                Intent(app, HomeTypeActivity::class.java).putExtra("type", "hot")).setup().get()
            val model = ViewModelProvider(activity)[HomeFragmentViewModel::class.java]
            // Both live values must be set before the second category request. The later answer
            // then arrives after the rank list is shown.
            await { model.rankList().value != null && model.categoryListData().value != null }
            val categories = model.categoryListData().value
            model.requestTypeData()
            // Identity, not equality: the wait ends once a new list object is posted, even one
            // equal to the old.
            await { model.categoryListData().value !== categories }
            val list = activity.findViewById<RecyclerView>(R.id.must_recycler_view)
            // The adapter must still show the first rank list, not content replaced by the
            // categories' later answer.
            assertEquals(model.rankList().value!![0].map { it.id }, (list.adapter as HomeRingtoneAdAdapter).data.map { it.id })
        } finally {
            AppSettings.values.remove("isGridStyle")
        }
    }

    @Test
    fun eachTileOfTheWhctHomeIsLabelledAsTheListItOpens() {
        val home = start(WhctMusicHomeFragment::class.java.name)
        listOf(R.id.ll_func1, R.id.ll_func2, R.id.ll_func3, R.id.ll_func4, R.id.ll_func5, R.id.ll_func6).forEach { id ->
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the base screen drops a second start within 500 ms
            val tile = home.findViewById<ViewGroup>(id).apply { performClick() }
            val list = Robolectric.buildActivity(HomeTypeActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
            // Each tile's first child is its label, and the list screen it opens must show that
            // text as its title.
            assertEquals((tile.getChildAt(0) as TextView).text, list.findViewById<TextView>(R.id.title).text)
        }
    }
}
