package unnamed

import com.welveno.play.db.AppDatabase
import com.welveno.play.db.table.MusicCollectionEntity

/** Favourites: one row per song, newest first. */
object MusicCollectionRepository {
    /**
     * Fetched on each call, so it always uses the current AppDatabase.db.
     */
    private val dao get() = AppDatabase.db.collectDao()

    /**
     * Any insertTime set by the caller is overwritten; this time orders the favourites newest
     * first.
     */
    suspend fun insert(e: MusicCollectionEntity) = dao.insert(e.apply { insertTime = System.currentTimeMillis() })

    suspend fun delete(musicId: String) = dao.delete(musicId)

    /** Non-null when the song is a favourite. */
    suspend fun query(musicId: String) = dao.find(musicId)

    suspend fun findById(musicId: String) = query(musicId)

    suspend fun getAll(): List<MusicCollectionEntity> = dao.all()

    suspend fun queryAll() = getAll()
}
