/*
 * Declares exactly three constants, with no fields or methods of its own.
 */
package unnamed

public enum class CoroutineSingletons { COROUTINE_SUSPENDED, UNDECIDED, RESUMED }
