package unnamed

/** The player service's id annotation under the name the app uses. */
typealias ServiceName = snow.player.annotation.PersistenceId
