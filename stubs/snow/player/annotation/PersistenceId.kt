// Stands in for the snow.player music player library (jrfeng/snow), which is not served here.
package snow.player.annotation

/** Names a [snow.player.PlayerService]; the in-process player keeps its state (the play mode) under it. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class PersistenceId(val value: String)
