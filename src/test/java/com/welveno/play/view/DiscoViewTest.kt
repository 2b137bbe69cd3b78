/*
 * Checks DiscoView's lighting flag across a start and a stop, and that MusicVisualizer can draw at
 * 20 px tall.
 */
package com.welveno.play.view

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DiscoViewTest {

    @Test
    fun lightsBetweenStartAndStop() {
        val view = DiscoView(RuntimeEnvironment.getApplication(), null)
        assertFalse(view.isLighting)
        view.startLighting()
        assertTrue(view.isLighting)
        view.stopLighting()
        assertFalse(view.isLighting)
    }

    @Test
    fun theVisualizerDrawsWhenShorterThanItsBars() {
        // There is no assertion; this passes if draw returns without throwing on a plain Canvas at
        // 100 by 20 px.
        MusicVisualizer(RuntimeEnvironment.getApplication(), null).apply { layout(0, 0, 100, 20) }.draw(android.graphics.Canvas())
    }
}
