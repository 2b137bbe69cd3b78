package com.welveno.play.ui.timer

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.jzyldqxkkykj.xkkykjjzyldq.R
import com.welveno.base.util.MMKVUtil
import com.welveno.play.ui.play.activity.PlayMusicActivity
import java.util.concurrent.TimeUnit.MINUTES
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper.idleMainLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import snow.player.audio.MusicItem
import snow.player.lifecycle.PlayerViewModel
import snow.player.playlist.Playlist
import unnamed.PlayState
import unnamed.PlayerInitializer

@RunWith(RobolectricTestRunner::class)
class TimerActivityTest {

    @Test
    fun tenMinutesChosenOnThePlayerPausesItWhenTheyPass() {
        val url = "http://127.0.0.1/media/song/1.wav"
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(3_600_000, 0))
        val list = Robolectric.setupActivity(AppCompatActivity::class.java)
        val vm = ViewModelProvider(list)[PlayerViewModel::class.java]
        PlayerInitializer.initialize(list, vm)
        vm.t0(Playlist.d().apply { a(MusicItem.c().i("1").k("一").d("歌手").f(3600).l(url).b()) }.c(), 0, true)
        list.startActivity(Intent(list, PlayMusicActivity::class.java))
        val player = Robolectric.buildActivity(PlayMusicActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        idleMainLooper()

        player.findViewById<View>(R.id.iv_timer).performClick()
        val timer = Robolectric.buildActivity(TimerActivity::class.java, shadowOf(player).nextStartedActivity).setup().get()
        val rows = timer.findViewById<RecyclerView>(R.id.recycler_view)
        rows.measure(0, 0); rows.layout(0, 0, 1080, 1920)
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(true, vm.T().value)
        assertEquals("10:00", vm.X().value)
        assertEquals(1, MMKVUtil.get<Int>("KEY_SET_POSITION", 0))

        idleMainLooper(9, MINUTES)
        assertEquals(PlayState.PLAYING, vm.Q().value)
        idleMainLooper(1, MINUTES)
        assertEquals(PlayState.PAUSED, vm.Q().value)
        assertEquals(false, vm.T().value)
    }
}
