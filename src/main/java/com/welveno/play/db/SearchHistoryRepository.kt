package com.welveno.play.db

import com.welveno.play.db.table.SearchHistoryEntity

/** Search words, one row per word, the latest first. */
object SearchHistoryRepository {
    private val dao get() = AppDatabase.db.searchHistoryDao()

    suspend fun save(name: String) {
        // Deleting first keeps one row per word. The new insert gets the highest id, so it lists
        // first.
        dao.delete(name)
        dao.insert(SearchHistoryEntity(name))
    }

    suspend fun getAll(): List<SearchHistoryEntity> = dao.all()

    suspend fun clear() = dao.clear()
}
