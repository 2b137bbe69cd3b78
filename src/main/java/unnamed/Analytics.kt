package unnamed

import android.util.Log

/** Event reporting; no analytics service is wired in, so events go to the log. */
object Analytics {

    /**
     * Writes one debug line under the tag Analytics, e.g. "play=3"; nothing is returned.
     */
    fun record(event: String, value: Int) {
        Log.d("Analytics", "$event=$value")
    }
}
