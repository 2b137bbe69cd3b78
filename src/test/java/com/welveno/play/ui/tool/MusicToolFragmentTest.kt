/*
 * Exercises two tool pages, each hosted in StubActivity by fragment class name. The "今天听什么" row of
 * the tools list opens the wheel page, which after spinning shows a chosen genre and closes from
 * its back button. The disco light page switches the camera torch on and off. The torch case needs
 * the CAMERA permission granted and a shadow camera "0" that reports a flash before the switch is
 * tapped.
 */
package com.welveno.play.ui.tool

import android.Manifest
import android.content.Intent
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.widget.TextView
import com.jzyldqxkkykj.xkkykjjzyldq.R
import com.welveno.play.ui.StubActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MusicToolFragmentTest {

    /**
     * Puts the fragment class name in the "clazz" extra and runs the activity through setup.
     */
    private fun stub(clazz: String) = Robolectric.buildActivity(StubActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), StubActivity::class.java).putExtra("clazz", clazz)).setup().get()

    @Test
    fun theToolsPageOpensTheWheelWhichLandsOnAGenreAndCloses() {
        val tools = stub(MusicToolFragment::class.java.name)
        // The row is found by its label text, not by its index in ll_tools.
        val rows = tools.findViewById<android.view.ViewGroup>(R.id.ll_tools)
        (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.tv_name) }
            .first { it.text == "今天听什么" }.performClick()
        val next = shadowOf(tools).nextStartedActivity
        assertEquals(WhatHearTodayFragment::class.java.name, next.getStringExtra("clazz"))

        val wheel = Robolectric.buildActivity(StubActivity::class.java, next).setup().get()
        wheel.findViewById<android.view.View>(R.id.iv_pin).performClick()
        // Advances the paused main looper eleven seconds so the spin runs out before the result
        // text is read.
        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS)
        assertTrue(wheel.findViewById<TextView>(R.id.tv_result).text.startsWith("你选择的音乐："))

        wheel.findViewById<android.view.View>(R.id.iv_back).performClick()
        // Runs the work posted by the back click before isFinishing is checked.
        ShadowLooper.idleMainLooper()
        assertTrue(wheel.isFinishing)
    }

    @Test
    fun theDiscoLightTurnsTheTorchOnAndOffOnceTheCameraIsAllowed() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val camera = shadowOf(app.getSystemService(CameraManager::class.java))
        camera.addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics().also {
            shadowOf(it).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
        })
        // Reads the shadow's torch mode for camera "0", counting any exception as off.
        val torch = { runCatching { camera.getTorchMode("0") }.getOrDefault(false) }
        val switch = stub(MusicLightingFragment::class.java.name).findViewById<TextView>(R.id.tv_light_switch)
        // After the tap, the loop below polls up to 40 times, 50 ms apart (about two seconds),
        // running main-thread work on each round until the torch reads on.
        switch.performClick()
        // Each tick sets the page's colour on the main thread before it toggles the torch.
        repeat(40) { if (!torch()) { Thread.sleep(50); ShadowLooper.idleMainLooper() } }
        assertTrue(torch())
        // After one more second of ticks, a second tap must leave the torch off and set the label
        // back to "开启灯光".
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        switch.performClick()
        assertFalse(torch())
        assertEquals("开启灯光", switch.text)
    }
}
