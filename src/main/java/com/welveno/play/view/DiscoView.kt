/*
 * A repeating animator turns a rotation angle, and each update redraws the view. onDraw paints
 * rotated wedges only while the animator runs. Stopping or detaching cancels the animator.
 */
package com.welveno.play.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import kotlin.math.hypot

/** The disco light of the music lighting tool: coloured beams turn round the centre while lighting. */
class DiscoView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val colors = intArrayOf(0xAAD81E06.toInt(), 0xAA36AB60.toInt(), 0xAAEA9518.toInt(), 0xAA1195DB.toInt())
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var angle = 0f
    /**
     * One full turn every 4 seconds at constant speed, repeating until cancelled.
     */
    private val animator = ValueAnimator.ofFloat(0f, 360f).apply {
        duration = 4000
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener { angle = it.animatedValue as Float; invalidate() }
    }

    /**
     * Reads from the animator itself, so there is no separate flag to keep in step.
     */
    val isLighting: Boolean get() = animator.isStarted

    fun startLighting() {
        // The guard keeps a repeated call from restarting the turn.
        if (!animator.isStarted) animator.start()
    }

    fun stopLighting() {
        animator.cancel()
        // The reset and redraw clear the beams, because onDraw paints nothing once the animator
        // has stopped.
        angle = 0f
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (!isLighting) return
        val cx = width / 2f
        val cy = height / 2f
        // The radius is half the diagonal, so the wedges reach the corners. A 300×400 view gives a
        // centre of (150, 200) and a radius of 250.
        val r = hypot(cx, cy)
        // Eight 20° wedges start every 45°, and the four colours repeat twice around.
        for (i in 0 until 8) {
            paint.color = colors[i % colors.size]
            canvas.drawArc(cx - r, cy - r, cx + r, cy + r, angle + i * 45f, 20f, true, paint)
        }
    }

    override fun onDetachedFromWindow() {
        // Cancelling here stops the updates from invalidating a view that has left the window.
        animator.cancel()
        super.onDetachedFromWindow()
    }
}
