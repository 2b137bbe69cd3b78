/*
 * Exercises the favourites, recently played and often played lists end to end. Songs are played
 * and liked through the real screens, then the test waits for the repositories and the home
 * counters to catch up. Helpers drain started intents, lay out RecyclerViews by hand and advance
 * both real time and the main looper clock, because the database work runs off the main thread.
 * The @After hook removes the two skin flags that tests set and closes the shared database, so the
 * next test starts without them.
 */
package com.welveno.play.ui.mymusic

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jzyldqxkkykj.xkkykjjzyldq.R
import com.welveno.base.config.AppSettings
import com.welveno.play.db.AppDatabase
import com.welveno.play.db.table.MusicCollectionEntity
import com.welveno.play.TestApp
import com.welveno.play.ui.StubActivity
import com.welveno.play.ui.home.adapter.HomeRingtoneAdapter
import com.welveno.play.ui.main.MainActivity
import com.welveno.play.ui.home.WhctMusicHomeFragment
import com.welveno.play.ui.home.activity.HomeTypeActivity
import com.welveno.play.ui.mymusic.activity.LoveActivity
import com.welveno.play.ui.mymusic.activity.OftenActivity
import com.welveno.play.ui.mymusic.activity.RecentlyActivity
import com.welveno.play.ui.play.activity.PlayMusicActivity
import com.welveno.play.ui.wyl.PublicPlayListActivity
import com.welveno.play.ui.wyl.fg.MineFragmentCopy
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper.idleMainLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import snow.player.lifecycle.PlayerViewModel
import unnamed.MusicCollectionRepository
import unnamed.OftenRepository
import unnamed.RingHistoryRepository
import java.util.concurrent.TimeUnit.MILLISECONDS

/**
 * Favourites, recently and often played (J6, J7), reached from the default home and from the home variant whose page opens
 * them (WhctMusicHomeFragment), and the mine page's lists (MineFragmentCopy -> PublicPlayListActivity).
 */
@RunWith(RobolectricTestRunner::class)
class MyMusicTest {
    /**
     * This is a getter, so each use asks Robolectric for the current application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun close() {
        // These are the two keys the last test sets to pick the long-press and swipe variants;
        // removing them keeps later tests on the default screens.
        listOf("isLightTitleBarStyle", "isSwipeSkin").forEach { AppSettings.values.remove(it) }
        AppDatabase.db.close()
    }

    /** Runs the main looper and its clock until [actual] gives [expected], giving the IO work real time. */
    private fun <T> await(expected: T, actual: () -> T) {
        // Tries up to 300 times. Each try sleeps 10 ms of real time and advances the looper 100
        // ms, which allows about 3 s real and 30 s virtual time. The final assertEquals then
        // reports the last value seen.
        repeat(300) { if (actual() == expected) return; Thread.sleep(10); idleMainLooper(100, MILLISECONDS) }
        assertEquals(expected, actual())
    }

    /**
     * Returns the controller rather than the activity, so callers can pause, stop, restart and
     * resume the hosting page.
     */
    private fun page(fragment: Class<*>) = Robolectric.buildActivity(StubActivity::class.java,
        Intent(app, StubActivity::class.java).putExtra("clazz", fragment.name)).setup()

    /** Taps [id] on [from] and opens the screen it starts, which must be [cls]. */
    private fun <T : Activity> tap(from: Activity, id: Int, cls: Class<T>): T {
        // Drains intents left from earlier taps, so the next one read is the one this tap starts.
        while (shadowOf(from).nextStartedActivity != null) Unit
        idleMainLooper(600, MILLISECONDS) // past the screens' 500 ms guard against starting one page twice
        from.findViewById<View>(id).performClick()
        val intent = shadowOf(from).nextStartedActivity
        // The !! fails the test if the tap started an intent with no explicit component.
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private fun list(a: Activity, id: Int = R.id.must_recycler_view) = a.findViewById<RecyclerView>(id)

    private fun names(list: RecyclerView, id: Int = R.id.tv_music_name): List<String> {
        lay(list)
        // Only children that are laid out are read, so rows below the 1920 px frame are not
        // counted. mapNotNull skips rows that lack the given text view.
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(id)?.text?.toString() }
    }

    /**
     * A RecyclerView in a test has no parent to lay it out. Without this measure and layout pass
     * it has no children, and childCount stays 0.
     */
    private fun lay(list: RecyclerView) { list.measure(0, 0); list.layout(0, 0, 1080, 1920) }

