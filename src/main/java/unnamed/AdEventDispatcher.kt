/*
 * Process-wide relay for ad events: each listener callback is forwarded unchanged to the delegate
 * set through setDelegate, so callers can report ad events without knowing the receiver.
 */
package unnamed

import androidx.annotation.RestrictTo

@RestrictTo(RestrictTo.Scope.LIBRARY)
object AdEventDispatcher : AdEventListener {

    /**
     * Null until setDelegate is called; while null, every forwarded event is dropped.
     */
    private var delegate: AdEventListener? = null

    fun setDelegate(delegate: AdEventListener?) {
        AdEventDispatcher.delegate = delegate
    }

    override fun onError(errorCode: Int, errorMsg: String?) {
        delegate?.onError(errorCode, errorMsg)
    }

    override fun onImpression(impCnt: Int) {
        delegate?.onImpression(impCnt)
    }

    override fun onShow(ad: AdData, impCnt: Int, index: Int) {
        delegate?.onShow(ad, impCnt, index)
    }

    override fun onClick(ad: AdData) {
        delegate?.onClick(ad)
    }

    override fun onComplete() {
        delegate?.onComplete()
    }

    override fun onClose(ad: AdData) {
        delegate?.onClose(ad)
    }
}
