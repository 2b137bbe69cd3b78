package unnamed

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.welveno.play.ui.home.viewmodel.RingtoneBean

/**
 * A list entry keyed by itemType; bean stays null unless given.
 */
data class RankEntity(
    override val itemType: Int,
    val bean: RingtoneBean? = null
):MultiItemEntity{

}
