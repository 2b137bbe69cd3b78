package unnamed

import com.welveno.base.util.MMKVUtil
import com.welveno.play.repository.bean.LoginInfoModel

/** The stored login: the session the server last answered (a tourist's, or an account's after SMS login). */
object LoginInfoHolder {
    private const val KEY = "LOGIN_INFO"

    /** Also keeps the user's mobile in [UserCache], so a tourist session (no mobile) unbinds the account. */
    fun saveLoginInfo(info: LoginInfoModel) {
        // Stored as Gson JSON; a field missing from an older save reads back as its default.
        MMKVUtil.save(KEY, GsonHolder.gson.toJson(info))
        // A missing user or mobile stores "", which isLoggedIn reads as signed out.
        UserCache.saveMobile(info.userInfo?.mobile.orEmpty())
    }

    /**
     * Parses the JSON on each call; nothing stored gives null.
     */
    fun loginInfo(): LoginInfoModel? =
        MMKVUtil.get(KEY, "").takeIf { it.isNotEmpty() }?.let { GsonHolder.gson.fromJson(it, LoginInfoModel::class.java) }

    /** Signed in means a stored session whose account has a mobile; a tourist has none. */
    fun isLoggedIn() = loginInfo() != null && UserCache.mobile().isNotEmpty()
}
