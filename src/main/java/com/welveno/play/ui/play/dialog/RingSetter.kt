package com.welveno.play.ui.play.dialog

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.provider.MediaStore
import android.provider.Settings
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.welveno.base.util.ToastUtil
import java.io.File
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import snow.player.audio.MusicItem
import snow.player.lifecycle.PlayerViewModel
import unnamed.RingStorage

/**
 * Sets the playing song as the default sound of [type] (RingtoneManager.TYPE_RINGTONE, _NOTIFICATION,
 * _ALARM or _ALL): the song's file is fetched into the ring folder, added to MediaStore and handed to
 * RingtoneManager. Android lets only apps allowed to modify system settings do this, so without that
 * permission its settings page opens instead.
 */
fun Fragment.setPlayingAsRing(type: Int) {
    val activity = requireActivity()
    // setActualDefaultRingtoneUri writes system settings, so this permission is checked first. The
    // user grants it on the page opened below and then taps again.
    if (!Settings.System.canWrite(activity)) {
        ToastUtil.showShort("请允许修改系统设置后再设置铃声")
        activity.startActivity(Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + activity.packageName)))
        return
    }
    val item = ViewModelProvider(activity)[PlayerViewModel::class.java].getPlayingMusicItem().value
        ?: return ToastUtil.showShort("当前没有播放歌曲")
    val app = activity.applicationContext
    activity.lifecycleScope.launch {
        // Any failure in the copy or the MediaStore insert, including a null stream, ends in the
        // failure toast.
        val uri = runCatching { withContext(Dispatchers.IO) { saveRing(app, item, type) } }.getOrNull()
        if (uri == null) return@launch ToastUtil.showShort("铃声设置失败")
        // type is a bit mask, and each set bit gets the same uri. For example, TYPE_RINGTONE or
        // TYPE_ALARM is 1 or 4, which is 5 and sets the ringtone and the alarm. TYPE_ALL is 7 and
        // sets all three.
        listOf(RingtoneManager.TYPE_RINGTONE, RingtoneManager.TYPE_NOTIFICATION, RingtoneManager.TYPE_ALARM)
            .filter { type and it != 0 }
            .forEach { RingtoneManager.setActualDefaultRingtoneUri(app, it, uri) }
        ToastUtil.showShort("设置成功")
    }
}

/** Copies the song into the ring folder and adds the file to MediaStore (replacing an older row of that file). */
private fun saveRing(context: Context, item: MusicItem, type: Int): Uri? {
    // The query is dropped and the text after the last dot of the last path segment is kept, with
    // mp3 when there is no dot. For example, "…/a/song.m4a?x=1" gives "m4a".
    val ext = item.uri.substringBefore('?').substringAfterLast('/').substringAfterLast('.', "mp3")
    // Title and id keep different songs apart, and setting the same song again overwrites its
    // earlier copy.
    val file = File(RingStorage.getRingDirectory(), "${item.title}_${item.musicId}.$ext")
    val source = item.uri
    when {
        source.startsWith("http") -> URL(source).openStream()
        source.startsWith("content:") || source.startsWith("file:") -> context.contentResolver.openInputStream(Uri.parse(source))
        else -> File(source).inputStream()
    }!!.use { input -> file.outputStream().use { input.copyTo(it) } }
    val resolver = context.contentResolver
    val table = MediaStore.Audio.Media.getContentUriForPath(file.absolutePath)!!
    // Any earlier row for this path is removed, so the insert leaves one row per file.
    resolver.delete(table, "${MediaStore.MediaColumns.DATA} = ?", arrayOf(file.absolutePath))
    return resolver.insert(table, ContentValues().apply {
        put(MediaStore.MediaColumns.DATA, file.absolutePath)
        put(MediaStore.MediaColumns.TITLE, item.title)
        // mp3 maps to audio/mpeg, and any other extension becomes the subtype, lowercased.
        put(MediaStore.MediaColumns.MIME_TYPE, "audio/" + if (ext.equals("mp3", true)) "mpeg" else ext.lowercase())
        put(MediaStore.Audio.AudioColumns.ARTIST, item.artist)
        put(MediaStore.Audio.AudioColumns.IS_RINGTONE, type and RingtoneManager.TYPE_RINGTONE != 0)
        put(MediaStore.Audio.AudioColumns.IS_NOTIFICATION, type and RingtoneManager.TYPE_NOTIFICATION != 0)
        put(MediaStore.Audio.AudioColumns.IS_ALARM, type and RingtoneManager.TYPE_ALARM != 0)
        put(MediaStore.Audio.AudioColumns.IS_MUSIC, false)
    })
}
