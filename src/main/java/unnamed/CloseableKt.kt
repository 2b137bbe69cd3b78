/*
 * Closes a possibly null resource after a block ends, keeping the block's exception as the primary
 * one.
 */
package unnamed

import java.io.Closeable
import java.io.IOException

@Throws(IOException::class)
public inline fun Closeable?.closeFinally(cause: Throwable?): Unit = when {
    this == null -> {}
    cause == null -> close()
    else ->
        try {
            close()
        } catch (closeException: Throwable) {
            addSuppressed(cause, closeException)
        }
}
