package com.welveno.play.repository.bean

/**
 * Class: [RingBillTypeEnum]
 *
 * Description:彩铃单类型
 */
enum class RingBillTypeEnum {
    // 彩铃单
    RING_BILL,

    // 创建彩铃单
    CREATE
}
