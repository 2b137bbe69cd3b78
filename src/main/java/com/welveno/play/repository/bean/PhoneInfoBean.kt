/*
 * Carries one optional service_number string, null by default.
 */
package com.welveno.play.repository.bean

data class PhoneInfoBean(
    var service_number: String? = null
)
