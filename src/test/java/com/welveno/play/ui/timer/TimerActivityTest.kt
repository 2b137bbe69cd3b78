/*
 * Checks the sleep timer reached from the player screen. A one-song playlist is set on a
 * PlayerViewModel, PlayMusicActivity is opened, and its timer icon starts TimerActivity, where
 * tapping a row sets or clears the timer. Assertions read the view model's sleep-timer LiveData,
 * the latest toast and the row position saved in MMKV under KEY_SET_POSITION. Time moves only when
 * the paused main looper is advanced, so a ten-minute timer can run out within the method.
 */
package com.welveno.play.ui.timer

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.core.view.children
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.jzyldqxkkykj.xkkykjjzyldq.R
import com.welveno.base.util.MMKVUtil
import com.welveno.base.util.ToastUtil
import com.welveno.play.ui.play.activity.PlayMusicActivity
import java.util.concurrent.TimeUnit.MINUTES
import org.junit.Assert.assertEquals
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
import snow.player.lifecycle.PlayerViewModel
import snow.player.playlist.Playlist
import snow.player.PlaybackState
import unnamed.PlayerInitializer

@RunWith(RobolectricTestRunner::class)
class TimerActivityTest {

    /**
     * Assigned by tapRowOnThePlayer and read by both tests after it returns.
     */
    private lateinit var vm: PlayerViewModel

    /** A song plays; the player screen's timer action opens the timer list; row [position] is tapped. */
    private fun tapRowOnThePlayer(position: Int): TimerActivity {
        val url = "http://127.0.0.1/media/song/1.wav"
        // Registers the URL with ShadowMediaPlayer as a clip of 3,600,000 ms (one hour) with no
        // preparation delay, so the fake player has media for this source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(3_600_000, 0))
        val list = Robolectric.setupActivity(AppCompatActivity::class.java)
        // The view model is scoped to this plain host activity and is initialized before the
        // playlist is set on it.
        vm = ViewModelProvider(list)[PlayerViewModel::class.java]
        PlayerInitializer.initialize(list, vm)
        // Position 0 selects the only song, and the trailing true asks for playback to start once
        // it is prepared.
        vm.setPlaylist(Playlist.builder().apply { append(MusicItem.builder().setMusicId("1").setTitle("一").setArtist("歌手").setDuration(3600).setUri(url).build()) }.build(), 0, true)
        list.startActivity(Intent(list, PlayMusicActivity::class.java))
        val player = Robolectric.buildActivity(PlayMusicActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        // Runs the posted main-thread work so the player screen is ready before its timer icon is
        // clicked.
        idleMainLooper()

        player.findViewById<View>(R.id.iv_timer).performClick()
        val timer = Robolectric.buildActivity(TimerActivity::class.java, shadowOf(player).nextStartedActivity).setup().get()
        tap(timer, position)
        return timer
    }

    private fun tap(timer: TimerActivity, position: Int) {
        val rows = timer.findViewById<RecyclerView>(R.id.recycler_view)
        // Measures and lays the list out at 1080 by 1920 so the RecyclerView creates holders;
        // findViewHolderForAdapterPosition gives null for a row never laid out, and the !! would
        // then throw.
        rows.measure(0, 0); rows.layout(0, 0, 1080, 1920)
        rows.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun tenMinutesChosenOnThePlayerPausesItWhenTheyPass() {
        tapRowOnThePlayer(1)
        assertEquals(true, vm.getSleepTimerStarted().value)
        // Row 1 is ten minutes, shown as mm:ss, and its position is what gets saved.
        assertEquals("10:00", vm.getSleepTimerText().value)
        assertEquals(1, MMKVUtil.get<Int>("KEY_SET_POSITION", 0))

        // Nine minutes in, playback still runs; the tenth minute ends the timer, pauses playback
        // and clears the started flag.
        idleMainLooper(9, MINUTES)
        assertEquals(PlaybackState.PLAYING, vm.getPlaybackState().value)
        idleMainLooper(1, MINUTES)
        assertEquals(PlaybackState.PAUSED, vm.getPlaybackState().value)
        assertEquals(false, vm.getSleepTimerStarted().value)
    }

    /** The custom row's hour and minute wheels (the hour left out when 0); the time left reads h:mm:ss from an hour, else mm:ss; the off row cancels. */
    @Test
    fun customTimesThenTheOffRowCancels() {
        ToastUtil.init(RuntimeEnvironment.getApplication())
        val timer = tapRowOnThePlayer(7)
        // Collects every NumberPicker under a view, depth first; the first found is taken as hours
        // and the second as minutes.
        fun wheels(v: View): List<NumberPicker> = if (v is NumberPicker) listOf(v) else (v as? ViewGroup)?.children?.flatMap(::wheels)?.toList().orEmpty()
        listOf(Triple(1, 30, "1小时30分钟" to "1:30:00"), Triple(0, 5, "5分钟" to "05:00")).forEach { (h, m, texts) ->
            if (h == 0) tap(timer, 7)
            val dialog = ShadowDialog.getLatestDialog()
            wheels(dialog.window!!.decorView).let { it[0].value = h; it[1].value = m }
            dialog.findViewById<View>(R.id.must_confirm_any).performClick()
            assertEquals("设置成功，将于${texts.first}后自动关闭", ShadowToast.getTextOfLatestToast())
            assertEquals(texts.second, vm.getSleepTimerText().value)
        }
        // Row 7 is the position kept after both custom times.
        assertEquals(7, MMKVUtil.get<Int>("KEY_SET_POSITION", 0))

        // Row 0 stops the timer and resets the text to 00:00; ten more minutes then pass with
        // playback still running.
        tap(timer, 0)
        assertEquals(false, vm.getSleepTimerStarted().value)
        assertEquals("00:00", vm.getSleepTimerText().value)
        assertEquals("设置成功，已经关闭定时", ShadowToast.getTextOfLatestToast())
        idleMainLooper(10, MINUTES)
        assertEquals(PlaybackState.PLAYING, vm.getPlaybackState().value)
    }
}
