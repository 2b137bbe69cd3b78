/*
 * Turns ShortcutParams into a launch intent. An explicit component is set only when both package
 * and class names are present; otherwise the action alone resolves the target. parseResult returns
 * true for every result code.
 */
package com.telrovia.android.mc.core.splash

import android.content.ComponentName
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

/**
 * 用于启动Shortcut的ActivityResultContract
 */
class ShortcutActivityContract : ActivityResultContract<ShortcutParams, Boolean>() {

    override fun createIntent(context: Context, input: ShortcutParams): Intent {
        return Intent(input.action).apply {
            if (input.packageName != null && input.className != null) {
                component = ComponentName(input.packageName, input.className)
            }
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        return true
    }
}
