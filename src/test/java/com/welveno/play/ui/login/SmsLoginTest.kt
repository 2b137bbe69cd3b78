package com.welveno.play.ui.login

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import apiserver.ApiServer
import com.jzyldqxkkykj.xkkykjjzyldq.R
import com.welveno.play.repository.NetworkTest
import com.welveno.play.ui.login.activity.SmsLoginActivity
import com.welveno.play.ui.main.MainActivity
import com.welveno.play.ui.mine.activity.BindMobileActivity
import com.welveno.play.ui.mine.activity.CheckMobileActivity
import com.welveno.play.ui.mine.activity.PersonActivity
import com.welveno.play.ui.mine.activity.SetPasswordActivity
import com.welveno.play.ui.mine.activity.ContactServiceActivity
import com.welveno.play.ui.mine.activity.SetActivity
import com.welveno.play.ui.web.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.DeviceCompat
import java.time.Duration

/**
 * The account from settings: as a tourist, contact us opens SMS login and the code the server sent logs in; back in settings
 * the account rows show, contact us opens the contact page, the account row the person page (bind a mobile, set a password),
 * and logout returns to a tourist. The personal-info and third-party rows open their pages.
 */
@RunWith(RobolectricTestRunner::class)
class SmsLoginTest {

    @Test
    fun contactUsLogsInBySmsTheAccountRowsOpenTheirPagesAndLogoutHidesThem() {
        NetworkTest.server
        val settings = Robolectric.buildActivity(SetActivity::class.java).setup()
        val setting = settings.get()
        // A tourist sees neither the account row nor logout.
        assertEquals(listOf(false, false), accountRowsShown(setting))
        // Each row opens the web page at the server's base URL plus html/<page>, for example
        // html/personal_info.
        listOf(R.id.rl_personal_info to "personal_info", R.id.rl_third_info to "third_party").forEach { (row, page) ->
            assertEquals(NetworkTest.server.baseUrl() + "html/$page", next<WebViewActivity>(setting, row).intent.getStringExtra("url"))
        }
        val mobile = "13912345678"
        val login = next<SmsLoginActivity>(setting, R.id.ll_contact_us)
        // phoneField is bound to code_edit and codeField to phone_edit. The mobile goes into
        // code_edit and the code into phone_edit.
        val phoneField = login.findViewById<EditText>(R.id.code_edit)
        val codeField = login.findViewById<EditText>(R.id.phone_edit)
        val send = login.findViewById<TextView>(R.id.send_code_text)
        val loginButton = login.findViewById<TextView>(R.id.login_button)
        // The agreement is ticked first so that only the mobile and code checks are exercised
        // below.
        login.findViewById<TextView>(R.id.tv_agreement).performClick()

        // With no mobile entered, login is refused with a toast at once, so no wait is needed.
        codeField.setText("1234")
        loginButton.performClick()
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast())

