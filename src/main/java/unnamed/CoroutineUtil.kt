package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

object CoroutineUtil {

    /** A main-thread scope whose children fail independently; the owner cancels it with [cancelScope]. */
    fun createScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Cancels every child; once cancelled, the scope can't be reused.
     */
    fun cancelScope(scope: CoroutineScope) = scope.cancel()
}
