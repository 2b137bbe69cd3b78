// Stands in for the snow.player music player library (jrfeng/snow), which is not served here.
package snow.player.annotation

/** Names a [snow.player.PlayerService]; kept for the app's service, the in-process player reads no state by it. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class PersistenceId(val value: String)
