/*
 * Checked cast: null or a value of another type throws ClassCastException.
 */
package unnamed

@Suppress("UNCHECKED_CAST")
public fun <T : Any> KClass<T>.cast(value: Any?): T {
    if (!isInstance(value))
        throw ClassCastException("Value cannot be cast to $qualifiedName")
    return value as T
}
