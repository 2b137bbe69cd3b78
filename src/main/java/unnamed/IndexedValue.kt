/*
 * Pairs a value with its integer index; as a data class it supports destructuring.
 */
package unnamed

public data class IndexedValue<out T>(
    public val index: Int,
    public val value: T
)
