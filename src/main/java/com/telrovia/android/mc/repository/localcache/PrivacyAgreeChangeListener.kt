package com.telrovia.android.mc.repository.localcache

/**
 * Internal listener for privacy agree change.
 * 内部隐私权限更新事件，用于更新Flow等
 */
internal object PrivacyAgreeChangeListener : (Boolean) -> Unit {
    /**
     * Runs on each stored change of isPrivacyAgree, forwarding the new value to privacyAgreeFlow.
     */
    override fun invoke(updatedValue: Boolean) =
        AdLocalCache.updatePrivacyValue(updatedValue)
}
