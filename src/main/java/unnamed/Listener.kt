/*
 * Defines a listener with an integer code and an event callback.
 */
package unnamed

interface Listener {
    fun getCode(): Int
    fun onEvent()
}
