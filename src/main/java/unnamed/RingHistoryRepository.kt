package unnamed

import com.welveno.play.db.AppDatabase
import com.welveno.play.db.table.RingHistoryEntity

/** Recently played: one row per song, the latest play first. */
object RingHistoryRepository {
    private val dao get() = AppDatabase.db.historyDao()

    suspend fun insert(e: RingHistoryEntity) = dao.replace(e.apply { insertTime = System.currentTimeMillis() })

    /** [id] is the row id, not the music id. */
    suspend fun delete(id: Int) = dao.delete(id)

    suspend fun getAll(): List<RingHistoryEntity> = dao.all()
}
