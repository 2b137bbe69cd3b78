/*
 * Starts WeChat login. Construction builds an IWXAPI on the application context and registers the
 * app id. sendAuthRequest then sends a userinfo-scoped SendAuth request carrying the caller's
 * state, or shows a toast when WeChat is missing.
 */
package unnamed

import android.content.Context
import com.welveno.base.util.ToastUtil
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WeChatAuthenticator(val context: Context) {

    /**
     * The application context is used so that the API object does not hold the passed context.
     */
    private val api: IWXAPI = WXAPIFactory.createWXAPI(context.applicationContext, AppUrls.weChatAppId(), true).apply {
        registerApp(AppUrls.weChatAppId())
    }

    companion object {
        /**
         * Held in the companion, so one value is shared by all instances; set after any successful
         * send.
         */
        private var authRequested = false // 一个可以跨实例共享的标志
    }

    fun sendAuthRequest(state: String) {
        if (api.isWXAppInstalled) {
            val req = SendAuth.Req().apply {
                scope = "snsapi_userinfo"
                this.state = state
            }
            api.sendReq(req)
            authRequested = true
        } else {
            // 微信未安装，给出明确提示
            ToastUtil.showShort("您尚未安装微信")
        }
    }
}
