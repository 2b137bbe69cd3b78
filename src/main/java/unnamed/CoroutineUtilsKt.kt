/*
 * Adapts flow collectors and runs a suspending block under another coroutine context.
 * toFlowContext wraps a collector so that it emits under the given context. withContextAndInvoke
 * swaps in thread-context elements, starts the block undispatched with a continuation that carries
 * the new context, and then restores the old elements.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

public fun <T> FlowCollector<T>.toFlowContext(context: CoroutineContext): FlowCollector<T> {
    return wrapIfNeeded(this, context)
}

// Sending and no-op collectors are used as they are; any other collector is wrapped with the context
private fun <T> wrapIfNeeded(collector: FlowCollector<T>, context: CoroutineContext): FlowCollector<T> {
    if (collector is SendingCollector<*> || collector is NopCollector) {
        return collector
    } else {
        return UndispatchedContextCollector(collector, context)
    }
}

public suspend fun <T, V> withContextAndInvoke(
    context: CoroutineContext,
    value: V,
    countOrElement: Any? = threadContextElements(context),
    operator: suspend (V) -> T
): T = suspendCoroutineUninterceptedOrReturn { continuation ->
    val oldValue = updateThreadContext(context, countOrElement)
    try {
        operator.startCoroutineUninterceptedOrReturn(value, StackFrameContinuation(continuation, context))
    } finally {
        // This runs whether the block returns, throws or suspends, so the swapped thread state
        // never outlives this call on the caller's thread.
        restoreThreadContext(context, oldValue)
    }
}
