/*
 * Checks InputValidator's form rules, with toasts made real through ToastUtil. Mobile numbers such
 * as 13800001234 and 19912345678 pass, while a second digit of 2, ten or twelve digits, a letter
 * or empty text fail. Codes pass as digits, and validate fails on empty text.
 */
package unnamed

import com.welveno.base.util.ToastUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** The form rules of SMS login, bind/check mobile and set password. */
@RunWith(RobolectricTestRunner::class)
class InputValidatorTest {

    @Test
    fun mobileCodeAndEmptyFields() {
        ToastUtil.init(RuntimeEnvironment.getApplication())
        assertTrue(InputValidator.checkMobile("13800001234"))
        assertTrue(InputValidator.checkMobile("19912345678"))
        // Only the latest toast is read, once, after the loop over the bad numbers.
        for (bad in listOf("", "12800001234", "1380000123", "138000012345", "1380000123a")) {
            assertFalse(bad, InputValidator.checkMobile(bad))
        }
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast())

        assertTrue(InputValidator.checkCode("4321"))
        assertFalse(InputValidator.checkCode("43a1"))
        assertEquals("请输入正确的验证码", ShadowToast.getTextOfLatestToast())
        // An empty code gets its own message, different from the one for a malformed code.
        assertFalse(InputValidator.checkCode(""))
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast())

        // validate passes non-empty text and shows the given message when the text is empty.
        assertTrue(InputValidator.validate("pw", "请输入密码"))
        assertFalse(InputValidator.validate("", "请再次输入密码"))
        assertEquals("请再次输入密码", ShadowToast.getTextOfLatestToast())
    }
}
