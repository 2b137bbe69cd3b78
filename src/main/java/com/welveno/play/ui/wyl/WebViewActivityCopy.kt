/*
 * Shows the web page named by the "url" extra in a WebView that is built in code and added to a
 * layout container. initVar reads the address, and initView then builds the view and wires both
 * header buttons to finish the activity. It also configures settings and clients and loads the
 * address if one was given. Page titles flow through setTitle into the header, and links that do
 * not start with "http" go to other apps. onDestroy takes the view out of its container and
 * destroys it before calling the base class.
 */
package com.welveno.play.ui.wyl

import android.annotation.SuppressLint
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
import com.welveno.play.databinding.ActivityWebviewCopyBinding
import com.gyf.immersionbar.ImmersionBar
import com.jzyldqxkkykj.xkkykjjzyldq.R
import unnamed.DeviceCompat

class WebViewActivityCopy : BusinessBaseActivity<BaseViewModel<*>, ActivityWebviewCopyBinding>() {
    /**
     * Null when the extra is absent, and then no page is loaded.
     */
    private var url: String? = null
    private lateinit var webView: FixedWebView
    private lateinit var mPageLayout: LinearLayout
    private lateinit var gobackBtn: ImageView
    private lateinit var mTitleView: TextView
    private lateinit var ivClose: ImageView

    override fun getLayoutId(): Int = R.layout.activity_webview_copy

    override fun initDataObserver() = Unit
    override fun initVar() {
        url = intent.getStringExtra("url")
    }

    override fun initView() {
        ImmersionBar.with(this).titleBar(findViewById<View>(R.id.fl_title_bar)).statusBarDarkFont(true).init()
        mPageLayout = findViewById(com.welveno.base.R.id.ll_adpage)
        // Built with the application context rather than the activity.
        webView = FixedWebView(applicationContext)
        val cookieManager = CookieManager.getInstance()
        // Third-party cookies are accepted for this view only.
        cookieManager.setAcceptThirdPartyCookies(webView, true)
        ivClose = findViewById(com.welveno.base.R.id.iv_web_close)
        ivClose.setOnClickListener(::onCloseClick)
        mPageLayout.addView(
            webView,
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT,
            ),
        )
        gobackBtn = findViewById(com.welveno.base.R.id.iv_sgad_back)
        mTitleView = findViewById(com.welveno.base.R.id.tv_sgad_title)
        gobackBtn.setOnClickListener(::onGoBackClick)
        webView.run {
            configureWebView(this)
            // The qualified name reads the activity's field, not the view's own url.
            this@WebViewActivityCopy.url?.let { loadUrl(it) }
        }
    }

    private fun onGoBackClick(view: View) {
        finish()
    }

    private fun onCloseClick(view: View) {
        finish()
    }

    override fun onDestroy() {
        // The view is removed from its container before destroy, and both steps run before
        // super.onDestroy.
        mPageLayout.removeView(webView)
        webView.destroy()
        super.onDestroy()
    }

    private fun setTitle(title: String) {
        if (TextUtils.isEmpty(title) || title.startsWith("http") || title.startsWith("www.")) {
            mTitleView.text = ""
        } else {
            mTitleView.text = title
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun configureWebView(webView: WebView) {
        webView.requestFocusFromTouch()
        val webSettings = webView.settings
        // Zoom support is off when isZoomDisabled returns true and on otherwise.
        if (DeviceCompat.isZoomDisabled()) {
            webSettings.setSupportZoom(false)
        } else {
            webSettings.setSupportZoom(true)
        }
        // Fixes text scaling at 100 percent.
        webSettings.textZoom = 100
        webSettings.setBuiltInZoomControls(true)
        // Pinch zoom is allowed where zoom is supported, but the on-screen zoom buttons stay
        // hidden.
        webSettings.setDisplayZoomControls(false)
        webSettings.setJavaScriptEnabled(true)
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true)
        webSettings.setUseWideViewPort(true)
        webSettings.setLoadWithOverviewMode(true)
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN)
        webSettings.supportMultipleWindows()
        webSettings.setSupportMultipleWindows(false)
        // The view cannot load local files.
        webSettings.setAllowFileAccess(false)
        webSettings.setNeedInitialFocus(true)
        webSettings.setLoadsImagesAutomatically(true)
        webSettings.setDatabaseEnabled(true)
        webSettings.setDomStorageEnabled(true)
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT)
        webView.setLayerType(View.LAYER_TYPE_NONE, null)
        // Pages on https load no http sub-resources.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW)

        webView.setWebViewClient(object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // False lets the view load the link itself, which holds for both "http" and
                // "https" addresses, while a scheme such as "tel:" is sent out.
                var result = false
                try {
                    // Non-http links are handed to whatever app can open them
                    if (!url.startsWith("http")) {
                        // Taken even when no app opens it, so the view does not try to load it.
                        result = true
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        intent.component = null
                        intent.selector = null
                        startActivity(intent)
                    }
                } catch (ignored: Exception) {
                }
                return result
            }
        })
        webView.setWebChromeClient(object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
            }

            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
                // Every received title passes through setTitle before it reaches the header.
                setTitle(title)
            }
        })
    }

    companion object
}
