package unnamed

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.welveno.play.db.table.SheetEntity

/**
 * itemType chooses the row type. bean defaults to null for rows without a sheet.
 */
data class RingBillEntity(override val itemType: Int, val bean: SheetEntity? = null) :
    MultiItemEntity {
    companion object
}
