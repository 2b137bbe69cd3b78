/*
 * Checks that the player screen's ring dialog sets the playing song as the ringtone, notification
 * sound or alarm sound. Each option sets one of these, the fourth sets all three, and confirming
 * with nothing checked sets none. Before each round the three system settings are cleared. After
 * confirming, the test waits for the expected settings to appear and then resolves each stored uri
 * through the installed media store host. It checks that the file was written into a "ring" folder
 * and is not empty.
 */
package com.welveno.play.ui.play.dialog

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import apiserver.ApiServer
import com.jzyldqxkkykj.xkkykjjzyldq.R
import com.welveno.play.ui.local.MediaStoreHost
import com.welveno.play.ui.play.activity.PlayMusicActivity
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper.idleMainLooper
import snow.player.audio.MusicItem
import snow.player.lifecycle.PlayerViewModel
import snow.player.playlist.Playlist
import unnamed.PlayerInitializer

@RunWith(RobolectricTestRunner::class)
class SetRingTest {

    @Test
    fun eachOptionSetsThePlayingSongAsItsDefaultSound() {
        val server = ApiServer.start(0)
        try {
            // The returned host is used below to look up the _data column of the uris the dialog
            // stores.
            val media = MediaStoreHost.install()
            val list = Robolectric.setupActivity(AppCompatActivity::class.java)
            val vm = ViewModelProvider(list)[PlayerViewModel::class.java]
            PlayerInitializer.initialize(list, vm)
            // One song from the local API server, with false so it is not started playing.
            vm.setPlaylist(Playlist.builder().apply { append(MusicItem.builder().setMusicId("1").setTitle("一").setDuration(200).setUri(server.baseUrl() + "media/song/1.wav").build()) }.build(), 0, false)
            list.startActivity(Intent(list, PlayMusicActivity::class.java))
            val player = Robolectric.buildActivity(PlayMusicActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
            val settings = listOf(Settings.System.RINGTONE, Settings.System.NOTIFICATION_SOUND, Settings.System.ALARM_ALERT)
            // Option n sets the n-th sound; the fourth ("all") sets the three; none checked sets none.
            listOf(null to emptyList<String>(), R.id.option1_container to settings.take(1), R.id.option2_container to settings.drop(1).take(1),
                R.id.option3_container to settings.drop(2), R.id.option4_container to settings).forEach { (option, kinds) ->
                settings.forEach { Settings.System.putString(player.contentResolver, it, null) }
                idleMainLooper(1, TimeUnit.SECONDS)
                player.findViewById<View>(R.id.iv_ring).performClick()
                idleMainLooper()
                val dialog = ShadowDialog.getLatestDialog()
                // Only this dialog's own four rows show.
                assertEquals(listOf(true, true, true, true, false, false, false, false), listOf(R.id.option1_container, R.id.option2_container,
                    R.id.option3_container, R.id.option4_container, R.id.option1, R.id.option2, R.id.option3, R.id.option4).map { dialog.findViewById<View>(it).isShown })
                option?.let { dialog.findViewById<View>(it).performClick() }
                dialog.findViewById<View>(R.id.confirm_button).performClick()
                assertFalse(dialog.isShowing)
                // Polls up to 201 times, 20 ms each, while any expected setting is still unset,
                // since the ring is written in the background.
                for (i in 0..200) if (kinds.any { Settings.System.getString(player.contentResolver, it) == null }) { Thread.sleep(20); idleMainLooper() }
                (settings - kinds).forEach { assertNull(Settings.System.getString(player.contentResolver, it)) }
                kinds.forEach {
                    // The authority is replaced with "media" so the media store host can resolve
                    // the uri.
                    val uri = Uri.parse(Settings.System.getString(player.contentResolver, it)).buildUpon().encodedAuthority("media").build()
                    val file = File(media.column(uri, "_data")!!)
                    assertEquals("ring", file.parentFile!!.name)
                    // The file must hold more than 44 bytes.
                    assertTrue(file.length() > 44)
                }
            }
        } finally {
            // The server is stopped even when an assertion fails.
            server.stop()
        }
    }
}
