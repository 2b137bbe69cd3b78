package unnamed

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.welveno.play.db.table.SheetEntity

/**
 * bean defaults to null when only itemType is given.
 */
data class SheetMultiItemEntity(override val itemType: Int, val bean: SheetEntity? = null) :
    MultiItemEntity
