/*
 * Base activity that wires a data-binding layout, a ViewModel and the status bar, then runs the
 * subclass setup hooks in a fixed order. onCreate sets the content view, gets the ViewModel,
 * styles the status bar and calls init (initVar then initView), initDataObserver and loadData, in
 * that order. EventBus registration is optional through regEvent. Launches routed through
 * startActivityForResult are filtered, so the same target started twice within 500 ms is dropped.
 * onDestroy undoes the registration, closes the loading dialog and clears pending main-thread
 * posts.
 */
package com.welveno.base.base

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.welveno.base.R
import com.welveno.base.extension.getClazz
import com.welveno.base.util.LoadingUtils
import com.welveno.base.util.ToastUtil
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus

/**
 * 描述：Activity基类
 */
abstract class BaseActivity<VM : BaseViewModel<*>, DB : ViewDataBinding> : AppCompatActivity() {
    protected lateinit var mViewModel: VM
    protected lateinit var mDataBinding: DB

    protected val mHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

    /** 上一次跳转的activity名字  */
    private var mStartActivityTag: String? = null

    /**  * 上次跳转activity的时间  */
    private var mStartActivityTime: Long = 0

    /**
     * 启动 Activity 之前的自我检查判断
     *
     * @param intent Intent
     * @return `true`: 可以启动<br></br>`false`: 不能启动
     */
    private fun startActivitySelfCheck(intent: Intent): Boolean {
        var className = ""
        // The component class name takes priority over the action; an intent with neither is never
        // filtered.
        if (intent.component != null) {
            className = intent.component!!.className
        } else if (intent.action != null) {
            className = intent.action!!
        } else {
            return true
        }

        var result = true

        // 如果需要启动相同的一个 Activity
        if (className == mStartActivityTag && mStartActivityTime >= SystemClock.uptimeMillis() - 500) {
            // Example: the same class is launched at uptime 1000 and again at 1300, and 1000 >=
            // 800, so the second launch is dropped; a launch at 1600 passes because 1000 < 1100.
            result = false
        }
        // 记录本次启动的类名和时间
        mStartActivityTag = className
        // The tag and time are updated even when a launch is dropped, so steady repeated taps keep
        // extending the 500 ms window.
        mStartActivityTime = SystemClock.uptimeMillis()
        return result
    }

    /**
     * Activity.startActivity routes through this method with request code -1, so plain launches
     * are filtered here too.
     */
    override fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?) {
        // 检查 Activity 的启动
        if (startActivitySelfCheck(intent)) {
            super.startActivityForResult(intent, requestCode, options)
        }
    }

    protected abstract fun getLayoutId(): Int

    open fun statusBarView(): View? {
        return null
    }

    open fun statusBarMarginTopView(): View? {
        return null
    }

    // 状态栏字体深色模式
    open fun statusBarIsDark(): Boolean {
        return true
    }

    open fun regEvent(): Boolean {
        return false
    }

    protected abstract fun initDataObserver()

    protected open fun initVar() {}

    protected abstract fun initView()

    protected open fun loadData() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding =
            DataBindingUtil.setContentView(this, getLayoutId())
        mDataBinding.lifecycleOwner = this
        mViewModel = ViewModelProvider(this).get(getClazz(this))

        // 状态栏透明
        val immersionBar = ImmersionBar.with(this).transparentBar().statusBarColor(
            R.color.color_00000000
        )
        // A status bar placeholder view takes precedence over the margin-top view; only one of the
        // two is applied.
        if (statusBarView() != null) {
            immersionBar.statusBarView(statusBarView())
        } else if (statusBarMarginTopView() != null) {
            immersionBar.titleBarMarginTop(statusBarMarginTopView())
        }
        immersionBar.statusBarDarkFont(statusBarIsDark()).init()

        // Views exist before observers are attached, and observers exist before loadData can
        // publish results.
        init()
        initDataObserver()
        loadData()

        //注册事件总线
        if (regEvent()) if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault()
            .register(this)
    }


    protected open fun init() {
        initVar()
        initView()
    }

    /**
     * Unregisters only if regEvent still returns true; it should return the same value as it did
     * in onCreate.
     */
    override fun onDestroy() {
        //取消注册事件总线
        if (regEvent()) if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault()
            .unregister(this)

        LoadingUtils.closeDialog()
        // Drops pending posts, including queued showToast calls, so they do not run after the
        // activity is destroyed.
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    protected fun <T : View?> findView(resId: Int): T {
        return mDataBinding.root.findViewById(resId)
    }

    open fun requireContext(): BaseActivity<VM, DB> {
        return requireActivity()
    }

    open fun requireActivity(): BaseActivity<VM, DB> {
        return this
    }

    fun showToast(text: String) {
        // Posting to the main looper lets showToast be called from any thread.
        mHandler.post({
            ToastUtil.showShort(text)
        })
    }
}
