/*
 * Checks the privacy consent flow on SplashActivity. With consent reset, the first launch shows a
 * dialog, and ticking the box then tapping allow stores consent in AdLocalCache. After the main
 * looper runs, MainActivity is started and the splash finishes. A second launch, with consent
 * already stored, shows no dialog and goes straight to the main screen, which opens on tab0.
 */
package com.welveno.play.ui.splash

import android.view.View
import com.jzyldqxkkykj.xkkykjjzyldq.R
import com.telrovia.android.mc.repository.localcache.AdLocalCache
import com.welveno.play.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    @Test
    fun consentIsAskedOnceAndAgreeingReachesMain() {
        // Consent is cleared first so the first launch always asks, whatever an earlier test
        // stored.
        AdLocalCache.isPrivacyAgree = false
        val first = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.check_box).performClick()
        // The box is ticked before allow is tapped.
        dialog.findViewById<View>(R.id.ll_allow).performClick()
        assertTrue(AdLocalCache.isPrivacyAgree)
        // The splash ad answers (no fill) on the main looper, then the main screen opens.
        ShadowLooper.idleMainLooper()
        assertEquals(MainActivity::class.java.name, shadowOf(first).nextStartedActivity.component!!.className)
        assertTrue(first.isFinishing)

        // Resetting the dialog shadow makes the null check below see only dialogs from the second
        // launch.
        ShadowDialog.reset()
        val second = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertNull(ShadowDialog.getLatestDialog())
        ShadowLooper.idleMainLooper()
        assertEquals(MainActivity::class.java.name, shadowOf(second).nextStartedActivity.component!!.className)

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The main screen must add its first tab fragment under the tag tab0.
        assertNotNull(main.supportFragmentManager.findFragmentByTag("tab0"))
    }
}
