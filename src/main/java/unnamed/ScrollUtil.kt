package unnamed

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

object ScrollUtil {
    /**
     * Calls [onVisible] once for each queued view as soon as it shows on screen, checked on every
     * scroll and layout of the window that holds [container]. A view is dropped from [views] when
     * it is handed on.
     */
    fun bind(container: View, views: MutableList<View>, onVisible: (View) -> Unit) {
        // One Rect is reused across checks; only the true or false result of getGlobalVisibleRect
        // matters.
        val rect = Rect()
        val check = {
            views.filter { it.isAttachedToWindow && it.getGlobalVisibleRect(rect) }.forEach {
                views.remove(it)
                onVisible(it)
            }
        }
        // Neither listener is ever removed; both stay for the life of the view tree observer.
        container.viewTreeObserver.addOnScrollChangedListener(ViewTreeObserver.OnScrollChangedListener { check() })
        container.viewTreeObserver.addOnGlobalLayoutListener(ViewTreeObserver.OnGlobalLayoutListener { check() })
    }

    /** A song name cut to the list's 12 characters. */
    fun ellipsize(text: String): CharSequence = TextSpanUtil.limitLength(text, 12)
}
