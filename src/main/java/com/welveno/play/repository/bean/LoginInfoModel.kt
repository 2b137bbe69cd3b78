package com.welveno.play.repository.bean

import androidx.annotation.Keep

/** The answer of the register and login calls: the session's token and its user. */
@Keep
data class LoginInfoModel(
    val token: String? = null,
    val user_id: String? = null,
    val userInfo: UserInfoBean? = null
)
