/*
 * Handles a sheet chosen in a dialog by adding the playing track to that sheet and then closing
 * the dialog. The work is launched in the activity's lifecycleScope and runs on the IO dispatcher,
 * so it is cancelled with the activity's lifecycle. Unlike addItemToSheet, it uses one fixed
 * wording for each result.
 */
package com.welveno.play.ui.play.activity

import android.app.Dialog
import androidx.lifecycle.lifecycleScope

import com.welveno.play.db.table.SheetEntity
import com.welveno.play.ui.home.viewmodel.RingtoneBean
import com.didichuxing.doraemonkit.util.ToastUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.SheetRepository

internal class SheetSelectedListener(
    private val activity: PlayMusicActivity,
    private val dialog: Dialog,
) : (SheetEntity) -> Unit {
    override fun invoke(sheet: SheetEntity) {
        activity.lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                // With no playing item the block exits before any toast or dismiss, so the dialog
                // stays open.
                val currentItem = activity.playerClient.getPlayingMusicItem() ?: return@withContext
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
                    ToastUtils.showShort("添加歌单成功")
                } else {
                    ToastUtils.showShort("重复添加，歌曲已存在")
                }
                dialog.dismiss()
            }
        }
    }
}
