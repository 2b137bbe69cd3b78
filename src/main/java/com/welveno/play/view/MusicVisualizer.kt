/*
 * Draws three green bars of random height along the view's bottom edge. A self-reposting
 * InvalidateRunnable redraws them about every 120 ms. The loop starts when the view is created and
 * stops when its window becomes GONE.
 */
package com.welveno.play.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.graphics.Color
import java.util.Random

class MusicVisualizer(context: Context, attrs: AttributeSet?) : View(context, attrs) {


    private val random = Random()

    // 画笔
    private val paint = Paint()

    /**
     * Only one task instance is used, so removeCallbacks can find it when starting or stopping the
     * loop.
     */
    private val redrawTask: InvalidateRunnable = InvalidateRunnable(this)

    init {
        // Removing before posting keeps two reposting chains from running at once.
        removeCallbacks(redrawTask)
        post(redrawTask)
    }

    //dp转px
    private fun dpToPx(dp: Int): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            resources.displayMetrics
        ).toInt()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        paint.style = Paint.Style.FILL

        paint.color = Color.parseColor("#70DA96")
        // Each bar is 7 dp wide with a 3 dp gap and ends at height−15. For height 150 the bound is
        // 150/1.5−25 = 75, so the top falls between 150−114 = 36 and 110. coerceAtLeast(1) keeps
        // the nextInt bound positive on short views.
        canvas.drawRect(
            dpToPx(0).toFloat(),
            (height - (random.nextInt(((height / 1.5f).toInt() - 25).coerceAtLeast(1)) + 40)).toFloat(),
            dpToPx(7).toFloat(),
            (height - 15).toFloat(),
            paint
        )
        canvas.drawRect(
            dpToPx(10).toFloat(),
            (height - (random.nextInt(((height / 1.5f).toInt() - 25).coerceAtLeast(1)) + 40)).toFloat(),
            dpToPx(17).toFloat(),
            (height - 15).toFloat(),
            paint
        )
        canvas.drawRect(
            dpToPx(20).toFloat(),
            (height - (random.nextInt(((height / 1.5f).toInt() - 25).coerceAtLeast(1)) + 40)).toFloat(),
            dpToPx(27).toFloat(),
            (height - 15).toFloat(),
            paint
        )
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        // Only VISIBLE restarts the loop and only GONE stops it, so INVISIBLE keeps reposting.
        if (visibility == VISIBLE) {
            removeCallbacks(redrawTask)
            post(redrawTask)
        } else if (visibility == GONE) {
            removeCallbacks(redrawTask) //当View消失后，把重绘任务移除
        }
    }
}
