/*
 * Enforces a teenage mode that counts foreground usage time, locks the app during the night window
 * or after a daily allowance, and notifies registered listeners. `initialize` registers for
 * process lifecycle events, restores persisted state, then tries to fetch a server time before
 * starting a one-second tick loop. Each tick advances the chosen clock, adds usage while the app
 * is in the foreground and the timer is enabled, persists it, and decides whether to launch the
 * lock screen. Public methods flip the mode, the password and the lock flags that the tick loop
 * reads, so `initialize` must run before the others.
 */
package com.welveno.play.teenage

import android.app.Application
import java.util.concurrent.CopyOnWriteArrayList
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.welveno.base.util.MMKVUtil
import com.welveno.play.repository.failedAndError
import com.welveno.play.repository.getApiService
import com.welveno.play.repository.request
import com.welveno.play.repository.success
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import unnamed.AppUrls

/**
 * 青少年模式管理器，管理青少年模式的状态变更、计时、白天及锁定界面显示相关事务
 */
class TeenageModeManager : DefaultLifecycleObserver {

    /**
     * Used as the context when the lock screen activity is launched, so `initialize` must set it
     * before any tick can lock.
     */
    private lateinit var application: Application
    private var initialized = false

    /**
     * Until `enableTimer` is called, usage is not counted and no lock screen is launched.
     */
    private var timerEnabled = false
    private var inBackground = false
    private var lockScreenShown = false
    private var timeUp = false
    /**
     * Set by `resetUsageAndLock`; while set, the night branch only locks when usage is also over
     * the limit.
     */
    private var lockPending = false
    private var timeoutReached = false
    private var overLimit = false
    /**
     * Epoch milliseconds from the server, advanced by one tick per loop so it keeps moving without
     * another request.
     */
    private var serverTime = 0L
    private var teenageModeOn = false
    private var usedTime = 0L
    private var useRecordTime = 0L

    private val listeners = CopyOnWriteArrayList<TeenageModeListener>()
    /**
     * 40 minutes, that is 2,400,000 ms.
     */
    private val usageLimit = (1000 * 60 * 40).toLong()

    private val tickInterval = 1000L
    /**
     * 22:00 and 06:00 as offsets from midnight, in milliseconds.
     */
    private val nightStart = (1000 * 60 * 60 * 22).toLong()
    private val nightEnd = (1000 * 60 * 60 * 6).toLong()

    private var useLocalClock = true
    /**
     * Stays true until a tick in the night branch clears it, so usage is zeroed at most once on
     * the next switch back to daytime.
     */
    private var resetOnTickPending = true
    private var password: String = ""

    /**
     * Both the success and the failure branch call `onSuccess`, so the timer starts either way and
     * the only difference is which clock is used.
     */
    private fun syncServiceAlignTime(onSuccess: () -> Unit) {
        MainScope().launch {
            (request {
                val params = HashMap<String, String>()
                val response = getApiService().getServiceAlignTime(REPORT_API_DOMAIN + "currentTime", params)
                response
            }).success {
                this@TeenageModeManager.serverTime = it.toLong()
                useLocalClock = false
                onSuccess()
            }.failedAndError {
                useLocalClock = true
                onSuccess()
            }
        }
    }

    /**
     * Formatting to a day string and parsing it back drops the time of day, giving midnight of the
     * current day in the default time zone.
     */
    private fun getCurrentDate(): Date? {
        val dateFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val dateStr: String = if (useLocalClock) {
            dateFormatter.format(System.currentTimeMillis())
        } else {
            dateFormatter.format(serverTime)
        }
        return dateFormatter.parse(dateStr)
    }

    // Shifts the time of day by +8h (UTC+8) and checks whether it falls outside [nightEnd + 1, nightStart)
    private fun isOutsideAllowedHours(time: Long, nightStartOffset: Long = nightStart, nightEndOffset: Long = nightEnd): Boolean {
        // Example: a UTC time of day of 14:00 becomes 22:00, which is not below nightStart, so the
        // result is true; a UTC time of 22:30 wraps to 06:30, which lies inside the window, so the
        // result is false.
        val remainderNormal = time % (24 * 60 * 60 * 1000L)
        var remainder = remainderNormal + 8000 * 60 * 60
        if (remainder >= (24 * 60 * 60 * 1000L)) {
            remainder = remainderNormal - 16000 * 60 * 60
        }
        return !(nightEndOffset + 1 <= remainder && remainder < nightStartOffset)
    }

