package com.welveno.play.ui.local

import android.Manifest
import android.content.ContentValues
import android.os.Environment
import android.provider.MediaStore
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jzyldqxkkykj.xkkykjjzyldq.R
import com.welveno.play.ui.play.activity.PlayMusicActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper.idleMainLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import unnamed.PlayState

@RunWith(RobolectricTestRunner::class)
class LocalActivityTest {

    /** A file in Music/ and its row, as the media scanner would add it. */
    private fun addAudio(name: String, title: String, music: Boolean = true, write: Boolean = true): String {
        val file = File(Environment.getExternalStorageDirectory(), "Music/$name").apply { parentFile!!.mkdirs() }
        if (write) file.writeBytes(ByteArray(16))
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
        repeat(100) { if (done()) return; Thread.sleep(20); idleMainLooper() }
    }

    @Test
    fun listsTheDevicesMusicAndPlaysIt() {
        MediaStoreHost.install()
        addAudio("b.mp3", "Beta")
        addAudio("a.mp3", "Alpha")
        addAudio("ring.ogg", "铃声", music = false)
        addAudio("gone.mp3", "已删除", write = false)
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE", Manifest.permission.READ_EXTERNAL_STORAGE)

        val screen = Robolectric.buildActivity(LocalActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { list.adapter?.itemCount == 2 }
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val titles = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_music_name).text.toString() }
        assertEquals(listOf("Alpha", "Beta"), titles)

        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idleMainLooper()
        val player = Robolectric.buildActivity(PlayMusicActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        idleMainLooper()
        assertEquals("Beta", player.playerViewModel.S().value!!.title)
        assertEquals(PlayState.PLAYING, player.playerViewModel.Q().value)

        screen.findViewById<TextView>(R.id.tv_play_all).performClick()
        idleMainLooper()
        assertEquals("Alpha", player.playerViewModel.S().value!!.title)
        assertEquals(2, player.playerViewModel.R().playlist.size)
    }
}
