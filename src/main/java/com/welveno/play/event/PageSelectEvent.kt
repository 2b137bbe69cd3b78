package com.welveno.play.event

import androidx.annotation.Keep

/**
 * 页面选择事件
 * @param page 选中的页面
 */
@Keep
class PageSelectEvent(val page: Int)
