/*
 * Drives teenage mode through its screens as a user would. Settings opens the teenage screen, and
 * its button opens the password screen, where the same password typed twice turns the mode on. A
 * lock screen started after that stays open until the turn-off screen takes the same password.
 * That clears the mode and finishes both screens. Each pass checks the settings row text and the
 * password screen's type extra, so the state shown by settings and by the teenage screen must
 * agree with the facade.
 */
package com.welveno.play.teenage

import android.app.Activity
import android.graphics.Color
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import com.jzyldqxkkykj.xkkykjjzyldq.R
import com.welveno.base.util.MMKVUtil
import com.welveno.base.util.ToastUtil
import com.welveno.play.repository.NetworkTest
import com.welveno.play.ui.mine.activity.SetActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TeenageModeTest {

    @Test
    fun turnsOnWithANewPasswordAndOffOnlyWithIt() {
        // Evaluated only so that the replacement exists before the screens below run; the value is
        // not kept.
        NetworkTest.server // the JVM's one server replacement, where the URL setting points
        val app = RuntimeEnvironment.getApplication()
        MMKVUtil.init(app)
        ToastUtil.init(app)
        // All three helpers are set up before any screen is built, since the screens below use
        // storage, toasts and the facade's state.
        TeenageModeFacade.init(app)

        // Type 0 is the turn-on screen: four digits typed twice set the password and finish the
        // screen.
        passwordScreen(0).apply { type("1234"); type("1234"); assertTrue(isFinishing) }
        assertTrue(TeenageModeFacade.isActive)
        // The lock screen is started through the application, so its intent is taken from the
        // application's shadow rather than from an activity's.
        TeenageLockScreenActivity.start(app, 0)
        val lock = Robolectric.buildActivity(TeenageLockScreenActivity::class.java,
            shadowOf(app).nextStartedActivity).setup().get()
        assertFalse(lock.isFinishing)

        // With the mode on, settings shows it as on, and the same button opens type 2, the
        // turn-off screen.
        val off = passwordScreen(2)
        off.type("9999")
        // A wrong password only toasts and leaves the mode on, so the same screen can take a
        // second try.
        assertEquals("密码错误，请重新输入", ShadowToast.getTextOfLatestToast())
        assertTrue(TeenageModeFacade.isActive)
        off.type("1234")
        assertFalse(TeenageModeFacade.isActive)
        assertTrue(off.isFinishing)
        // Turning off also finishes the lock screen built earlier, not only the password screen.
        assertTrue(lock.isFinishing)
    }

    /** Opens the teenage screen from settings (its row tells the state), taps its button and checks the password screen it opens. */
    private fun passwordScreen(type: Int): Activity {
        val set = Robolectric.buildActivity(SetActivity::class.java).setup().get()
        // Settings is built afresh each time, so the row text reflects the state stored at that
        // moment.
        assertEquals(if (type == 2) "已开启" else "未开启", set.findViewById<TextView>(R.id.tv_teenager).text)
        set.findViewById<android.view.View>(R.id.ll_teenager).performClick()
        val teenage = Robolectric.buildActivity(TeenageActivity::class.java, shadowOf(set).nextStartedActivity).setup().get()
        teenage.findViewById<android.view.View>(R.id.must_teenage_any).performClick()
        val intent = shadowOf(teenage).nextStartedActivity
        // The type extra tells the turn-on and turn-off uses of the password screen apart.
        assertEquals(type, intent.getIntExtra("type", -1))
        return Robolectric.buildActivity(TeenagePasswordActivity::class.java, intent).setup().get()
    }

    /** Types into the field behind the four boxes; the boxes show "*", the field's digits don't show. */
    private fun Activity.type(password: String) {
        findViewById<EditText>(R.id.must_input_et).apply { assertEquals(0, Color.alpha(currentTextColor)) }.setText(password)
        // Idling afterwards runs any work the screen posted in response to the text, such as the
        // finish that callers check.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
