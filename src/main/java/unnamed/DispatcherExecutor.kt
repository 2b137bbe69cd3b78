/*
 * Executor over a coroutine dispatcher. It dispatches when the dispatcher asks for it and
 * otherwise runs the task inline.
 */
package unnamed

import java.util.concurrent.Executor

internal class DispatcherExecutor : Executor {

    /**
     * Must be assigned before execute or toString, which throw when it is null.
     */
    @JvmField
    var dispatcher: CoroutineDispatcher? = null

    override fun execute(runnable: Runnable) {
        if (dispatcher!!.isDispatchNeeded(EmptyCoroutineContext)) {
            dispatcher!!.dispatch(EmptyCoroutineContext, runnable)
        } else {
            runnable.run()
        }
    }

    override fun toString(): String = dispatcher!!.toString()
}