    /**
     * The !! fails if the row at i is not among the laid-out holders.
     */
    private fun row(list: RecyclerView, i: Int) = lay(list).let { list.findViewHolderForAdapterPosition(i)!!.itemView }

    /**
     * The first child of the row's swipe_right menu is the action these tests use to delete a row.
     */
    private fun swipeDelete(list: RecyclerView, i: Int) =
        row(list, i).findViewById<ViewGroup>(R.id.swipe_right).getChildAt(0).performClick()

    /** Play all hands the list to the player, starting at its first row, and opens the player screen. */
    private fun playAll(a: Activity, id: Int, first: String) {
        a.findViewById<View>(id).performClick()
        assertEquals(first, PlayerViewModel().getPlayingMusicItem().value?.title)
        assertEquals(PlayMusicActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }

    /** The default settings' home (FPHomeFragment in its my-music style) opens the three lists a liked, played song shows in. */
    @Test
    fun theDefaultHomeOpensFavouritesRecentlyAndOftenWithThePlayedLikedSong() {
        // The property is read only for its side effect: the server is set up before MainActivity
        // loads its list.
        TestApp.server
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val songs = list(main.get(), R.id.rcv_ringtone)
        // The home list fills asynchronously from the server, so wait until it has at least one
        // row.
        await(true) { (songs.adapter?.itemCount ?: 0) > 0 }
        val song = (songs.adapter as HomeRingtoneAdapter).data[0]
        // Registers 200 s of media for the first song's url, so the player can play it instead of
        // failing.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song.url), ShadowMediaPlayer.MediaInfo(200_000, 0))
        row(songs, 0).performClick()
        val player = Robolectric.buildActivity(PlayMusicActivity::class.java, shadowOf(main.get()).nextStartedActivity).setup().get()
        player.findViewById<View>(R.id.ivLike).performClick()
        // Playing and liking are written asynchronously. The often-played and favourites stores
        // must each end up with exactly this one song.
        await(listOf(song.musicName)) { runBlocking { OftenRepository.getAll() }.map { it.musicName } }
        await(listOf(song.musicName)) { runBlocking { MusicCollectionRepository.getAll() }.map { it.title } }
        // Pausing and resuming makes the home read its data again before its entries are tapped.
        main.pause().resume()
        // Each entry must open its own screen, and each screen must list just the one song.
        listOf(R.id.sll_love to LoveActivity::class.java, R.id.sll_recently to RecentlyActivity::class.java, R.id.sll_often to OftenActivity::class.java).forEach { (entry, screen) ->
            val rows = list(tap(main.get(), entry, screen))
            await(1) { rows.adapter?.itemCount }
            assertEquals(listOf(song.musicName), names(rows))
        }
    }

    @Test
    fun likedSongsAreListedInFavouritesAndFollowAnUnlike() {
        val home = page(WhctMusicHomeFragment::class.java)
        // On this home variant, ll_func6 opens HomeTypeActivity, whose rows carry the like button.
        val type = tap(home.get(), R.id.ll_func6, HomeTypeActivity::class.java)
        val songs = list(type)
        // More than two rows are needed, because the first three are liked below.
        await(true) { (songs.adapter?.itemCount ?: 0) > 2 }
        val titles = names(songs, R.id.music_name_text)
        // Gives the list's background work a moment to finish before the rows are tapped.
        Thread.sleep(200); idleMainLooper()
        fun heart(i: Int) { row(songs, i).findViewById<View>(R.id.more_button).performClick() }
        fun liked() = runBlocking { MusicCollectionRepository.getAll() }.map { it.title }
        (0..2).forEach { heart(it) }
        await(3) { liked().size }
        heart(2)
        await(titles.take(2).sorted()) { liked().sorted() }
        home.pause().resume()
        // After resume, the home's favourites counter shows the two remaining likes.
        await("2") { home.get().findViewById<TextView>(R.id.tv_love_count).text.toString() }

        val love = tap(home.get(), R.id.ll_love, LoveActivity::class.java)
        val rows = list(love)
        await(2) { rows.adapter?.itemCount }
        val shown = names(rows)
        // The favourites screen lists the songs in the same order the store returns them.
        assertEquals(liked(), shown)
        // Deleting the first row removes it from the screen and from the store, leaving shown[1]
        // first.
        swipeDelete(rows, 0)
        await(1) { rows.adapter?.itemCount }
        assertEquals(shown.drop(1), names(rows))
        assertEquals(shown.drop(1), liked())
        // Play all must start from the new first row, which is shown[1].
        playAll(love, R.id.must_play_all_any, shown[1])
    }

    @Test
    fun playedSongsAreListedInRecentlyAndOftenPlayed() {
        (0..2).forEach {
            // Three songs with 200 s of media each are stored straight into favourites, so no
            // network list is needed.
            val url = "http://127.0.0.1/media/song/mine$it.wav"
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(200_000, 0))
            runBlocking { MusicCollectionRepository.insert(MusicCollectionEntity("$it", "song $it", "singer", "", url, "", 200, 0)) }
        }
        val home = page(WhctMusicHomeFragment::class.java)
        // Songs played from the favourites list: its mini bar writes the history as the player changes song.
        val love = tap(home.pause().stop().get(), R.id.ll_love, LoveActivity::class.java)
        val rows = list(love)
        await(3) { rows.adapter?.itemCount }
        // The favourites rows run song 2, song 1, song 0, so the taps on rows 1, 2, 1 play song 1,
        // then song 0, then song 1. History, latest first, is therefore song 1 then song 0, and
        // the often counts are 2 and 1.
        listOf(1, 2, 1).forEach {
            row(rows, it).findViewById<ViewGroup>(R.id.swipe_content).getChildAt(0).performClick()
            idleMainLooper(500, MILLISECONDS)
        }
        await(listOf("song 1", "song 0")) { runBlocking { RingHistoryRepository.getAll() }.map { it.title } }
        // The often-played row is written after the history row; the home reads both counts when it comes back.
        await(listOf(2, 1)) { runBlocking { OftenRepository.getAll() }.map { it.count } }
        // Coming back to the home should now show two recently played and two often played songs.
        home.restart().resume()
        idleMainLooper(500, MILLISECONDS); Thread.sleep(300)
        await("2") { home.get().findViewById<TextView>(R.id.tv_recently_count).text.toString() }
        await("2") { home.get().findViewById<TextView>(R.id.tv_often_count).text.toString() }

        // The mine page's lists: favourites, recently (the latest first), often (the most played first).
        val mine = page(MineFragmentCopy::class.java).get()
        // The mine page's three items open PublicPlayListActivity. Favourites holds all three
        // songs, and the recently and often lists hold the two played ones. map returns the
        // screens so the last one, the often list, can run play all.
        listOf(R.id.wx_card_play_item to listOf("song 2", "song 1", "song 0"), R.id.refresh_copy_item to listOf("song 1", "song 0"),
            R.id.global_tone_item to listOf("song 1", "song 0")).map { (item, expected) ->
            val public = tap(mine, item, PublicPlayListActivity::class.java)
            await(expected.size) { list(public, R.id.recommend_recycler).adapter?.itemCount }
            assertEquals(expected, names(list(public, R.id.recommend_recycler), R.id.music_name_text))
            public
        }.last().let { playAll(it, R.id.play_all_button, "song 1") } // playing song 1 again keeps both lists' order

        // Recently played, in the variant that deletes by long press.
        AppSettings.values["isLightTitleBarStyle"] = "true"
        val recently = tap(home.get(), R.id.ll_recently, RecentlyActivity::class.java)
        val played = list(recently)
        await(2) { played.adapter?.itemCount }
        assertEquals(listOf("song 1", "song 0"), names(played))
        playAll(recently, R.id.must_play_all_any, "song 1")
        // The long press opens a popup; its second child is the delete action, which removes song
        // 0 and leaves song 1.
        row(played, 1).performLongClick()
        (shadowOf(app).latestPopupWindow.contentView as ViewGroup).getChildAt(1).performClick()
        await(1) { played.adapter?.itemCount }
        assertEquals(listOf("song 1"), names(played))

        // Often played, in the variant that deletes by swipe.
        AppSettings.values["isSwipeSkin"] = "true"
        val often = tap(home.get(), R.id.ll_often, OftenActivity::class.java)
        val counted = list(often)
        await(2) { counted.adapter?.itemCount }
        // Song 1 still leads the often list, being the most played.
        assertEquals(listOf("song 1", "song 0"), names(counted))
        // Swipe-deleting song 1 leaves song 0, so play all starts there.
        swipeDelete(counted, 0)
        await(1) { counted.adapter?.itemCount }
        playAll(often, R.id.must_play_all_any, "song 0")
    }
}
