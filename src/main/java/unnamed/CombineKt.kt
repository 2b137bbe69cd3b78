/*
 * Combines several flows into one. Each source runs in its own child coroutine and sends
 * index-tagged values into a shared channel. The caller reads that channel, keeps the latest value
 * per source, and calls transform once every source has produced a value. The last collector to
 * finish closes the channel, which ends the loop; with no flows nothing is emitted.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

@Suppress("UNCHECKED_CAST")
internal suspend fun <R, T> combineInternal(
    flowCollector: FlowCollector<R>,
    flows: Array<out Flow<T>>,
    arrayFactory: () -> Array<T>?,
    transform: suspend FlowCollector<R>.(Array<T>) -> Unit
) {
    coroutineScope {
        val size = flows.size
        if (size == 0) return@coroutineScope
        val latestValues = arrayOfNulls<Any?>(size)
        // The NULL marker flags slots still waiting for a first value, so remaining drops once per
        // source.
        latestValues.fill(NULL)
        val resultChannel = Channel<IndexedValue<Any?>>(size)
        val remainingFlows = AtomicInteger(size)

        for (i in 0..size - 1) {
            launch {
                try {
                    flows[i].collect { value ->
                        resultChannel.send(IndexedValue(i, value))
                        yield()
                    }
                } finally {
                    // Last one closes the channel
                    if (remainingFlows.decrementAndGet() == 0) {
                        resultChannel.close()
                    }
                }
            }
        }

        // Round marker per flow; a second value from the same flow ends the round
        val received = ByteArray(size)
        var receivedMask = 0.toByte()
        var remaining = size

        while (true) {
            // A new marker each round, so marks from the previous round don't count.
            ++receivedMask
            var next = resultChannel.receiveCatching().getOrNull() ?: break // Channel is closed
            // Drain already queued values until one flow delivers twice in this round
            while (true) {
                val (index, element) = next
                if (latestValues[index] === NULL) --remaining
                latestValues[index] = element
                // With two flows, if A sends a1 then a2 before B, a2 overwrites a1, ends the
                // round, and remaining stays 1.
                if (received[index] == receivedMask) break
                received[index] = receivedMask
                next = resultChannel.tryReceive().getOrNull() ?: break
            }

            // Still missing some values for transformation
            if (remaining != 0) continue

            val arr: Array<T>? = arrayFactory()
            if (arr == null) {
                // Without a factory, the live latestValues array itself is passed to transform.
                transform(flowCollector, latestValues as Array<T>)
            } else {
                latestValues.copyInto(arr as Array<Any?>, 0, 0, size)
                transform(flowCollector, arr)
            }
        }
    }
}
