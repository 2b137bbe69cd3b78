package unnamed

import android.content.Context
import android.content.Intent

/**
 * The screen is named by a string, so a wrong name fails only at run time.
 */
object ServiceRouter {
    /** The contact page, as the settings' "联系我们" row opens it. */
    fun openCustomerService(context: Context) =
        context.startActivity(Intent().setClassName(context, "com.welveno.play.ui.mine.activity.ContactServiceActivity"))
}
