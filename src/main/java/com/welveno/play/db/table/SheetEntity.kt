/*
 * Holds one sheet row in tb_sheet with a name, timestamps and a size; Serializable lets the object
 * go through Java serialization.
 */
package com.welveno.play.db.table

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.io.Serializable

@Keep
@Entity(tableName = "tb_sheet")
data class SheetEntity(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") var id: Int = 0,
    @ColumnInfo(name = "name") var name: String = "",
    @ColumnInfo(name = "create_time") var createTime: Long = 0,
    @ColumnInfo(name = "update_time") var updateTime: Long = 0,
    @ColumnInfo(name = "size") var size: Int = 0,
) : Serializable {
    @Ignore
    constructor() : this(0)
}
