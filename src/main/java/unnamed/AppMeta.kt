package unnamed

import androidx.core.content.pm.PackageInfoCompat
import com.didichuxing.doraemonkit.util.Utils

object AppMeta {

    /** The installed version code; 0 when the package can't be read. */
    fun buildNumber(): Long = runCatching {
        val app = Utils.getApp()
        // On API 28 and later the long code also carries versionCodeMajor, so it can exceed the
        // Int range.
        PackageInfoCompat.getLongVersionCode(app.packageManager.getPackageInfo(app.packageName, 0))
    }.getOrDefault(0L)
}
