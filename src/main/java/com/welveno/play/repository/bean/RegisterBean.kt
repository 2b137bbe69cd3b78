/*
 * Holds one nullable isRegister string, which has no default value.
 */
package com.welveno.play.repository.bean

data class RegisterBean(
    val isRegister: String?
)
