/*
 * Checks the feedback form in two steps. Submitting with no content shows a toast and sends
 * nothing. Content and contact are then sent to the test server, which records them in its
 * feedback list, and the activity finishes.
 */
package com.welveno.play.ui.wyl

import android.os.Looper
import android.widget.EditText
import com.jzyldqxkkykj.xkkykjjzyldq.R
import com.welveno.base.util.ToastUtil
import com.welveno.play.repository.NetworkTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FeedbackActivityCopyTest {

    @Test
    fun emptyContentIsRefusedAndFeedbackReachesTheServer() {
        val server = NetworkTest.server
        ToastUtil.init(RuntimeEnvironment.getApplication())
        // Compares against the count taken before, not zero, so entries already on the server
        // don't affect the check.
        val before = server.feedback().size
        val activity = Robolectric.buildActivity(FeedbackActivityCopy::class.java).setup().get()
        activity.findViewById<android.view.View>(R.id.bt_commit).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("请输入问题描述", ShadowToast.getTextOfLatestToast())
        assertEquals(before, server.feedback().size)

        activity.findViewById<EditText>(R.id.et_content).setText("播放列表无法排序")
        activity.findViewById<EditText>(R.id.et_contact).setText("13800001234")
        activity.findViewById<android.view.View>(R.id.bt_commit).performClick()
        // Polls up to 100 times, 20 ms apart (about two seconds), running main-thread work on each
        // round until the activity is finishing.
        repeat(100) { if (!activity.isFinishing) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
        assertTrue(activity.isFinishing)
        // The newest recorded entry must carry both the content and the contact.
        assertEquals("播放列表无法排序", server.feedback().last()["content"])
        assertEquals("13800001234", server.feedback().last()["contact"])
    }
}
