// Stands in for XXPermissions (com.hjq.permissions, JitPack only), not served here.
package com.hjq.permissions

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

interface OnPermissionCallback {
    fun onGranted(permissions: MutableList<String>, allGranted: Boolean)

    fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {}
}

/**
 * Asks Android for the permissions through a headless fragment and reports the granted ones to
 * onGranted and the denied ones to onDenied. All-files access is asked on its settings page from
 * Android 11, and as the two storage permissions before.
 */
class XXPermissions private constructor(private val fragment: Fragment) {
    private val permissions = ArrayList<String>()

    fun permission(permission: String) = apply { permissions += permission }

    fun request(callback: OnPermissionCallback) {
        val activity = fragment.requireActivity()
        if (permissions.all { isGranted(activity, it) }) return callback.onGranted(ArrayList(permissions), true)
        activity.supportFragmentManager.beginTransaction()
            .add(RequestFragment(permissions, callback), null).commitAllowingStateLoss()
    }

    internal class RequestFragment(private val permissions: List<String>, private val callback: OnPermissionCallback) : Fragment() {
        private val ask = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { report() }
        private val settings = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { report() }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // With all-files access asked alongside others from Android 11, this stub opens only
            // its settings page and never shows the dialog for the rest, unlike the library, which
            // asks for both.
            if (MANAGE in permissions && Build.VERSION.SDK_INT >= 30) {
                settings.launch(Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:" + requireContext().packageName)))
            } else {
                ask.launch(permissions.flatMap(::asked).toTypedArray())
            }
        }

        private fun report() {
            val (granted, denied) = permissions.partition { isGranted(requireContext(), it) }
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            if (granted.isNotEmpty()) callback.onGranted(ArrayList(granted), denied.isEmpty())
            if (denied.isNotEmpty()) {
                // Denied for good once the system would no longer show its dialog for one of them.
                callback.onDenied(ArrayList(denied), denied.flatMap(::asked).any { !shouldShowRequestPermissionRationale(it) })
            }
        }
    }

    companion object {
        private const val MANAGE = "android.permission.MANAGE_EXTERNAL_STORAGE"
        private val LEGACY = listOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

        /** What Android is asked for: all-files access has its settings page from Android 11 and no dialog. */
        private fun asked(permission: String) = when {
            permission != MANAGE -> listOf(permission)
            Build.VERSION.SDK_INT >= 30 -> emptyList()
            else -> LEGACY
        }

        @JvmStatic
        fun with(fragment: Fragment) = XXPermissions(fragment)

        /** All-files access is an app op from Android 11; with no external storage mounted (as under Robolectric) the permission check alone decides. */
        @JvmStatic
        fun isGranted(context: Context, permission: String): Boolean =
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED ||
                permission == MANAGE && if (Build.VERSION.SDK_INT >= 30) {
                    Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED && Environment.isExternalStorageManager()
                } else {
                    LEGACY.all { isGranted(context, it) }
                }
    }
}
