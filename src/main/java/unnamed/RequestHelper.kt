package unnamed

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.didichuxing.doraemonkit.util.Utils
import com.permissionx.guolindev.PermissionX
import com.welveno.base.util.ToastUtil

object RequestHelper {

    /** Runs [block] once every permission in [permissions] is granted; with none to ask for, at once. */
    fun checkPermissionsGroup(activity: FragmentActivity, permissions: Array<String>?, block: () -> Unit) {
        // With a null or empty list, block runs at once on the calling thread, with no prompt.
        if (permissions.isNullOrEmpty()) return block()
        // If any permission is refused, block is dropped and the caller gets no denial callback.
        PermissionX.init(activity).permissions(*permissions).request { allGranted, _, _ -> if (allGranted) block() }
    }
}

object PermissionHelper {

    /** Asks for storage access when the local-music page opens; the page checks the result itself. */
    fun request(activity: FragmentActivity) {
        PermissionX.init(activity)
            .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .request { _, _, _ -> }
    }
}

object StoragePermissionChecker {
    /**
     * Checks only the write permission, not the read one.
     */
    fun isGranted(): Boolean = PermissionX.isGranted(Utils.getApp(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
}

object UiHelper {

    /** Opens the app's page in the phone's app store. */
    fun showRate(activity: Activity) {
        // Without a store app, startActivity throws; the failure becomes a toast.
        runCatching {
            activity.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${activity.packageName}"))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }.onFailure { ToastUtil.showShort("未找到应用市场") }
    }
}
