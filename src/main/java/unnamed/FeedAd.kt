package unnamed

import android.view.View

/** One loaded feed ad of the in-house ad module; its view moves into the row that shows it. */
class FeedAd(val adView: View)
