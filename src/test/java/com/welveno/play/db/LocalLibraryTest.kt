package com.welveno.play.db

import android.os.Looper
import com.welveno.play.db.table.MusicCollectionEntity
import com.welveno.play.db.table.RingHistoryEntity
import com.welveno.play.ui.home.viewmodel.RingtoneBean
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import snow.player.audio.MusicItem
import unnamed.MusicCollectionRepository
import unnamed.OftenRepository
import unnamed.RingHistoryRepository
import unnamed.SheetRepository

/** The rules the local library's repositories rest on. */
@RunWith(RobolectricTestRunner::class)
class LocalLibraryTest {
    @Before
    fun open() = AppDatabase.init(RuntimeEnvironment.getApplication())

    @After
    fun close() = AppDatabase.db.close()

    private fun like(id: String) = MusicCollectionEntity(id, "song $id", "singer", "", "url", "icon", 60, 0)
    private fun history(id: String) = RingHistoryEntity(id, "song $id", "singer", "", "url", "icon", 60, 0)
    private fun item(id: String) = MusicItem(id, "song $id", "singer", "", "url", "icon", 60, 0, null)
    private fun bean(id: String) = RingtoneBean(id, "url", "icon", "song $id", "singer", "60", "0", "", false)
    private suspend fun create(name: String): Int {
        var code = 0
        SheetRepository.createSheet(name) { code = it }
        return code
    }

    @Test
    fun aFavouriteIsStoredOnce() = runBlocking {
        MusicCollectionRepository.insert(like("1"))
        MusicCollectionRepository.insert(like("2"))
        MusicCollectionRepository.insert(like("1"))
        assertEquals(listOf("1", "2"), MusicCollectionRepository.getAll().map { it.musicId })
        MusicCollectionRepository.delete("1")
        assertNull(MusicCollectionRepository.query("1"))
        assertNotNull(MusicCollectionRepository.findById("2"))
    }

    @Test
    fun historyListsEachSongOnceTheLatestFirst() = runBlocking {
        listOf("1", "2", "3", "1").forEach { RingHistoryRepository.insert(history(it)) }
        val all = RingHistoryRepository.getAll()
        assertEquals(listOf("1", "3", "2"), all.map { it.musicId })
        RingHistoryRepository.delete(all[1].id)
        assertEquals(listOf("1", "2"), RingHistoryRepository.getAll().map { it.musicId })
    }

    @Test
    fun oftenCountsPlaysTheMostPlayedFirst() {
        runBlocking {
            listOf("1", "2", "2", "3", "2", "3").forEach { OftenRepository.insert(item(it)) }
            OftenRepository.refresh()
        }
        shadowOf(Looper.getMainLooper()).idle()
        val list = OftenRepository.oftenList().value!!
        assertEquals(listOf("2" to 3, "3" to 2, "1" to 1), list.map { it.musicId to it.count })
        assertEquals("song 2", list[0].ringtoneBean.musicName)
        runBlocking { OftenRepository.delete(list[0]) }
        assertEquals(listOf("3", "1"), runBlocking { OftenRepository.getAll() }.map { it.musicId })
    }

    @Test
    fun sheetsRefuseATakenNameAndASixteenth() = runBlocking {
        val first = create("a")
        assertTrue(first > 0)
        assertEquals(-2, create("a"))
        (2..15).forEach { assertTrue(create("s$it") > 0) }
        assertEquals(-1, create("p"))
        assertEquals(15, SheetRepository.loadAll().size)
    }

    @Test
    fun songsAreAddedOnceAndGoWithTheirSheet() = runBlocking {
        val id = create("a")
        assertTrue(SheetRepository.addRingtone(id, bean("1")))
        assertTrue(SheetRepository.addRingtone(id, bean("2")))
        assertFalse(SheetRepository.addRingtone(id, bean("1")))
        assertEquals(listOf("1", "2"), SheetRepository.getMusic(id).map { it.musicId })
        val sheet = SheetRepository.getSheets().single()
        assertEquals(2, sheet.size)
        SheetRepository.delete(sheet)
        assertTrue(SheetRepository.getSheets().isEmpty())
        assertTrue(SheetRepository.getMusic(id).isEmpty())
    }

    @Test
    fun aSavedOrderIsKeptAfterARestart() = runBlocking {
        listOf("a", "b", "c").forEach { create(it) }
        SheetRepository.save(SheetRepository.loadAll().reversed()).join()
        create("d")
        AppDatabase.db.close()
        AppDatabase.init(RuntimeEnvironment.getApplication())
        assertEquals(listOf("c", "b", "a", "d"), SheetRepository.loadSheets().map { it.name })
    }
}
