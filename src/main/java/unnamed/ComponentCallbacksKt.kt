package unnamed

import android.content.ComponentCallbacks

/**
 * Returns the Koin instance for this component, falling back to the global one.
 */
public fun ComponentCallbacks.getKoin(): Koin {
    // Only KoinComponent implementations use their own Koin instance.
    return when (this) {
        is KoinComponent -> getKoin()
        else -> GlobalContext.get()
    }
}
