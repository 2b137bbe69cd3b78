package com.welveno.play.ui.local.viewmodel

import android.content.ContentResolver
import android.content.Context
import android.provider.MediaStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welveno.base.base.BaseRepository
import com.welveno.base.base.BaseViewModel
import com.welveno.play.ui.home.viewmodel.RingtoneBean
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.RankEntity as RingtoneItem

/** The device's music files, as MediaStore lists them, as rows of item type 0. */
class LocalMusicViewModel : BaseViewModel<BaseRepository>() {
    private val localMusicList = MutableLiveData<List<RingtoneItem>>()

    fun getLocalMusicList(): LiveData<List<RingtoneItem>> = localMusicList

    fun loadLocalMusic(ctx: Context) {
        // Takes the application context, so the running scan does not keep the activity alive.
        val resolver = ctx.applicationContext.contentResolver
        viewModelScope.launch {
            // Every song becomes a row of item type 0. The scan itself runs on the IO dispatcher
            // inside scanLocalMusic.
            localMusicList.value = scanLocalMusic(resolver).map { RingtoneItem(0, it) }
        }
    }
}

/**
 * The music rows of MediaStore (not ringtones, notifications or recordings) whose file is still
 * there: a file deleted a moment ago may keep its row until the media scanner drops it.
 * The bean's url is the file path and its duration is in seconds.
 */
suspend fun scanLocalMusic(resolver: ContentResolver): List<RingtoneBean> = withContext(Dispatchers.IO) {
    val columns = arrayOf(MediaStore.Audio.Media._ID, MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.TITLE,
        MediaStore.Audio.Media.ARTIST, MediaStore.Audio.Media.DURATION, MediaStore.Audio.Media.ALBUM)
    val list = mutableListOf<RingtoneBean>()
    // Rows come back sorted by title. A null cursor gives an empty list.
    resolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, columns, "${MediaStore.Audio.Media.IS_MUSIC} != 0",
        null, MediaStore.Audio.Media.TITLE)?.use { c ->
        while (c.moveToNext()) {
            // A row without a path is skipped.
            val path = c.getString(1) ?: continue
            if (!File(path).exists()) continue
            // Column indexes follow columns: 0 id, 1 path, 2 title, 3 artist, 4 duration, 5 album.
            // Duration goes from ms to whole seconds, so 215400 becomes "215". The album goes into
            // desc. A missing title falls back to the file name.
            list += RingtoneBean(c.getLong(0).toString(), path, "", c.getString(2) ?: File(path).nameWithoutExtension,
                c.getString(3) ?: "", (c.getLong(4) / 1000).toString(), "0", c.getString(5) ?: "", false)
        }
    }
    list
}
