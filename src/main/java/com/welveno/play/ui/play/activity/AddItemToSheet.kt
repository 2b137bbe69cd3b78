/*
 * Adds the currently playing track to the chosen sheet, reports the result in a toast and closes
 * the sheet-picker dialog. The track's fields are copied into a RingtoneBean. The repository's
 * Boolean result chooses between the success and the repeat message, and DeviceCompat flags choose
 * which of two wordings is shown.
 */
package com.welveno.play.ui.play.activity

import com.welveno.play.db.table.SheetEntity
import com.welveno.play.ui.dialog.BottomAddToSheetDialog
import com.welveno.play.ui.home.viewmodel.RingtoneBean
import com.didichuxing.doraemonkit.util.ToastUtils

import unnamed.DeviceCompat
import unnamed.SheetRepository

internal suspend fun PlayMusicActivity.addItemToSheet(sheet: SheetEntity, dialog: BottomAddToSheetDialog) {
    // With nothing playing the function returns early, so no toast is shown and the dialog stays
    // open.
    val currentItem = playerClient.getPlayingMusicItem() ?: return
    val bean = RingtoneBean(
        currentItem.musicId,
        currentItem.uri,
        currentItem.iconUri,
        currentItem.title,
        currentItem.artist,
        "",
        "",
        currentItem.album,
        false,
        currentItem,
    )
    val added = SheetRepository.addRingtone(sheet.id, bean)
    if (added) {
        if (DeviceCompat.usesAddWording() || DeviceCompat.usesAddLabel()) {
            ToastUtils.showShort("添加成功")
        } else {
            ToastUtils.showShort("收藏成功")
        }
    } else {
        if (DeviceCompat.usesAddWording() || DeviceCompat.usesAddLabel()) {
            ToastUtils.showShort("重复添加，歌曲已存在")
        } else {
            ToastUtils.showShort("重复收藏，歌曲已存在")
        }
    }
    dialog.dismiss()
}
