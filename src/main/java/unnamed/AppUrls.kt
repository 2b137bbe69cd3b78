package unnamed

import com.didichuxing.doraemonkit.util.Utils
import java.util.Properties

/**
 * The app's addresses, all derived from server.url of assets/app.properties (read once, through the
 * application's assets, or as a classpath resource when no application is at hand).
 */
object AppUrls {

    private val server: String by lazy {
        val input = runCatching { Utils.getApp().assets.open("app.properties") }.getOrNull()
            ?: AppUrls::class.java.classLoader!!.getResourceAsStream("assets/app.properties")
        val url = input.use { Properties().apply { load(it) } }.getProperty("server.url").trim()
        if (url.endsWith("/")) url else "$url/"
    }

    /** Base URL of the API, ending with "/". */
    fun baseUrl(): String = server

    /** Base URL of the report API (the former fixed report host), ending with "/". */
    fun reportUrl(): String = server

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
}
