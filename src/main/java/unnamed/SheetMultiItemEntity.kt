package unnamed

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.welveno.play.db.table.SheetEntity

/**
 * sheet defaults to null when only itemType is given.
 */
data class SheetMultiItemEntity(override val itemType: Int, val sheet: SheetEntity? = null) :
    MultiItemEntity
