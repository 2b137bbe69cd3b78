// Stands in for the APK channel reader (Walle's WalleChannelReader.getChannel, not served): no signed APK here, so no channel.
package unnamed

import android.content.Context

object ChannelReader {
    fun getChannel(context: Context): String? = null
}
