/*
 * Keeps at most one progress dialog: showing a new one first dismisses and forgets the previous
 * one, and the user cannot cancel it.
 */
package com.welveno.base.util

import android.app.ProgressDialog
import android.content.Context

/** One modal loading dialog at a time. */
@Suppress("DEPRECATION")
object LoadingUtils {
    private var dialog: ProgressDialog? = null

    fun showLoadingDialog(context: Context, msg: String) {
        closeDialog()
        dialog = ProgressDialog.show(context, null, msg, true, false)
    }

    fun closeDialog() {
        dialog?.dismiss()
        dialog = null
    }
}
