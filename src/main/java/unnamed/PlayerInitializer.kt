package unnamed

import android.content.Context
import com.welveno.play.service.MyPlayerService
import snow.player.PlayerClient
import snow.player.lifecycle.PlayerViewModel

/** Joins a screen's [PlayerViewModel] to the app's player, the client of [MyPlayerService]; a second call does nothing. */
object PlayerInitializer {
    fun initialize(context: Context, playerViewModel: PlayerViewModel) {
        // Checked first, so a second call never creates or connects another client.
        if (playerViewModel.isInitialized()) return
        val client = PlayerClient.newInstance(context, MyPlayerService::class.java)
        // Connected before init, so the view model receives a client that is already connecting.
        client.connect()
        playerViewModel.init(context, client)
    }
}
