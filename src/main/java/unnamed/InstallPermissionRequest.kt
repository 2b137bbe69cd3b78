/*
 * Handles one permission step for installing packages. It finishes at once unless the builder
 * wants this permission and both the device and target SDK are Android O or later. Even then it
 * finishes if installs are already allowed; otherwise the builder requests the permission.
 */
package unnamed

import android.os.Build

class InstallPermissionRequest(
    permissionBuilder: PermissionBuilder
) : BaseTask(permissionBuilder) {
    override fun request() {
        if (permissionBuilder.shouldRequestInstallPackagesPermission() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && permissionBuilder.targetSdkVersion >= Build.VERSION_CODES.O) {
            if (permissionBuilder.activity.packageManager.canRequestPackageInstalls()) {
                finish()
            } else {
                permissionBuilder.requestInstallPackagesPermissionNow(this)
            }
        } else {
            finish()
        }
    }

    override fun onGranted(permissions: List<String>) {
        permissionBuilder.requestInstallPackagesPermissionNow(this)
    }

    companion object
}
