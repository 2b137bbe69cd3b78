/*
 * Exposes closeWindow to page JavaScript and forwards it to the registered CloseListener, if any.
 */
package unnamed

import android.webkit.JavascriptInterface

class WebViewBridge {
    private var listener: CloseListener? = null

    interface CloseListener {
        fun onCloseWindow()
    }

    fun setListener(listener: CloseListener?) {
        this.listener = listener
    }

    @JavascriptInterface
    fun closeWindow() {
        listener?.onCloseWindow()
    }
}