        phoneField.setText(mobile)
        send.performClick()
        // This screen's countdown reads "60S", with a capital S. The screens driven by sendCode
        // show "60s".
        until { send.text == "60S" }
        codeField.setText("0000")
        loginButton.performClick()
        // The wrong-code toast follows the server's reply, so it is awaited.
        until { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        // This is the code the test server issued to this mobile.
        codeField.setText(ApiServer.verifyCodeFor(mobile))
        loginButton.performClick()
        until { shadowOf(login).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        assertTrue(DeviceCompat.isLoggedIn())

        // The code can be asked for again 60 s after it was sent.
        repeat(59) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
        // Fifty-nine one-second steps after sending, the label reads "1S"; the sixtieth step
        // restores the send label.
        assertEquals("1S", send.text)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("获取", send.text)

        // Back in settings: the account rows show, contact us opens the contact page.
        settings.pause().resume()
        assertEquals(listOf(true, true), accountRowsShown(setting))
        // Once logged in, contact us opens the contact page instead of SMS login.
        next<ContactServiceActivity>(setting, R.id.ll_contact_us)
        // Built as its own controller so it can be resumed after the mobile changes.
        val personPage = Robolectric.buildActivity(PersonActivity::class.java, started(setting, R.id.rl_account_set)).setup()
        val person = personPage.get()
        assertEquals("手机号 $mobile", person.findViewById<TextView>(R.id.tv_mobile).text)
        assertTrue(person.findViewById<TextView>(R.id.tv_nickname).text.startsWith("用户"))

        // Bind another mobile: the current one is verified first; a registered number gets no code.
        val check = next<CheckMobileActivity>(person, R.id.tv_mobile)
        sendCode(check)
        check.type(R.id.et_code, ApiServer.verifyCodeFor(mobile)).click(R.id.btn_next)
        // Passing the check finishes that screen; its started intent opens the bind screen.
        until { check.isFinishing }
        val bind = Robolectric.buildActivity(BindMobileActivity::class.java, shadowOf(check).nextStartedActivity).setup().get()
        bind.type(R.id.et_phone, mobile).click(R.id.tv_send_code)
        // A number that is already registered gets a toast and no countdown.
        until { ShadowToast.getTextOfLatestToast() == "该手机号已注册" }
        val other = "13700001111"
        sendCode(bind.type(R.id.et_phone, other))
        bind.type(R.id.et_code, ApiServer.verifyCodeFor(other)).click(R.id.btn_bind)
        until { bind.isFinishing }
        // The person page re-reads the bound mobile on resume.
        personPage.pause().resume()
        assertEquals("手机号 $other", person.findViewById<TextView>(R.id.tv_mobile).text)

        // Set the password twice: the entries must match; no old password is asked for.
        listOf("abc123", "abc456").forEach { pw ->
            val set = next<SetPasswordActivity>(person, R.id.tv_password).type(R.id.et_password1, pw)
            set.type(R.id.et_password2, "x").click(R.id.commit_button)
            // The mismatch is caught locally, so the toast shows without waiting. The matching
            // pair below needs the server and is awaited.
            assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast())
            set.type(R.id.et_password2, pw).click(R.id.commit_button)
            until { set.isFinishing }
        }

        // Logout closes settings; they open again as a tourist's.
        setting.click(R.id.tv_logout)
        // Logout finishes settings.
        until { setting.isFinishing }
        assertFalse(DeviceCompat.isLoggedIn())
        // A fresh settings screen reads the tourist state.
        val again = Robolectric.buildActivity(SetActivity::class.java).setup().get()
        assertEquals(listOf(false, false), accountRowsShown(again))
    }

    /** Whether settings show the account row and logout (only while an account is bound). */
    private fun accountRowsShown(settings: Activity) = listOf(R.id.rl_account_set, R.id.tv_logout).map { settings.findViewById<View>(it).isShown }

    /** Taps [id] on [from] past the base screen's 500 ms guard against a second start, and gives the intent it starts. */
    private fun started(from: Activity, id: Int): Intent {
        // Each call also moves the main looper's clock on one second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        from.click(id)
        return shadowOf(from).nextStartedActivity
    }

    private inline fun <reified T : Activity> next(from: Activity, id: Int): T =
        Robolectric.buildActivity(T::class.java, started(from, id)).setup().get()

    private fun sendCode(screen: Activity) {
        // click returns the screen, so the label is looked up on it.
        val send = screen.click(R.id.tv_send_code).findViewById<TextView>(R.id.tv_send_code)
        until { send.text == "60s" }
    }

    private fun Activity.type(id: Int, text: String) = apply { findViewById<EditText>(id).setText(text) }

    private fun Activity.click(id: Int) = apply { findViewById<View>(id).performClick() }

    /**
     * Polls for up to 250 × 20 ms, about 5 s of real time. idle() runs due main-looper tasks
     * without moving the clock, so countdowns do not tick here, and the sleeps give network
     * threads time.
     */
    private fun until(done: () -> Boolean) {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }
}
