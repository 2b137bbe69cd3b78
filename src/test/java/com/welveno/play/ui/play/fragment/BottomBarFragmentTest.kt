/*
 * Checks that the bottom bar fragment tracks the player. It hosts the fragment in StubActivity,
 * then loads a one-song playlist through a PlayerViewModel scoped to that activity. After the main
 * looper idles, the bar should show the song's title and artist and the pause icon. A tap on the
 * play button should then pause playback and swap the icon to play.
 */
package com.welveno.play.ui.play.fragment

import android.widget.ImageView
import android.widget.TextView
import android.content.Intent
import com.welveno.play.ui.StubActivity
import org.robolectric.RuntimeEnvironment
import androidx.lifecycle.ViewModelProvider
import com.jzyldqxkkykj.xkkykjjzyldq.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper.idleMainLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import snow.player.audio.MusicItem
import snow.player.lifecycle.PlayerViewModel
import snow.player.playlist.Playlist
import snow.player.PlaybackState
import unnamed.PlayerInitializer

/** The mini bar follows the player: the playing song's title, and the play button's icon for each state. */
@RunWith(RobolectricTestRunner::class)
class BottomBarFragmentTest {

    @Test
    fun followsThePlayingSongAndItsState() {
        val url = "http://127.0.0.1/media/song/bar.wav"
        // Gives the shadow media player a 200,000 ms duration and a zero preparation delay for
        // this URL, so the fake stream can prepare without any network.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(200_000, 0))
        val activity = Robolectric.buildActivity(StubActivity::class.java, Intent(RuntimeEnvironment.getApplication(),
            StubActivity::class.java).putExtra("clazz", BottomBarFragment::class.java.name)).setup().get()
        // The bar is found by type, so single() fails if StubActivity adds no BottomBarFragment or
        // adds more than one.
        val bar = activity.supportFragmentManager.fragments.filterIsInstance<BottomBarFragment>().single()
        val play = bar.requireView().findViewById<ImageView>(R.id.iv_play)
        // Compares constant states, not Drawable objects: two drawables loaded from the same
        // resource are separate objects but share one constant state.
        fun shows(res: Int) = play.drawable.constantState == activity.getDrawable(res)!!.constantState

        // The ViewModel is scoped to the activity and initialized before the playlist is set, so
        // the fragment in that activity can observe the same player.
        val vm = ViewModelProvider(activity)[PlayerViewModel::class.java]
        PlayerInitializer.initialize(activity, vm)
        // Index 0 with the trailing true asks the player to start the only song; the pause-icon
        // assertion below depends on that playback having begun.
        vm.setPlaylist(Playlist.builder().apply { append(MusicItem.builder().setMusicId("7").setTitle("小城").setArtist("歌手").setAlbum("").setDuration(200).autoDuration().setPlayCount(0).setUri(url).setIconUri("").build()) }.build(), 0, true)
        // Player state changes reach the views through the main looper, so it must run before any
        // view is read.
        idleMainLooper()
        // The title row joins title and artist with a hyphen; contains() allows for other text
        // around them.
        assertTrue(bar.requireView().findViewById<TextView>(R.id.tv_title).text.contains("小城-歌手"))
        assertTrue(shows(R.drawable.icon_bar_pause))
        play.performClick()
        idleMainLooper()
        // The click must change the player's own state as well as the icon, so both are asserted.
        assertEquals(PlaybackState.PAUSED, vm.getPlaybackState().value)
        assertTrue(shows(R.drawable.icon_bar_play))
    }
}
