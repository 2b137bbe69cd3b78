/*
 * Builds the one Room database that holds favourites, play history, often-played songs, sheets and
 * search words. It keeps the instance in a companion property, and each DAO is taken from that
 * property.
 */
package com.welveno.play.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.welveno.play.db.table.MusicCollectionEntity
import com.welveno.play.db.table.OftenEntity
import com.welveno.play.db.table.RingHistoryEntity
import com.welveno.play.db.table.SearchHistoryEntity
import com.welveno.play.db.table.SheetEntity
import com.welveno.play.db.table.SheetMusicEntity

/** The local library. The Application calls [init] once before any repository is used. */
@Database(
    entities = [MusicCollectionEntity::class, RingHistoryEntity::class, OftenEntity::class, SheetEntity::class,
        SheetMusicEntity::class, SearchHistoryEntity::class],
    version = 1, exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun collectDao(): CollectDao
    abstract fun historyDao(): HistoryDao
    abstract fun oftenDao(): OftenDao
    abstract fun sheetDao(): SheetDao
    abstract fun searchHistoryDao(): SearchHistoryDao

    companion object {
        /**
         * Reading this before init throws UninitializedPropertyAccessException; only init can
         * assign it.
         */
        lateinit var db: AppDatabase
            private set

        fun init(context: Context) {
            // Uses the application context so the database holds no Activity. Calling init again
            // builds a new instance and replaces the reference.
            db = Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "music_library.db").build()
        }
    }
}
