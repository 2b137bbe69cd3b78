/*
 * Wraps a single TeenageModeManager created with the object and forwards init, listener, password,
 * timer and mode calls to it unchanged. Its own logic is showPasswordDialog. That method goes
 * straight to onClose when the mode is already on or the manager reports that no dialog is due.
 * Otherwise it inflates dialog_teenage into a CommonDialog, picks the notice text from
 * DeviceCompat flags, and routes every close path to onClose. Confirming also opens
 * TeenageActivity.
 */
package com.welveno.play.teenage

import android.app.Activity
import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.jzyldqxkkykj.xkkykjjzyldq.R

import unnamed.CommonDialog
import unnamed.DeviceCompat
import unnamed.throttleClick

/**
 * 青少年模式门面。
 *
 * 对外统一入口：初始化底层管理器、监听状态变化、触发强制密码弹窗。
 */
object TeenageModeFacade{

    /** 底层青少年模式管理器。 */
    private val manager = TeenageModeManager()

    /**
     * 初始化青少年模式管理器。
     */
    fun init(application: Application) {
        manager.initialize(application)
    }

    /**
     * 注册青少年模式状态监听。
     */
    fun addListener(listener: TeenageModeListener) {
        manager.addListener(listener)
    }

    /**
     * 移除已注册的青少年模式状态监听。
     */
    fun removeListener(listener: TeenageModeListener) {
        manager.removeListener(listener)
    }

    /**
     * Stores the password through the manager's setPassword and returns its result.
     */
    fun setPassword(password: String): Boolean {
        return manager.setPassword(password)
    }

    /**
     * 校验用户输入的青少年模式密码。
     */
    fun checkPassword(password: String): Boolean {
        return manager.checkPassword(password)
    }

    fun exitTeenageMode() {
        manager.exitTeenageMode()
    }

    /**
     * 根据青少年模式规则在需要时展示密码弹窗，并统一处理跳转与取消逻辑。
     */
    fun showPasswordDialog(activity: Activity, onClose: () -> Unit) {
        // Both early exits still call onClose, so callers can chain their next step on it whether
        // or not the dialog appears.
        if (isActive) {
            onClose.invoke()
            return
        }
        if (!isPasswordRequired()) {
            onClose.invoke()
            return
        }

        val dialog = CommonDialog(activity)
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_teenage, null)
        val contentTv: TextView? = view.findViewById(R.id.must_content_tv)
        val confirmTv: View? = view.findViewById(R.id.must_confirm_any)
        val cancelTv: View? = view.findViewById(R.id.must_cancel_any)
        val closeTv: View? = view.findViewById(R.id.must_close_any)
        // All three wordings share the same prefix and app name. The feature-limit flag is checked
        // first, so it wins when several flags are true, and only that wording adds that some
        // features won't work. The last branch is the fallback.
        contentTv?.text = when {
            DeviceCompat.isFeatureLimitNotice() -> {
                "为呵护未成年人健康成长，" + activity.resources.getString(
                    com.qq.e.R.string.app_name
                ) + "特别推出青少年模式，该模式下部分功能无法正常使用。请监护人主动选择，并设置监护密码。"
            }

            DeviceCompat.isBriefNotice() || DeviceCompat.isPlainNotice() || DeviceCompat.isShortNotice() || DeviceCompat.isSimpleNotice() || DeviceCompat.isCompactNotice() -> {
                "为呵护未成年人健康成长，" + activity.resources.getString(
                    com.qq.e.R.string.app_name
                ) + "特别推出青少年模式。请监护人主动选择，并设置监护密码"
            }

            else -> {
                "为呵护未成年人健康成长，" + activity.resources.getString(
                    com.qq.e.R.string.app_name
                ) + "特别推出青少年模式，请监护人主动选择，并设置监护密码。"
            }
        }

        // The cancel and confirm views are required, because !! throws NullPointerException if the
        // layout lacks them. The other close views are optional and are skipped through the safe
        // call.
        cancelTv!!.throttleClick {
            dialog.dismiss()
            onClose.invoke()
        }
        view.findViewById<View>(R.id.iv_cancel)?.throttleClick {
            dialog.dismiss()
            onClose.invoke()
        }
        closeTv?.throttleClick {
            dialog.dismiss()
            onClose.invoke()
        }
        // TeenageActivity is opened before the dialog is dismissed, so onClose runs after the
        // navigation has been started.
        confirmTv!!.throttleClick {
            TeenageActivity.open(activity)
            dialog.dismiss()
            onClose.invoke()
        }
        // Forwards to the cancel view through performClick, so it gets exactly the cancel
        // handling.
        view.findViewById<View>(R.id.btn_close)?.throttleClick {
            cancelTv.performClick()
        }

        // Back key may cancel, and then calls onClose too; outside touches are ignored.
        dialog.setCancelable(true)
        dialog.setOnCancelListener { onClose.invoke() }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setContentView(view)
        // A finishing activity gets no dialog, no saved show time and no onClose call. The show
        // time is recorded only when show() actually runs.
        if (!activity.isFinishing) {
            dialog.show()
            saveShowDialogTime()
        }
    }

    /**
     * 获取青少年模式开启状态
     */
    val isActive: Boolean get() = manager.isTeenageModeOn

    /**
     * 获取青少年模式设置状态
     */
    fun hasPassword(): Boolean = manager.hasPassword()

    /**
     * 当前是否需要展示青少年模式密码弹窗。
     */
    fun isPasswordRequired(): Boolean = manager.shouldShowDialog()

    fun enableTimer() = manager.enableTimer()

    fun resetUsageAndLock() = manager.resetUsageAndLock()

    fun enableTeenageMode() = manager.enableTeenageMode()

    fun saveShowDialogTime() = manager.saveShowDialogTime()
}
