/*
 * A NestedScrollView that watches on a background thread, after a finger lifts or a gesture is
 * cancelled, whether the content is still moving. The touch handler and the monitor thread share
 * isTouching: setting it starts a monitor, a new DOWN or MOVE clears it and ends the loop, and the
 * monitor clears it itself once the position holds still. Results return to the main thread
 * through a Handler. On each measure it also records the summed child height and its own height,
 * which onScrollChange compares with scrollY to set atBottom and atTop.
 */
package com.welveno.play.ui.wyl

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

class NewNestedScrollView : NestedScrollView,
    NestedScrollView.OnScrollChangeListener {
    var totalHeight = 0 // 原始总高度
    var viewHeight = 0 // 原始高度
    private var atBottom: Boolean = false
    private var atTop: Boolean = false
    private val handler = Handler(Looper.getMainLooper())
    private var lastScrollY = 0 //最后一次监听到的滚动位置
    /**
     * Volatile because the UI thread writes it in onTouchEvent while the monitor thread reads and
     * writes it in its loop.
     */
    @Volatile
    private var isTouching = false // 是否处于滑动状态
    private var lastScrollTime: Long = 0 // 上次滑动时间


    // Polls the scroll position on a background thread until it stops changing.
    private fun startScrollMonitor() {
        val view = this
        // Each check waits until more than 50 ms have passed since the last one. If scrollY equals
        // the previous sample, the flag is cleared and onScrollStopped is posted; otherwise
        // onScrolling is posted. For example, samples of 300 then 300 end the loop, while 300 then
        // 340 keep it going.
        val monitorThread = Thread {
            while (view.isTouching) {
                val currTime = System.currentTimeMillis()
                if ((currTime - lastScrollTime) > 50) {
                    val currY = scrollY
                    lastScrollTime = System.currentTimeMillis()
                    if (currY - lastScrollY == 0) {
                        view.isTouching = false
                        view.handler.post {
                            onScrollStopped(view)
                        }
                    } else {
                        view.handler.post {
                            onScrolling(view)
                        }
                    }
                    lastScrollY = currY
                }
            }
        }
        monitorThread.start()
    }

    private fun onScrollStopped(view: NewNestedScrollView) {
    }

    private fun onScrolling(view: NewNestedScrollView) {
        if (view.isTouching) {
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Reset before summing so repeated measure passes do not add up; viewHeight takes height,
        // the size from the most recent layout.
        totalHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            totalHeight += child.measuredHeight
        }
        viewHeight = height
    }

    constructor(context: Context, attrs: android.util.AttributeSet? = null) : super(context, attrs)

    override fun onScrollChange(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int,
    ) {
        // The bottom needs content taller than the view and an exact match: with totalHeight 1500
        // and viewHeight 1000, only scrollY 500 counts.
        atBottom = if (totalHeight > viewHeight) {
            totalHeight - viewHeight == scrollY
        } else {
            false
        }
        atTop = this.scrollY <= 0
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            // A new touch clears the flag, which ends any monitor loop that is still running.
            MotionEvent.ACTION_DOWN -> isTouching = false
            MotionEvent.ACTION_MOVE -> isTouching = false
            // A monitor that is still running goes on; no second one starts.
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_OUTSIDE -> if (!isTouching) {
                isTouching = true
                startScrollMonitor()
            }

            MotionEvent.ACTION_UP -> if (!isTouching) {
                isTouching = true
                startScrollMonitor()
            }
        }
        return super.onTouchEvent(ev)
    }
}
