/*
 * Stores one search term per row in search_history_table.
 */
package com.welveno.play.db.table

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "search_history_table")
data class SearchHistoryEntity(
    @ColumnInfo(name = "name") var name: String
) {
    /**
     * Outside the constructor, so two entities with equal names are equal whatever their id.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Int = 0
}
