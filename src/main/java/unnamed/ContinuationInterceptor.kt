package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * A context element under Key; get and minusKey also accept polymorphic keys built on Key.
 */
public interface ContinuationInterceptor : CoroutineContext.Element {
    /**
     * The key that defines *the* context interceptor.
     */
    public companion object Key : CoroutineContext.Key<ContinuationInterceptor>

    public fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T>

    public fun releaseInterceptedContinuation(continuation: Continuation<*>)

    /**
     * Returns this interceptor for [Key] or for a polymorphic key that accepts it, otherwise `null`.
     */
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        /**
         * A polymorphic key matches only as a sub-key of this key and when the cast succeeds.
         */
        if (key is PolymorphicContextKey<*>) {
            @Suppress("UNCHECKED_CAST")
            return if (key.isSubKey(this.key)) key.tryCast(this) as? E else null
        }
        @Suppress("UNCHECKED_CAST")
        return if (Key === key) this as E else null
    }

    /**
     * Returns an empty context if the given key matches this interceptor, otherwise this interceptor.
     */
    public override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        if (key is PolymorphicContextKey<*>) {
            // Removal needs both the sub-key match and a successful cast, else the context is
            // returned as is.
            return if (key.isSubKey(this.key) && key.tryCast(this) != null) EmptyCoroutineContext else this
        }
        // Plain keys match only by identity with Key.
        return if (Key === key) EmptyCoroutineContext else this
    }
}
