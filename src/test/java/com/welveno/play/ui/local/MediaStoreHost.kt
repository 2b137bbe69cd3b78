/*
 * A content provider registered under the MediaStore authority that keeps audio rows in an
 * in-memory SQLite table. Every URI maps to that one table, and a URI with more than three path
 * segments is narrowed to the row id at its end. An insert returns its id under the external audio
 * URI, while getType and openFile read the row's mime type and path. install registers a fresh
 * instance, so each call starts with an empty table.
 */
package com.welveno.play.ui.local

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import java.io.File
import org.robolectric.Robolectric

/** The host's media provider as far as the app uses it: the audio table of MediaStore, which Robolectric lacks. */
class MediaStoreHost : ContentProvider() {
    /**
     * Created in memory with no path, so the table lives only as long as this provider.
     */
    private val db = SQLiteDatabase.create(null).apply {
        // _data is unique, so inserting the same path twice makes insertOrThrow throw.
        execSQL("CREATE TABLE audio (_id INTEGER PRIMARY KEY, _data TEXT UNIQUE, title TEXT, artist TEXT, album TEXT, duration INTEGER," +
            " mime_type TEXT, is_music INTEGER DEFAULT 1, is_ringtone INTEGER, is_notification INTEGER, is_alarm INTEGER)")
    }

    override fun onCreate() = true

    private fun where(uri: Uri, selection: String?) =
        if (uri.pathSegments.size > 3) "_id = ${ContentUris.parseId(uri)}" + (selection?.let { " AND ($it)" } ?: "") else selection

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
        db.query("audio", projection, where(uri, selection), args, null, null, sort)

    override fun insert(uri: Uri, values: ContentValues?): Uri =
        ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, db.insertOrThrow("audio", null, values))

    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = db.delete("audio", where(uri, selection), args)

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) =
        db.update("audio", values, where(uri, selection), args)

    override fun getType(uri: Uri) = column(uri, "mime_type")

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(File(column(uri, "_data")!!), ParcelFileDescriptor.MODE_READ_ONLY)

    fun column(uri: Uri, name: String) = query(uri, arrayOf(name), null, null, null).use { if (it.moveToFirst()) it.getString(0) else null }

    companion object {
        fun install(): MediaStoreHost = Robolectric.setupContentProvider(MediaStoreHost::class.java, MediaStore.AUTHORITY)
    }
}
