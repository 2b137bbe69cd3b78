package unnamed

import com.didichuxing.doraemonkit.util.Utils
import com.welveno.base.config.AppSettings

/** The app's addresses, all derived from server.url of the app's settings. */
object AppUrls {

    /**
     * Read once, on first use, so a later change of server.url is not seen. The slash is added so
     * relative paths join, e.g. "api" becomes "api/", giving "api/html/agreement".
     */
    private val server: String by lazy {
        val url = AppSettings.string("server.url").trim()
        if (url.endsWith("/")) url else "$url/"
    }

    /** Base URL of the API, ending with "/". */
    fun baseUrl(): String = server

    /** Base URL of the report API (the former fixed report host), ending with "/". */
    fun reportUrl(): String = server

    /**
     * Joined to the server URL, so these pages rely on the trailing slash added above.
     */
    fun userAgreementUrl(): String = server + "html/agreement"

    fun privacyPolicyUrl(): String = server + "html/privacy"

    fun personalInfoUrl(): String = server + "html/personal_info"

    fun thirdPartyUrl(): String = server + "html/third_party"

    /** Project id the extra-info rows are asked for. */
    fun extraInfoKey(): String = Utils.getApp().packageName

    /** Client name the extra-info rows are asked for. */
    fun extraInfoParam(): String = "android"

    /** The suffix after the fixed version label of the about page. */
    fun versionSuffix(): String = AppMeta.buildNumber().toString()

    /** The WeChat OpenSDK's app id: wechat.appId of the settings (none is set for this machine). */
    fun weChatAppId(): String = AppSettings.string("wechat.appId")
}
