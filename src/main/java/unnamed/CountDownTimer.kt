package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object CountDownTimer {

    /** Calls [onTick] with the seconds left (total, total - 1, ... 1), one a second, then [onFinish]; stops with [scope]. */
    fun countDown(total: Int, onTick: (Int) -> Unit, onFinish: () -> Unit, scope: CoroutineScope) {
        scope.launch {
            // A total of 0 or less skips the ticks and finishes at once.
            for (left in total downTo 1) {
                onTick(left)
                // Each delay starts after onTick returns, so the ticks drift slightly.
                delay(1000)
            }
            onFinish()
        }
    }
}
