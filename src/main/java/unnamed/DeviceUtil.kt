package unnamed

import com.welveno.base.config.AppInfo
import com.welveno.base.util.MMKVUtil
import java.util.UUID

object DeviceUtil {
    /** A UUID kept under DEVICES_ID_UUID; once that key is deleted the next call makes a new one. */
    fun getDeviceId(): String = MMKVUtil.get("DEVICES_ID_UUID", "").ifEmpty {
        UUID.randomUUID().toString().also { MMKVUtil.save("DEVICES_ID_UUID", it) }
    }
}

object ChannelUtil {
    /** The maker's channel code, sent as realChannel. */
    fun getChannel(): String = AppInfo.getRealChannel1().value
}
