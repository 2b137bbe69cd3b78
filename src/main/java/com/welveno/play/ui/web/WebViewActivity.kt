/*
 * Shows one URL, passed as the "url" intent extra, in a WebView that is built in code and added to
 * the page layout. initVar reads the extra. initView then sets up the status bar, wires the close
 * and back buttons, configures the WebView and loads the URL if there is one. Links whose scheme
 * does not start with "http" are handed to the system as view intents, and the title the page
 * reports fills the title bar. onDestroy detaches and destroys the WebView that initView created.
 */
package com.welveno.play.ui.web

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.welveno.base.base.BaseViewModel
import com.welveno.base.view.FixedWebView
import com.welveno.play.base.BusinessBaseActivity
import com.welveno.play.databinding.ActivityWebviewBinding
import com.gyf.immersionbar.ImmersionBar
import com.jzyldqxkkykj.xkkykjjzyldq.R
import unnamed.DeviceCompat

class WebViewActivity : BusinessBaseActivity<BaseViewModel<*>, ActivityWebviewBinding>() {

    private lateinit var titleView: TextView
    private lateinit var closeButton: ImageView
    private lateinit var pageLayout: LinearLayout
    private lateinit var backButton: ImageView

    private lateinit var webView: FixedWebView
    /**
     * Null when the extra is absent, in which case initView loads nothing and the page stays
     * blank.
     */
    private var url: String? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_webview
    }

    override fun initVar() {
        url = intent.getStringExtra("url")
    }

    override fun initView() {
        // When either device check is true only the status bar font is themed; otherwise the title
        // bar view is also passed to ImmersionBar to be fitted under the status bar.
        if (DeviceCompat.isImmersiveTitleDisabled() || DeviceCompat.isImmersiveTitleBypassed()) {
            ImmersionBar.with(this).statusBarDarkFont(true).init()
        } else {
            ImmersionBar.with(this).titleBar(findViewById(R.id.fl_title_bar)).statusBarDarkFont(true).init()
        }

        pageLayout = findViewById(com.welveno.base.R.id.ll_adpage)
        webView = FixedWebView(applicationContext)
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptThirdPartyCookies(webView, true)
        closeButton = findViewById(com.welveno.base.R.id.iv_web_close)
        closeButton.setOnClickListener { view: View -> onCloseClick(view) }
        pageLayout.addView(webView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
        backButton = findViewById(com.welveno.base.R.id.iv_sgad_back)
        titleView = findViewById(com.welveno.base.R.id.tv_sgad_title)
        backButton.setOnClickListener { view: View -> onBackClick(view) }
        configureWebView(webView)
        url?.let {
            webView.loadUrl(it)
        }
    }

    override fun initDataObserver() {

    }

    /**
     * Close and back both just finish the activity; back does not step back through the WebView
     * history.
     */
    private fun onCloseClick(view: View) {
        finish()
    }

    private fun onBackClick(view: View) {
        finish()
    }

    override fun onDestroy() {
        // The WebView is removed from its parent first, so it is no longer attached to the window
        // when destroy tears it down.
        pageLayout.removeView(webView)
        webView.destroy()
        super.onDestroy()
    }

    private fun setTitleText(title: String) {
        if (TextUtils.isEmpty(title) || title.startsWith("http") || title.startsWith("www.")) {
            titleView.text = ""
        } else {
            titleView.text = title
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun configureWebView(webView: WebView) {
        webView.requestFocusFromTouch()
        val settings = webView.settings
        if (DeviceCompat.isZoomDisabled()) {
            settings.setSupportZoom(false)
        } else {
            // 设置可以支持缩放
            settings.setSupportZoom(true)
        }
        // 设置出现缩放工具 是否使用WebView内置的缩放组件，由浮动在窗口上的缩放控制和手势缩放控制组成，默认false
        settings.builtInZoomControls = true
        // Fixed at 100 percent, so page text does not follow the system font-size setting.
        settings.textZoom = 100
        // 隐藏原生的缩放控件
        settings.displayZoomControls = false
        settings.javaScriptEnabled = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        // 扩大比例的缩放
        settings.useWideViewPort = true
        // 自适应屏幕
        settings.loadWithOverviewMode = true
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        settings.supportMultipleWindows()
        // With multiple windows off, links that ask for a new window load in this same WebView.
        settings.setSupportMultipleWindows(false)
        settings.allowFileAccess = true
        settings.setNeedInitialFocus(true)
        settings.loadsImagesAutomatically = true
        settings.databaseEnabled = true
        settings.domStorageEnabled = true
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        webView.setLayerType(View.LAYER_TYPE_NONE, null)
        // https pages load no http subresources.
        webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW

        webView.webViewClient = object : WebViewClient() {
            // Returning true stops the WebView from loading the URL itself; http and https URLs
            // return false and load in place.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                var isOverride = false
                // Errors from Uri.parse or startActivity are swallowed, and the method returns
                // whatever isOverride held when the exception was raised.
                try {
                    if (!url.startsWith("http")) {
                        // Taken even when no app opens it, so the WebView does not try to load it.
                        isOverride = true
                        val viewIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        startActivity(viewIntent)
                    }
                } catch (e: Exception) {

                }
                return isOverride
            }
        }
        webView.webChromeClient = object : WebChromeClient() {

            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
            }

            // Each title the page reports goes through setTitleText, so the title bar follows the
            // current page.
            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
                setTitleText(title)
            }
        }
    }

    /**
     * start and open do the same thing: both build an intent that carries the URL as the "url"
     * extra read by initVar.
     */
    companion object Launcher {
        fun start(context: Context, url: String) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("url", url)
            context.startActivity(intent)
        }

        fun open(context: Context, url: String) = start(context, url)
    }
}
