/*
 * Shows the collect-success toast on the main dispatcher, so any coroutine may call it.
 */
package com.welveno.play.ui.play.activity

import com.welveno.base.util.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun showCollectSuccessToast() {
    withContext(Dispatchers.Main) {
        ToastUtil.showShort("收藏成功")
    }
}