    /**
     * Uses the local clock, because it runs before the server time request starts; a record from
     * another day zeroes usage and re-saves it.
     */
    private fun loadState() {
        teenageModeOn = MMKVUtil.get(KEY_MODE_IS_OPEN, false) as Boolean
        usedTime = MMKVUtil.get(KEY_APP_USE_TIME, 0L) as Long
        useRecordTime = MMKVUtil.get(KEY_APP_USE_TIME_RECORD_TIME, 0L) as Long
        password = MMKVUtil.get(KEY_PASSWORD, "") as String
        if (!isInCurrentPeriod(useRecordTime)) {
            usedTime = 0L
            saveUsageTime()
        }
    }
    /**
     * The 8-hour offset is added to both sides, so the test is that recordTime lies in [today's
     * midnight, next midnight); a null date yields false.
     */
    private fun isInCurrentPeriod(recordTime: Long): Boolean {
        var result = false
        val currDate = getCurrentDate()
        currDate?.let {
            val time = currDate.time
            val periodStart = time + 8000L * 60 * 60
            val periodNextDayStart = periodStart + 24000L * 60 * 60
            result = periodStart <= recordTime + 8000L * 60 * 60 && recordTime + 8000L * 60 * 60 < periodNextDayStart
        }
        return result
    }
    /**
     * True only when recordTime is earlier than today's midnight.
     */
    private fun isBeforeToday(recordTime: Long): Boolean {
        val currentDate = getCurrentDate()
        return currentDate?.let {
           val todayStart = currentDate.time + 8000L * 60 * 60
           recordTime +  8000L * 60 * 60 < todayStart
        } ?: false
    }
    /**
     * The flag keeps the activity from being relaunched every second; it is cleared by daytime
     * transitions, `exitTeenageMode` and `resetUsageAndLock`. Mode 0 means over the limit, 1
     * otherwise.
     */
    private fun showLockScreen() {
        if (!lockScreenShown) {
            TeenageLockScreenActivity.start(application, if (overLimit) 0 else 1)
            lockScreenShown = true
        }
    }

    private fun saveState() {
        MMKVUtil.save(KEY_MODE_IS_OPEN, teenageModeOn)
        MMKVUtil.save(KEY_PASSWORD, password)
    }

    /**
     * Also stamps the record time, so `loadState` and `isBeforeToday` can tell which day the
     * stored usage belongs to.
     */
    private fun saveUsageTime() {
        MMKVUtil.save(KEY_APP_USE_TIME, usedTime)
        val currentTime = (if (useLocalClock) System.currentTimeMillis() else serverTime)
        useRecordTime = currentTime
        MMKVUtil.save(KEY_APP_USE_TIME_RECORD_TIME, useRecordTime)
    }

    /**
     * Runs forever on the IO dispatcher, sleeping one tick per iteration. It keeps running after
     * the mode is turned off but does nothing while `teenageModeOn` is false.
     */
    private fun startTimer() {
        MainScope().launch(Dispatchers.IO) {
            while (true) {
                Thread.sleep(tickInterval)
                if (!useLocalClock) {
                    serverTime += tickInterval
                }
                if (teenageModeOn) {
                    timeoutReached = isOutsideAllowedHours(if (useLocalClock) System.currentTimeMillis() else serverTime)
                    if (!inBackground && timerEnabled) {
                        usedTime += tickInterval
                        // Zeroes usage when the last save happened before today.
                        usedTime = if (isBeforeToday(useRecordTime)) 0 else usedTime
                        saveUsageTime()
                    }
                    overLimit = usedTime > usageLimit
                    if (timeoutReached) {
                        if (timeUp) {
                            timeUp = false
                        }
                        // Clears a pending lock request once on entering the night window, so the
                        // first night tick after it locks whenever the timer is enabled.
                        if (resetOnTickPending) {
                            resetOnTickPending = false
                            lockPending = false
                        }
                        if (lockPending) {
                            if (overLimit && timerEnabled) {
                                showLockScreen()
                            }
                        } else {
                            if (timerEnabled) {
                                showLockScreen()
                            }
                        }
                    } else {
                        // The first daytime tick after a night period tells listeners, allows the
                        // lock screen again, and either consumes a pending request or zeroes
                        // usage.
                        if (!timeUp) {
                            for (listener in listeners) {
                                listener.onLocked()
                            }
                            timeUp = true
                            lockScreenShown = false
                            if (lockPending) {
                                lockPending = false
                            } else if (!resetOnTickPending) {
                                usedTime = 0
                                resetOnTickPending = true
                            }
                        }
                        if (overLimit && timerEnabled) {
                            showLockScreen()
                        }
                    }
                }
            }
        }
    }

