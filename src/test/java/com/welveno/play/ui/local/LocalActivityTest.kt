/*
 * Drives the local music screen against a fake media store. Files are written under the external
 * Music folder, their rows are inserted through the content resolver, and the shadow media player
 * is given each file's duration. The screen lists only music rows whose files exist, in title
 * order, and a tap plays the song in the player screen. Other tests cover the storage request in
 * the dark theme and the variant with ads and reward skipping: the all-files access prompt, an ad
 * row among the songs, and swipe-delete that removes the file even after the screen closes.
 */
package com.welveno.play.ui.local

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jzyldqxkkykj.xkkykjjzyldq.R
import com.welveno.base.config.AppSettings
import com.welveno.play.base.BaseListAdAdapter
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.welveno.play.ui.play.activity.PlayMusicActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper.idleMainLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import snow.player.PlaybackState
import unnamed.RankEntity
import java.util.concurrent.TimeUnit.SECONDS

@RunWith(RobolectricTestRunner::class)
class LocalActivityTest {

    /** A file in Music/ and its row, as the media scanner would add it. */
    private fun addAudio(name: String, title: String, music: Boolean = true, write: Boolean = true): String {
        // The parent folder is created first, so the write below and the row's path are valid.
        val file = File(Environment.getExternalStorageDirectory(), "Music/$name").apply { parentFile!!.mkdirs() }
        // With write false, the row points at a file that does not exist.
        if (write) file.writeBytes(ByteArray(16))
        // Registers a 180 s duration for the path, so the shadow MediaPlayer has info for this
        // source when it is played.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.path), ShadowMediaPlayer.MediaInfo(180_000, 0))
        RuntimeEnvironment.getApplication().contentResolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.Audio.Media.DATA, file.path)
            put(MediaStore.Audio.Media.TITLE, title)
            put(MediaStore.Audio.Media.ARTIST, "歌手")
            put(MediaStore.Audio.Media.DURATION, 180_000)
            put(MediaStore.Audio.Media.IS_MUSIC, if (music) 1 else 0)
        })
        return file.path
    }

    private fun waitFor(done: () -> Boolean) {
        // Gives up silently after about 2 s; the assertions that follow report the failure.
        repeat(100) { if (done()) return; Thread.sleep(20); idleMainLooper() }
    }

    @Test
    fun listsTheDevicesMusicAndPlaysIt() {
        // The provider must be installed before any row is inserted, since the inserts go through
        // the resolver to it.
        MediaStoreHost.install()
        addAudio("b.mp3", "Beta")
        addAudio("a.mp3", "Alpha")
        addAudio("ring.ogg", "铃声", music = false)
        addAudio("gone.mp3", "已删除", write = false)
        val app = RuntimeEnvironment.getApplication()
        // Both grants are given before the screen is built, so it can list at once without asking.
        shadowOf(app).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE", Manifest.permission.READ_EXTERNAL_STORAGE)

        val screen = Robolectric.buildActivity(LocalActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        // Two of the four rows are listed; the non-music row and the row without a file are left
        // out.
        waitFor { list.adapter?.itemCount == 2 }
        // A RecyclerView has no child views until it is measured and laid out.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val titles = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_music_name).text.toString() }
        assertEquals(listOf("Alpha", "Beta"), titles)

        // In title order, position 1 is Beta.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idleMainLooper()
        val player = Robolectric.buildActivity(PlayMusicActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        idleMainLooper()
        // The player screen's view model reports Beta, which shows that the tap handed that song
        // to the player.
        assertEquals("Beta", player.playerViewModel.getPlayingMusicItem().value!!.title)
        assertEquals(PlaybackState.PLAYING, player.playerViewModel.getPlaybackState().value)

        // Play all, with the player screen still alive, replaces the queue with both songs and
        // starts from the first.
        screen.findViewById<TextView>(R.id.tv_play_all).performClick()
        idleMainLooper()
        assertEquals("Alpha", player.playerViewModel.getPlayingMusicItem().value!!.title)
        assertEquals(2, player.playerViewModel.getPlayerClient().playlist.size)
    }

    @Test
    fun theDarkThemeAsksForStorageToo() {
        // The flag is removed in finally so it cannot leak into later tests.
        AppSettings.values["isDarkTheme"] = "true"
        try {
            val screen = Robolectric.buildActivity(LocalActivity::class.java).setup().get()
            idleMainLooper()
            // Only the request is checked; no grant is given.
            assertTrue(Manifest.permission.READ_EXTERNAL_STORAGE in shadowOf(screen).lastRequestedPermission.requestedPermissions)
        } finally {
            AppSettings.values.remove("isDarkTheme")
        }
    }

    /** The variant whose list carries ads and swipe-delete, asking for access without a reward video first. */
    @Test
    fun refusedAccessKeepsThePromptGrantedListsAndSwipeDeletes() {
        // Both flags are cleared in the finally at the end.
        listOf("useAdList", "skipRewardAd").forEach { AppSettings.values[it] = "true" }
        try {
            MediaStoreHost.install()
            val files = listOf("a.mp3" to "Alpha", "b.mp3" to "Beta", "c.mp3" to "Gamma").map { addAudio(it.first, it.second) }
            val controller = Robolectric.buildActivity(LocalActivity::class.java).setup()
            val screen = controller.get()
            val prompt = screen.findViewById<View>(R.id.ll_permission)
            // The all-files access page answers: refused, then granted.
            listOf(false, true).forEach { grant ->
                idleMainLooper(1, SECONDS)
                screen.findViewById<View>(R.id.permission_button).performClick()
                idleMainLooper()
                // A dialog stays up while the access page is away and must be dismissed once the
                // result comes back.
                assertTrue(ShadowDialog.getLatestDialog().isShowing)
                val ask = shadowOf(screen).nextStartedActivityForResult.intent
                assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, ask.action)
                if (grant) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE")
                // Both passes send RESULT_CANCELED, so the prompt's state follows the permission
                // itself, not the result code.
                shadowOf(screen).receiveResult(ask, Activity.RESULT_CANCELED, null)
                idleMainLooper()
                assertFalse(ShadowDialog.getLatestDialog().isShowing)
                // The prompt hides only after the granted pass.
                assertEquals(grant, prompt.visibility == View.GONE)
            }
            val list = screen.findViewById<SwipeRecyclerView>(R.id.recycler_view)
            // originAdapter is the app's adapter inside the swipe list's wrapper. Its data holds
            // only the three songs, not the ad row.
            @Suppress("UNCHECKED_CAST") val adapter = list.originAdapter as BaseListAdAdapter<RankEntity>
            waitFor { adapter.data.size == 3 }
            list.measure(0, 0); list.layout(0, 0, 1080, 1920)
            // Rows: Alpha, Beta, an ad, Gamma; Gamma is swiped away.
            val row = list.findViewHolderForAdapterPosition(3)!!.itemView
            (row.findViewById<ViewGroup>(com.yanzhenjie.recyclerview.x.R.id.swipe_right)).getChildAt(0).performClick()
            idleMainLooper(1, SECONDS)
            waitFor { adapter.data.size == 2 }
            // Deleting removes the file on disk, not only the row.
            assertFalse(File(files[2]).exists())
            assertEquals(listOf("Alpha", "Beta"), adapter.data.map { it.ringtone!!.musicName })
            // Beta is swiped away and the screen closed before the list reloads.
            list.measure(0, 0); list.layout(0, 0, 1080, 1920)
            (list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<ViewGroup>(com.yanzhenjie.recyclerview.x.R.id.swipe_right)).getChildAt(0).performClick()
            // The screen is destroyed right after the tap, so the file must still be deleted
            // without it.
            controller.pause().stop().destroy()
            idleMainLooper(1, SECONDS)
            assertFalse(File(files[1]).exists())
        } finally {
            listOf("useAdList", "skipRewardAd").forEach { AppSettings.values.remove(it) }
        }
    }
}
