package unnamed

import com.welveno.base.util.ToastUtil

/** Form checks; each one that fails says why in a toast. */
object InputValidator {

    /** 11 digits: a leading 1, then 3-9, then nine more. */
    fun checkMobile(s: String): Boolean = check(s.matches(Regex("1[3-9]\\d{9}")), "请输入正确的手机号")

    /** The SMS code: 4 to 6 digits. */
    fun checkCode(s: String): Boolean =
        check(s.matches(Regex("\\d{4,6}")), if (s.isEmpty()) "请输入验证码" else "请输入正确的验证码")

    /**
     * Checks emptiness only; a string of spaces passes.
     */
    fun validate(value: String, emptyMessage: String): Boolean = check(value.isNotEmpty(), emptyMessage)

    /**
     * Returns ok unchanged, so checks joined with && stop at the first toast.
     */
    private fun check(ok: Boolean, message: String): Boolean {
        if (!ok) ToastUtil.showShort(message)
        return ok
    }
}
