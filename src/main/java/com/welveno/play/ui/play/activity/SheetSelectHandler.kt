package com.welveno.play.ui.play.activity

import androidx.lifecycle.lifecycleScope
import com.welveno.play.db.table.SheetEntity
import com.welveno.play.ui.dialog.BottomAddToSheetDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 片单选择处理类
 */
internal class SheetSelectHandler(private val activity: PlayMusicActivity, private val dialog: BottomAddToSheetDialog) : (SheetEntity) -> Unit {

    /**
     * Each picked sheet starts its own coroutine in the activity's lifecycle scope, so the work is
     * cancelled when the activity is destroyed.
     */
    override fun invoke(sheet: SheetEntity) {
        activity.lifecycleScope.launch {
            // addItemToSheet runs on the IO dispatcher, so it must switch to Main itself before
            // touching the dialog or views.
            withContext(Dispatchers.IO) {
                activity.addItemToSheet(sheet, dialog)
            }
        }
    }

}