    fun addListener(listener: TeenageModeListener) {
        listeners.add(listener)
    }

    /**
     * Zeroes and persists usage and clears the lock flags so that no lock persists after the mode
     * is left; `timerEnabled` is left unchanged.
     */
    fun exitTeenageMode() {
        if (!teenageModeOn) {
            return
        }
        teenageModeOn = false
        usedTime = 0
        saveState()
        saveUsageTime()
        lockPending = false
        lockScreenShown = false
        timeoutReached = false
        overLimit = false
        for (listener in listeners) {
            listener.onStatusChanged(teenageModeOn)
        }
    }

    fun hasPassword(): Boolean {
        return password.isNotEmpty()
    }

    /**
     * Safe to call more than once, because later calls return at once; the timer starts only after
     * the time request finishes.
     */
    fun initialize(application: Application) {
        if (initialized) return
        this.application = application
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        initialized = true
        loadState()
        syncServiceAlignTime {
            startTimer()
        }
    }

    val isTeenageModeOn: Boolean
        get() = teenageModeOn


    fun enableTimer() {
        if (timerEnabled) {
            return
        }
        timerEnabled = true
    }

    fun enableTeenageMode() {
        if (teenageModeOn) {
            return
        }
        teenageModeOn = true
        saveState()
        for (listener in listeners) {
            listener.onStatusChanged(teenageModeOn)
        }

    }

    fun removeListener(listener: TeenageModeListener) {
        listeners.remove(listener)
    }

    fun saveShowDialogTime() {
        MMKVUtil.save(KEY_SHOW_DIALOG_TIME, if (useLocalClock) System.currentTimeMillis() else serverTime)
    }

    /**
     * An empty password is rejected and the stored one is kept.
     */
    fun setPassword(password: String): Boolean {
        if (password.isEmpty()) {
            return false
        }
        this.password = password
        saveState()
        return true
    }

    /**
     * The default of 0 lies before today, so this returns true until `saveShowDialogTime` records
     * a time today.
     */
    fun shouldShowDialog(): Boolean {
        val showDialogTime = MMKVUtil.get(KEY_SHOW_DIALOG_TIME, 0L) as Long
        return !isInCurrentPeriod(showDialogTime)
    }

    /**
     * Lets the next ticks lock only if usage again exceeds the limit.
     */
    fun resetUsageAndLock() {
        usedTime = 0
        lockPending = true
        lockScreenShown = false
    }

    /**
     * With no stored password, any input is accepted.
     */
    fun checkPassword(password: String): Boolean {
        return if (this.password.isEmpty()) true else password == this.password

    }

    override fun onStart(owner: LifecycleOwner) {
        inBackground = false
    }

    /**
     * Process-wide stop, not per activity; the tick loop stops counting usage while this is set.
     */
    override fun onStop(owner: LifecycleOwner) {
        inBackground = true
    }

    companion object {
        /**
         * Read through a getter, so the current report URL is used on each request.
         */
        private val REPORT_API_DOMAIN get() = AppUrls.reportUrl()
        private const val KEY_MODE_IS_OPEN = "KEY_MODE_IS_OPEN"
        private const val KEY_APP_USE_TIME = "KEY_APP_USE_TIME"
        private const val KEY_APP_USE_TIME_RECORD_TIME = "KEY_APP_USE_TIME_RECORD_TIME"
        private const val KEY_PASSWORD = "KEY_PASSWORD"
        private const val KEY_SHOW_DIALOG_TIME = "KEY_SHOW_DIALOG_TIME"
    }
}
