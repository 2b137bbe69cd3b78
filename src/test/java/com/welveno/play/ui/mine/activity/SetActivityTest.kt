/*
 * Drives the settings screen through the real navigation from the mine page and toggles auto play
 * and the loop mode. It then shows that the player keeps replaying the song it is on. Finally it
 * builds a fresh player client and a fresh settings screen to prove that both switches are read
 * back from kept state. The steps must run in this order, because the later assertions depend on
 * the toggles made earlier.
 */
package com.welveno.play.ui.mine.activity

import android.content.ContextWrapper
import android.content.Intent
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.ViewModelProvider
import com.jzyldqxkkykj.xkkykjjzyldq.R
import com.welveno.play.service.MyPlayerService
import com.welveno.play.ui.StubActivity
import com.welveno.play.ui.mine.MineFragment
import java.util.concurrent.TimeUnit.SECONDS
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import snow.player.PlayerClient
import snow.player.audio.MusicItem
import snow.player.lifecycle.PlayerViewModel
import snow.player.playlist.Playlist
import snow.player.PlaybackState
import unnamed.PlayerInitializer

@RunWith(RobolectricTestRunner::class)
class SetActivityTest {

    /**
     * Reads whether the switch with the given id is checked, so each assertion below is one short
     * call.
     */
    private fun SetActivity.switch(id: Int) = findViewById<SwitchCompat>(id).isChecked

    @Test
    fun autoPlayAndLoopModeAreKeptAfterARestartAndThePlayerLoopsTheSong() {
        val app = RuntimeEnvironment.getApplication()
        // StubActivity hosts the fragment whose class name is passed in the "clazz" extra.
        val mine = Robolectric.buildActivity(StubActivity::class.java, Intent(app, StubActivity::class.java)
            .putExtra("clazz", MineFragment::class.java.name)).setup().get()
        mine.findViewById<View>(R.id.tv_setting).performClick()
        // The settings screen is built from the intent that the tap actually started, so a broken
        // link from the mine page fails here.
        val set = Robolectric.buildActivity(SetActivity::class.java, shadowOf(mine).nextStartedActivity).setup().get()
        // The defaults before any tap are auto play off and list loop on.
        assertFalse(set.switch(R.id.switch_auto_play))
        assertTrue(set.switch(R.id.switch_list_loop))
        set.findViewById<View>(R.id.rl_auto_play).performClick()
        set.findViewById<View>(R.id.rl_play_mode).performClick()
        assertTrue(set.switch(R.id.switch_auto_play))
        assertFalse(set.switch(R.id.switch_list_loop))

        // The player repeats the song that ends instead of going on to the next.
        val player = ViewModelProvider(mine)[PlayerViewModel::class.java].also { PlayerInitializer.initialize(mine, it) }
        // Two songs, so a player that moved on after the first would end at position 1 rather than
        // 0.
        val songs = listOf("1", "2").map { "http://127.0.0.1/media/song/$it.wav" }
        // Each song gets 1 000 ms of media, so the three seconds idled below pass the first song's
        // end about three times.
        songs.forEach { ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(it), ShadowMediaPlayer.MediaInfo(1_000, 0)) }
        player.setPlaylist(Playlist.builder().apply { songs.forEach { append(MusicItem.builder().setMusicId(it).setTitle(it).setUri(it).build()) } }.build(), 0, true)
        // With looping on, the position after the song ends should still be 0 and the state still
        // PLAYING.
        idleMainLooper(3, SECONDS)
        assertEquals(0, player.getPlayPosition().value)
        assertEquals(PlaybackState.PLAYING, player.getPlaybackState().value)

        // A restart: the new process's player reads the kept state.
        PlayerClient.newInstance(object : ContextWrapper(app) { override fun getApplicationContext() = this }, MyPlayerService::class.java)
        // This screen is built without the mine page's intent, so the switch values can only come
        // from stored state.
        val again = Robolectric.buildActivity(SetActivity::class.java).setup().get()
        assertTrue(again.switch(R.id.switch_auto_play))
        assertFalse(again.switch(R.id.switch_list_loop))
    }
}
