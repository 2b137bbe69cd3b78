package com.welveno.play.ui.lyrics

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.core.content.ContextCompat
import java.net.URL
import kotlin.concurrent.thread
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Shows LRC lyrics with the line at the play position centred and highlighted. When draggable, a
 * vertical drag picks another line and hands its time to the [OnSeekListener].
 */
class LrcView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    interface OnSeekListener {
        /** Returns true when the seek was taken, so the view moves to that line. */
        fun onLrcSeek(newPosition: Long): Boolean
    }

    private class Line(val time: Long, val text: String)

    private var lines = emptyList<Line>()
    private var current = 0
    private var dragOffset = 0f
    private var downY = 0f
    private var dragging = false
    private var draggable = false
    private var seekListener: OnSeekListener? = null
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15f, resources.displayMetrics)
    }
    private val lineHeight get() = paint.textSize * 2.2f
    private val normalColor = Color.parseColor("#999999")
    private val currentColor = ContextCompat.getColor(context, com.welveno.base.R.color.colorPrimary)

    /** The text or link last given to [loadLrc]; a link's text is shown only while it is still the one asked for. */
    private var source: String? = null

    /**
     * Shows [lrc]: LRC text, or a link (the lists hand over the server's lyric_url) whose LRC text is read off the main
     * thread and then shown. A link that can't be read shows no lines.
     */
    fun loadLrc(lrc: String?) {
        source = lrc
        if (lrc == null || !LINK.containsMatchIn(lrc)) return parse(lrc)
        // Old lines are cleared while the link loads.
        parse(null)
        thread {
            val text = runCatching { URL(lrc).readText() }.getOrNull()
            // Parsing runs on the main thread because it touches view state. The source check
            // drops a late reply for a link that a newer loadLrc call has replaced.
            ContextCompat.getMainExecutor(context).execute { if (source == lrc) parse(text) }
        }
    }

    /** Reads LRC text: each `[mm:ss.xx]` tag of a line starts that line's text at that time; untimed lines are skipped. */
    private fun parse(lrcText: String?) {
        lines = (lrcText ?: "").lines().flatMap { row ->
            val tags = TAG.findAll(row).toList()
            // The text is whatever follows the last tag. "[00:12.00][01:30.50]Hi" gives "Hi" at
            // 12000 and again at 90500 ms.
            val text = row.substring(tags.lastOrNull()?.range?.last?.plus(1) ?: 0).trim()
            // Minutes times 60000 plus seconds times 1000, so [01:02.5] gives 60000 + 2500 = 62500
            // ms.
            tags.map { Line(it.groupValues[1].toLong() * 60000 + (it.groupValues[2].toDouble() * 1000).toLong(), text) }
        }.sortedBy { it.time }
        // The highlight returns to the first line until the next updateTime.
        current = 0
        invalidate()
    }

    fun hasLrc() = lines.isNotEmpty()

    /** Moves the highlight to the line playing at [time] ms. */
    fun updateTime(time: Long) {
        // Before the first line's time indexOfLast gives -1, so the first line stays highlighted.
        val index = (lines.indexOfLast { it.time <= time }).coerceAtLeast(0)
        if (index != current) {
            current = index
            invalidate()
        }
    }

    fun setDraggable(draggable: Boolean, listener: OnSeekListener?) {
        this.draggable = draggable
        seekListener = listener
    }

    override fun onDraw(canvas: Canvas) {
        val centreY = height / 2f + dragOffset
        val x = width / 2f
        lines.forEachIndexed { i, line ->
            val y = centreY + (i - current) * lineHeight
            // Only lines within one line height of the view are drawn.
            if (y > -lineHeight && y < height + lineHeight) {
                paint.color = if (i == current) currentColor else normalColor
                // Shifting by half of ascent plus descent centres the glyphs on y.
                canvas.drawText(line.text, x, y - (paint.ascent() + paint.descent()) / 2, paint)
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Without dragging or without lines, touches get the default handling.
        if (!draggable || !hasLrc()) return super.onTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> downY = event.y
            MotionEvent.ACTION_MOVE -> {
                // A drag starts only past the touch slop, so a tap still counts as a click.
                if (!dragging && abs(event.y - downY) > touchSlop) dragging = true
                if (dragging) {
                    dragOffset = event.y - downY
                    invalidate()
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (dragging) {
                    // Dragging down moves to earlier lines. An offset of 2.4 lines goes 2 lines
                    // back, clamped to the list.
                    val target = (current - (dragOffset / lineHeight).roundToInt()).coerceIn(0, lines.size - 1)
                    // Only a release seeks, and only if the listener takes it. CANCEL snaps back
                    // to the current line.
                    if (event.action == MotionEvent.ACTION_UP && seekListener?.onLrcSeek(lines[target].time) == true) current = target
                    dragging = false
                    dragOffset = 0f
                    invalidate()
                } else if (event.action == MotionEvent.ACTION_UP) {
                    performClick()
                }
            }
        }
        // Returning true keeps the MOVE and UP events coming after DOWN.
        return true
    }

    override fun performClick() = super.performClick()

    private companion object {
        // Minutes, then seconds with an optional fraction. Tags such as [ar:...] do not match, so
        // those lines are skipped.
        val TAG = Regex("""\[(\d+):(\d+(?:\.\d+)?)]""")
        val LINK = Regex("^https?://")
    }
}
