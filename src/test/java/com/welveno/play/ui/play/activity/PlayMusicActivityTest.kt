/*
 * Tests the player screen as a song list would open it: a host activity builds a four-song
 * playlist, hands it to the player view model, and starts PlayMusicActivity with the tapped index.
 * The songs' media and lyric files are registered so that the first three play and show lyrics.
 * The fourth has neither, so it ends in the error state. The tests cover next, pause, the playlist
 * sheet, liking, the mode button cycle and the play icon in each state.
 */
package com.welveno.play.ui.play.activity

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.jzyldqxkkykj.xkkykjjzyldq.R
import com.welveno.base.util.ToastUtil
import com.welveno.play.repository.NetworkTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import com.welveno.play.ui.play.fragment.LyricFragment
import kotlinx.coroutines.runBlocking
import unnamed.MusicCollectionRepository
import com.welveno.play.ui.lyrics.LrcView
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper.idleMainLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import snow.player.audio.MusicItem
import snow.player.PlayMode
import snow.player.lifecycle.PlayerViewModel
import snow.player.playlist.Playlist
import snow.player.PlaybackState
import unnamed.PlayerInitializer

@RunWith(RobolectricTestRunner::class)
class PlayMusicActivityTest {
    /** The last song has no media, so it fails to play. */
    private val titles = listOf("一", "二", "三", "坏")

