/*
 * Wraps one PhoneInfoBean in an info property that cannot be null.
 */
package com.welveno.play.repository.bean

data class PhoneBean(
    var info: PhoneInfoBean
)
