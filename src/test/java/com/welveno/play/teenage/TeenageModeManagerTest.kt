package com.welveno.play.teenage

import android.app.Application
import android.content.Intent
import android.os.Looper
import com.welveno.base.util.MMKVUtil
import com.welveno.play.repository.NetworkTest
import java.util.Calendar
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The time rules, by the server's clock: the manager asks the server replacement for the time once and
 * then counts it on by one second a tick. Each lock screen it starts is recorded with the server time of
 * its tick, which the manager saves as the usage record time before it decides.
 */
@RunWith(RobolectricTestRunner::class)
class TeenageModeManagerTest {

    /** The JVM's one server replacement: the app keeps the first server URL it reads. */
    private val server = NetworkTest.server
    /**
     * Saved so tearDown can restore the JVM's zone after setUp replaces it.
     */
    private val zone = TimeZone.getDefault()
    private val managers = ArrayList<TeenageModeManager>()
    private val locks = ArrayList<Pair<Long, Int>>()
    private val dayStarts = ArrayList<Long>()

    /**
     * Stands in for the application so every lock screen the manager starts is recorded here
     * rather than launched.
     */
    inner class App : Application() {
        init {
            attachBaseContext(RuntimeEnvironment.getApplication())
        }

        override fun startActivity(intent: Intent) {
            // Pairs the usage record time at that moment with the intent's "type" extra; -1 means
            // the extra was missing.
            locks += recordTime() to intent.getIntExtra("type", -1)
        }
    }

    @Before
    fun setUp() {
        // A fixed zone makes the 22:00 and 06:00 boundaries fall on the times the tests build with
        // today().
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"))
        MMKVUtil.init(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        // Stops each manager's ticking and turns the mode off, so nothing carries into the next
        // test.
        managers.forEach { it.exitTeenageMode() }
        server.setTime(null)
        TimeZone.setDefault(zone)
    }

    @Test
    fun locksOnceTheDaysFortyMinutesAreUsed() {
        val start = today(10, 0, 0)
        // 40 minutes less 2 s used: the ticks at +1 s and +2 s are still allowed, and the lock
        // comes at +3 s.
        run(start, used = 40 * 60_000L - 2000) { locks.isNotEmpty() }
        // 39:59, then exactly 40:00 (still allowed), then 40:01
        assertEquals(listOf(start + 3000 to 0), locks)
    }

    @Test
    fun nightStartsAt22() {
        run(today(21, 59, 58)) { locks.isNotEmpty() }
        assertEquals(listOf(today(22, 0, 0) to 1), locks)
        assertEquals(listOf(today(21, 59, 59)), dayStarts)
    }

    @Test
    fun nightEndsAfter06() {
        run(today(5, 59, 58)) { dayStarts.isNotEmpty() }
        assertEquals(listOf(today(5, 59, 59) to 1), locks)
        // 06:00:00.000 itself still counts as night
        assertEquals(listOf(today(6, 0, 1)), dayStarts)
    }

    @Test
    fun usageRollsOverAtMidnight() {
        val start = today(23, 59, 58)
        val midnight = start + 2000
        // Already 41 minutes used, so 23:59:59 locks; the next tick falls on midnight.
        run(start, used = 41 * 60_000L) { recordTime() >= midnight }
        assertEquals(listOf(start + 1000 to 0), locks)
        // After midnight at most one tick of the new day has been counted.
        assertTrue(MMKVUtil.get("KEY_APP_USE_TIME", -1L) in 0..1000L)
    }

    @Test
    fun yesterdaysUsageDoesNotCountToday() {
        val start = today(10, 0, 0)
        // The 41 minutes were recorded a day earlier, so they must not lock today.
        run(start, used = 41 * 60_000L, recorded = start - 86_400_000L) {
            dayStarts.isNotEmpty() && recordTime() >= start + 2000
        }
        assertEquals(emptyList<Pair<Long, Int>>(), locks)
    }

    /** Epoch ms of today (the device's date, which the manager reads at load) at the given time. */
    private fun today(h: Int, m: Int, s: Int): Long = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, h); set(Calendar.MINUTE, m); set(Calendar.SECOND, s); set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    /**
     * The manager saves this before it decides, so it is the server time of the current tick.
     */
    private fun recordTime() = MMKVUtil.get("KEY_APP_USE_TIME_RECORD_TIME", 0L)

    /** Runs a manager with the mode on, [used] ms used as of [recorded], from server time [time] until [done]. */
    private fun run(time: Long, used: Long = 0, recorded: Long = time, done: () -> Boolean) {
        server.setTime(time)
        MMKVUtil.save("KEY_MODE_IS_OPEN", true)
        MMKVUtil.save("KEY_APP_USE_TIME", used)
        MMKVUtil.save("KEY_APP_USE_TIME_RECORD_TIME", recorded)
        val manager = TeenageModeManager().also { managers += it }
        manager.addListener(object : TeenageModeListener {
            override fun onLocked() {
                dayStarts += recordTime()
            }
        })
        manager.initialize(App())
        manager.enableTimer()
        // 500 rounds of about 20 ms each: roughly 10 s before the run fails.
        repeat(500) {
            if (done()) return
            // Runs the work the manager posted; the sleep lets real time pass between rounds.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        throw AssertionError("timed out; locks $locks, day starts $dayStarts")
    }
}