    @Before
    fun media() {
        // Initialises the toast helper with the application, so the mode button's toast can be
        // read back.
        ToastUtil.init(RuntimeEnvironment.getApplication())
        (0..2).forEach { ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url(it)), ShadowMediaPlayer.MediaInfo(200_000, 0)) }
    }

    private fun url(i: Int) = "http://127.0.0.1/media/song/$i.wav"

    /** The server's lyric_url, as the lists hand it over; the last song's names no song, so it can't be read. */
    private fun lyricUrl(i: Int) = NetworkTest.server.baseUrl() + "media/lrc/${if (i < 3) i + 1 else 0}.lrc"

    /**
     * single() fails if there is no LyricFragment or more than one. requireView() fails if that
     * fragment has no view yet.
     */
    private fun PlayMusicActivity.lyrics() =
        supportFragmentManager.fragments.filterIsInstance<LyricFragment>().single().requireView().findViewById<LrcView>(R.id.lyrics_view)

    /** A list hands over its songs as the lists do, then opens the player screen on the tapped one (none: no list). */
    private fun openOn(index: Int?): PlayMusicActivity {
        val list = Robolectric.setupActivity(AppCompatActivity::class.java)
        val vm = ViewModelProvider(list)[PlayerViewModel::class.java]
        PlayerInitializer.initialize(list, vm)
        val playlist = Playlist.builder().apply {
            // Each song's album field carries its lyric url; the lyric checks below depend on it.
            titles.forEachIndexed { i, t -> append(MusicItem.builder().setMusicId("$i").setTitle(t).setArtist("歌手").setAlbum(lyricUrl(i)).setDuration(200).autoDuration().setPlayCount(0).setUri(url(i)).setIconUri("").build()) }
        }.build()
        // With a null index no playlist is set, so the screen opens with nothing loaded.
        if (index != null) vm.setPlaylist(playlist, index, true)
        // The "ID" extra is the index as text, so a null index is passed as the string "null".
        list.startActivity(Intent(list, PlayMusicActivity::class.java).putExtra("ID", "$index"))
        val player = Robolectric.buildActivity(PlayMusicActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        idleMainLooper()
        return player
    }

    private fun PlayMusicActivity.image(id: Int) = findViewById<ImageView>(id)

    private fun PlayMusicActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Two drawables count as the same image when they share a constant state; comparing Drawable
     * objects directly would not match.
     */
    private fun ImageView.shows(res: Int) = drawable.constantState == context.getDrawable(res)!!.constantState

    @Test
    fun playsTheTappedSongThenNextAndPause() {
        // Index 1 is the second song, so the id is "1" and it is already playing.
        val player = openOn(1)
        assertEquals("1", player.musicId)
        assertEquals("二", player.text(R.id.tv_title))
        assertEquals(PlaybackState.PLAYING, player.playerViewModel.getPlaybackState().value)
        player.image(R.id.iv_next).performClick()
        idleMainLooper()
        assertEquals("三", player.text(R.id.tv_title))
        assertEquals(PlaybackState.PLAYING, player.playerViewModel.getPlaybackState().value)
        player.image(R.id.iv_play).performClick()
        assertEquals(PlaybackState.PAUSED, player.playerViewModel.getPlaybackState().value)

        // The playlist sheet lists the queue; a tapped row plays.
        player.image(R.id.iv_list).performClick()
        // The sheet is the latest dialog, and its list must hold every song in the queue.
        val rows = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recycler_view)
        idleMainLooper()
        assertEquals(titles.size, rows.adapter!!.itemCount)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idleMainLooper()
        assertEquals("一", player.text(R.id.tv_title))
        assertEquals(PlaybackState.PLAYING, player.playerViewModel.getPlaybackState().value)
    }

    @Test
    fun likesTheSongAndShowsItsLyrics() {
        val player = openOn(2)
        val like = player.findViewById<View>(R.id.ivLike)
        assertFalse(like.isSelected)
        like.performClick()
        assertTrue(like.isSelected)
        // Waits up to 100 × 20 ms for the like to reach the store under the song's id "2", which
        // is the third song.
        repeat(100) { if (runBlocking { MusicCollectionRepository.query("2") } == null) Thread.sleep(20) }
        assertEquals("三", runBlocking { MusicCollectionRepository.query("2") }!!.title)
        // The lyrics load in the background from the song's lyric url, so the test polls with both
        // real sleeps and looper idling.
        repeat(100) { if (!player.lyrics().hasLrc()) { Thread.sleep(20); idleMainLooper() } }
        assertTrue(player.lyrics().hasLrc())
    }

    @Test
    fun modeButtonStepsListLoopSingleLoopShuffle() {
        val player = openOn(0)
        val mode = player.image(R.id.iv_mode)
        // The mode starts at list loop. Each tap then steps to single loop, then shuffle, then
        // back to list loop, and each step changes the icon to match.
        assertTrue(mode.shows(R.drawable.ic_sort))
        listOf(PlayMode.LOOP to R.drawable.ic_single, PlayMode.SHUFFLE to R.drawable.ic_random, PlayMode.PLAYLIST_LOOP to R.drawable.ic_sort).forEach { (m, icon) ->
            mode.performClick()
            assertEquals(m, player.playerViewModel.getPlayMode().value)
            assertTrue(mode.shows(icon))
        }
        // The last toast is the one shown on the step back to list loop.
        assertEquals("列表循环", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun playButtonShowsPauseOnlyWhilePlaying() {
        // With no playlist the state is NONE, the button shows the play icon and the title is
        // empty.
        val idle = openOn(null)
        assertEquals(PlaybackState.NONE, idle.playerViewModel.getPlaybackState().value)
        assertTrue(idle.image(R.id.iv_play).shows(R.drawable.icon_play))
        assertEquals("", idle.text(R.id.tv_title))

        val player = openOn(0)
        val play = player.image(R.id.iv_play)
        assertTrue(play.shows(R.drawable.icon_pause))
        play.performClick()
        assertEquals(PlaybackState.PAUSED, player.playerViewModel.getPlaybackState().value)
        assertTrue(play.shows(R.drawable.icon_play))
        // Position 3 is the song without media, so playing it ends in ERROR while its title still
        // shows.
        player.playerViewModel.skipToPosition(3)
        idleMainLooper()
        assertEquals(PlaybackState.ERROR, player.playerViewModel.getPlaybackState().value)
        assertEquals("坏", player.text(R.id.tv_title))
        // Its lyric url names no song, so after some time to load, the view still has no lyrics
        // and the button stays on the play icon.
        repeat(20) { Thread.sleep(20); idleMainLooper() }
        assertFalse(player.lyrics().hasLrc())
        assertTrue(play.shows(R.drawable.icon_play))
    }
}
