/*
 * A user's id, nickname, avatar and mobile number as the server answers them; every field is
 * nullable.
 */
package com.welveno.play.repository.bean

import androidx.annotation.Keep

@Keep
data class UserInfoBean(
    val user_id: String? = null,
    val nickname: String? = null,
    val avatar: String? = null,
    val mobile: String? = null
)
