/*
 * Runs a producer coroutine over a backing channel. A failure closes the channel with its cause,
 * and cancelling the coroutine cancels the channel.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

private class ChannelCoroutine<E>(
    context: CoroutineContext,
    channel: Channel<E> // Channel that backs this coroutine
) : ChannelCoroutineBase<E>(context, channel, true, true), ProducerScope<E> {
    override fun onCompletionFailed(
        cause: Throwable,
        handled: Boolean
    ) {
        val processed = channel.close(cause) // processed by channel
        if (!processed && !handled) kotlinx.coroutines.a_2.a(context, cause)
    }

    override fun onCancelling(value: Unit) {
        channel.cancel() // Always cancel channel
    }

    override val isActive: Boolean
        get() = super.isActive
}
