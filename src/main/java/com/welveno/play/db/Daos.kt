/*
 * Declares the Room queries behind each local table. The abstract-class DAOs add @Transaction
 * methods that run several queries as one atomic step. HistoryDao.replace keeps one history row
 * per song, and OftenDao adds new plays to the stored count. SheetDao.addMusic refreshes
 * tb_sheet.size from the sheet's music rows. Most reads list the newest or most-played first, but
 * sheets and their songs come oldest first.
 */
package com.welveno.play.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.welveno.play.db.table.MusicCollectionEntity
import com.welveno.play.db.table.OftenEntity
import com.welveno.play.db.table.RingHistoryEntity
import com.welveno.play.db.table.SearchHistoryEntity
import com.welveno.play.db.table.SheetEntity
import com.welveno.play.db.table.SheetMusicEntity

@Dao
interface CollectDao {
    /**
     * REPLACE means saving a song that is already collected overwrites the row with the same
     * musicId instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(e: MusicCollectionEntity)

    @Query("DELETE FROM music_collection_table WHERE musicId = :musicId")
    suspend fun delete(musicId: String)

    /**
     * Null when the song is not collected.
     */
    @Query("SELECT * FROM music_collection_table WHERE musicId = :musicId")
    suspend fun find(musicId: String): MusicCollectionEntity?

    @Query("SELECT * FROM music_collection_table ORDER BY insert_time DESC, rowid DESC")
    suspend fun all(): List<MusicCollectionEntity>
}

@Dao
abstract class HistoryDao {
    /**
     * A plain insert; replace calls it only after removing the song's earlier rows.
     */
    @Insert
    abstract suspend fun insert(e: RingHistoryEntity)

    @Query("DELETE FROM ring_history_table WHERE musicId = :musicId")
    abstract suspend fun deleteByMusicId(musicId: String)

    @Query("DELETE FROM ring_history_table WHERE id = :id")
    abstract suspend fun delete(id: Int)

    /**
     * When two rows share an insert_time, the higher id comes first.
     */
    @Query("SELECT * FROM ring_history_table ORDER BY insert_time DESC, id DESC")
    abstract suspend fun all(): List<RingHistoryEntity>

    /** One row per song: the earlier play of the same song gives way to this one. */
    @Transaction
    open suspend fun replace(e: RingHistoryEntity) {
        // Deleting first lets the new row, not the old one, hold the song's place in all()'s
        // order.
        deleteByMusicId(e.musicId)
        insert(e)
    }
}

@Dao
abstract class OftenDao {
    /**
     * REPLACE lets addPlays write its summed count over the stored row for the same music_id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insert(e: OftenEntity)

    /**
     * Room matches the row to delete by its primary key, music_id.
     */
    @Delete
    abstract suspend fun delete(e: OftenEntity)

    /**
     * Null when the song has no row yet, so addPlays adds 0.
     */
    @Query("SELECT * FROM tb_often WHERE music_id = :musicId")
    abstract suspend fun find(musicId: String): OftenEntity?

    @Query("SELECT * FROM tb_often ORDER BY count DESC, update_time DESC")
    abstract suspend fun all(): List<OftenEntity>

    /** [e] with its count added to the stored one, read and written in one transaction so close plays all count. */
    @Transaction
    open suspend fun addPlays(e: OftenEntity) = insert(e.apply { count += find(musicId)?.count ?: 0 })
}

@Dao
abstract class SheetDao {
    /**
     * Returns the rowid of the new row.
     */
    @Insert
    abstract suspend fun insert(e: SheetEntity): Long

    @Update
    abstract suspend fun update(list: List<SheetEntity>)

    /**
     * Ascending order: the sheet updated longest ago comes first, and id breaks ties.
     */
    @Query("SELECT * FROM tb_sheet ORDER BY update_time, id")
    abstract suspend fun all(): List<SheetEntity>

    /**
     * Exact-name match; 0 means no sheet uses the name yet.
     */
    @Query("SELECT COUNT(*) FROM tb_sheet WHERE name = :name")
    abstract suspend fun countByName(name: String): Int

    /**
     * Removes only the sheet row; delete(sheetId) also clears the sheet's songs first.
     */
    @Query("DELETE FROM tb_sheet WHERE id = :sheetId")
    abstract suspend fun deleteSheet(sheetId: Int)

    /**
     * addMusic wraps this with a duplicate check and a size refresh.
     */
    @Insert
    abstract suspend fun insertMusic(e: SheetMusicEntity)

    @Query("SELECT COUNT(*) FROM tb_sheet_music WHERE sheet_id = :sheetId AND music_id = :musicId")
    abstract suspend fun countMusic(sheetId: Int, musicId: String): Int

    /**
     * Recounts the rows rather than adding one, so size matches what is stored. For example, 4
     * rows for sheet 7 set its size to 4.
     */
    @Query("UPDATE tb_sheet SET size = (SELECT COUNT(*) FROM tb_sheet_music WHERE sheet_id = :sheetId) WHERE id = :sheetId")
    abstract suspend fun updateSize(sheetId: Int)

    /**
     * Songs come in the order they were added, oldest first.
     */
    @Query("SELECT * FROM tb_sheet_music WHERE sheet_id = :sheetId ORDER BY insert_time, id")
    abstract suspend fun music(sheetId: Int): List<SheetMusicEntity>

    @Query("DELETE FROM tb_sheet_music WHERE sheet_id = :sheetId")
    abstract suspend fun deleteMusic(sheetId: Int)

    /** False when the song is already in the sheet. */
    @Transaction
    open suspend fun addMusic(e: SheetMusicEntity): Boolean {
        // A repeat leaves both the rows and the size untouched.
        if (countMusic(e.sheetId, e.musicId) > 0) return false
        insertMusic(e)
        // Runs after the insert so the new row is counted.
        updateSize(e.sheetId)
        return true
    }

    @Transaction
    open suspend fun delete(sheetId: Int) {
        // Songs are removed first, then the sheet. The transaction rolls both back if either query
        // fails.
        deleteMusic(sheetId)
        deleteSheet(sheetId)
    }
}

@Dao
interface SearchHistoryDao {
    @Insert
    suspend fun insert(e: SearchHistoryEntity)

    /**
     * Removes every row with this word.
     */
    @Query("DELETE FROM search_history_table WHERE name = :name")
    suspend fun delete(name: String)

    /**
     * Newest first by id, with no limit.
     */
    @Query("SELECT * FROM search_history_table ORDER BY id DESC")
    suspend fun all(): List<SearchHistoryEntity>

    @Query("DELETE FROM search_history_table")
    suspend fun clear()
}
