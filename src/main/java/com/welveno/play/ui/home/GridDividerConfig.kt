package com.welveno.play.ui.home

import com.welveno.play.extension.DefaultDecoration
import unnamed.DividerOrientation

/**
 * 网格布局分割
 */
internal val GridDividerConfig: DefaultDecoration.() -> Unit = {
    setDivider(12, true)
    setOrientation(DividerOrientation.GRID)
}
