/*
 * Sets the view's selected flag from whether a collection record exists; collectToggle later
 * branches on that flag.
 */
package com.welveno.play.ui.play.activity

import android.view.View
import com.welveno.play.db.table.MusicCollectionEntity

/**
 * 设置选中状态的协程
 */
internal suspend fun setSelectedState(view: View, existingCollection: MusicCollectionEntity?) {
    if (existingCollection != null) {
        // 已收藏
        view.isSelected = true
    } else {
        // 未收藏
        view.isSelected = false
    }
}
