package unnamed

import com.welveno.play.db.AppDatabase
import com.welveno.play.db.table.SheetEntity
import com.welveno.play.db.table.SheetMusicEntity
import com.welveno.play.ui.home.viewmodel.RingtoneBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Song sheets (at most 15) and their songs. Sheets are kept in the order last saved, new ones last. */
object SheetRepository {
    private const val MAX_SHEETS = 15
    private val dao get() = AppDatabase.db.sheetDao()

    suspend fun getSheets(): List<SheetEntity> = dao.all()

    suspend fun loadSheets() = getSheets()

    suspend fun loadAll() = getSheets()

    /** [result] gets -1 when 15 sheets exist, -2 when the name is taken, else the new sheet's id. */
    suspend fun createSheet(name: String, result: (Int) -> Unit) {
        // createTime and updateTime share one timestamp, which places the new sheet after the
        // saved ones.
        val now = System.currentTimeMillis()
        result(
            when {
                // Checked in this order, so a full list gives -1 even when the name is also taken.
                dao.all().size >= MAX_SHEETS -> -1
                dao.countByName(name) > 0 -> -2
                else -> dao.insert(SheetEntity(name = name, createTime = now, updateTime = now)).toInt()
            }
        )
    }

    /** Stores the order of [list]; the sheets are read back by update time, so a sheet created later comes after them. */
    fun save(list: List<SheetEntity>): Job {
        // Starts list.size ms back so the last sheet lands just before now; e.g. 3 sheets at time
        // 1000 get 997, 998 and 999.
        val now = System.currentTimeMillis() - list.size
        val sheets = list.mapIndexed { i, sheet -> sheet.copy(updateTime = now + i) }
        // Runs on its own IO scope, apart from any caller; join the returned Job to wait for the
        // write.
        return CoroutineScope(Dispatchers.IO).launch { dao.update(sheets) }
    }

    /** Deletes the sheet with its songs. */
    suspend fun delete(sheet: SheetEntity) = dao.delete(sheet.id)

    /** False when the song is already in the sheet. */
    suspend fun addRingtone(sheetId: Int, bean: RingtoneBean): Boolean =
        dao.addMusic(SheetMusicEntity(sheetId = sheetId, insertTime = System.currentTimeMillis()).apply { ringtoneBean = bean })

    suspend fun getMusic(sheetId: Int): List<SheetMusicEntity> = dao.music(sheetId)
}
