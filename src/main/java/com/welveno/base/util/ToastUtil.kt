/*
 * Shows short toasts from anywhere through the application context that init stores; calling
 * showShort before init throws, since the lateinit field is still unset.
 */
package com.welveno.base.util

import android.content.Context
import android.widget.Toast

object ToastUtil {
    private lateinit var context: Context

    /** Called once by the Application. */
    fun init(context: Context) {
        this.context = context.applicationContext
    }

    fun showShort(text: String) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
}
