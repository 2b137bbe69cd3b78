package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welveno.play.db.AppDatabase
import com.welveno.play.db.table.OftenEntity
import snow.player.audio.MusicItem

/** Often played: one row per song with its play count, the most played first. */
object OftenRepository {
    private val dao get() = AppDatabase.db.oftenDao()
    /**
     * Filled only by refresh; observers see nothing until refresh is first called.
     */
    private val list = MutableLiveData<List<OftenEntity>>()

    fun oftenList(): LiveData<List<OftenEntity>> = list

    suspend fun getAll(): List<OftenEntity> = dao.all()

    suspend fun loadOften() = getAll()

    /** Publishes the stored list to [oftenList]. */
    suspend fun refresh() = list.postValue(getAll())

    suspend fun delete(e: OftenEntity) = dao.delete(e)

    /** Counts one more play of [item]. */
    suspend fun insert(item: MusicItem) {
        // The 1 is this play's count; duration and playCount are stored as strings.
        dao.addPlays(
            OftenEntity(
                item.musicId, item.uri, item.iconUri, item.title, item.artist, item.duration.toString(),
                item.playCount.toString(), item.album, 1, System.currentTimeMillis()
            )
        )
    }
}
