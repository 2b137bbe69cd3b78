package unnamed

import android.app.Activity
import android.content.Intent

object LoginHelper {

    /** Opens the SMS login screen (named, not referenced, so this helper does not pull the screen in). */
    fun goLogin(activity: Activity) {
        // A renamed or moved screen fails only at run time, with ActivityNotFoundException.
        activity.startActivity(Intent().setClassName(activity, "com.welveno.play.ui.login.activity.SmsLoginActivity"))
    }
}
