package unnamed

import android.os.SystemClock
import android.view.View

/**
 * Click listener that ignores a tap coming less than [interval] ms after the last one it let through.
 * It is set with setOnClickListener, so a later call replaces it.
 */
fun View.throttleClick(interval: Long = 500, block: (View) -> Unit) {
    var last = -interval
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - last >= interval) {
            last = now
            block(it)
        }
    }
}

@JvmName("throttleClickOn")
fun throttleClick(view: View, interval: Long = 500, block: (View) -> Unit) = view.throttleClick(interval, block)
