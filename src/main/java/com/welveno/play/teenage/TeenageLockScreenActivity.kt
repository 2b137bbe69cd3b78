package com.welveno.play.teenage

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.jzyldqxkkykj.xkkykjjzyldq.R
import com.welveno.base.base.BaseViewModel
import com.welveno.play.base.BusinessBaseActivity
import com.welveno.play.databinding.ActivityTeenageLockScreenBinding
import unnamed.throttleClick

/**
 * Covers the app while teenage mode locks it: type 0 when the day's 40 minutes are used, 1 in the
 * night hours. Only the guardian's password (turning the mode off) takes it away; back leaves the app.
 */
class TeenageLockScreenActivity : BusinessBaseActivity<BaseViewModel<*>, ActivityTeenageLockScreenBinding>(),
    TeenageModeListener {

    /**
     * 0 is the daily-time lock, 1 is the night lock.
     */
    private var type = 0

    override fun getLayoutId() = R.layout.activity_teenage_lock_screen

    override fun initDataObserver() {}

    override fun initView() {
        // A missing extra falls back to 0, which shows the daily-time message.
        type = intent.getIntExtra("type", 0)
        findView<TextView>(R.id.tv_lock_reason).text =
            if (type == 0) "今日使用时长已达40分钟，请明天再来" else "22:00至次日6:00为休息时间，请早点休息"
        findView<View>(R.id.tv_lock_close).throttleClick { TeenagePasswordActivity.start(this, 2) }
        // Removed again in onDestroy.
        TeenageModeFacade.addListener(this)
    }

    override fun onResume() {
        super.onResume()
        // This catches a mode that was turned off before the listener was added, or while no
        // callback arrived.
        if (!TeenageModeFacade.isActive) finish()
    }

    override fun onBackPressed() {
        // Back does not finish the activity, so the lock is shown again when the app returns.
        moveTaskToBack(true)
    }

    override fun onStatusChanged(enabled: Boolean) {
        if (!enabled) finish()
    }

    /** The manager calls this from its timer thread when the night ends; a night lock goes with it. */
    override fun onLocked() {
        // A daily-time lock (type 0) stays. finish is posted to the UI thread because the call
        // comes from the timer thread.
        if (type == 1) runOnUiThread { finish() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Keeps the manager from holding a destroyed activity.
        TeenageModeFacade.removeListener(this)
    }

    companion object {
        /** Started from the application context (the manager's timer), hence a new task. */
        fun start(context: Application, type: Int) {
            context.startActivity(
                Intent(context, TeenageLockScreenActivity::class.java)
                    .putExtra("type", type)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}
