package com.telrovia.android.mc.core.reward

import androidx.annotation.RestrictTo
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import kotlinx.coroutines.Dispatchers

@RestrictTo(RestrictTo.Scope.LIBRARY)
class CountDownViewModel : ViewModel() {

    private val remaining = MutableStateFlow(0)
    /**
     * Set on the main thread and read from the coroutine, so volatile.
     */
    @Volatile
    private var isRunningFlag = false

    val countDown: StateFlow<Int> = run {
        // Collectors see 0 until the first subscription; upstream stops 5 s after the last
        // collector leaves.
        remaining.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = 0
        )
    }

    init {
        viewModelScope.launch(Dispatchers.Default) {
            // While stopped the loop waits in short steps, so it neither spins nor runs out.
            for (i in 0 until Integer.MAX_VALUE) {
                // skip this round while not running
                if (!isRunningFlag) { delay(100); continue }
                // sleep 1 second
                delay(1000)
                // a stop during the second drops it
                if (!isRunningFlag) continue

                // atomically decrement by 1
                remaining.update { it - 1 }
            }
        }
    }

    fun getRemainingSeconds(): Int {
        return remaining.value
    }

    fun isFinished(): Boolean {
        // Remaining can go below zero since the loop never stops at 0, so finished is any
        // non-positive value.
        return getRemainingSeconds() <= 0
    }

    fun stop() {
        isRunningFlag = false
    }

    fun start() {
        isRunningFlag = true
    }

    fun restart(countDownSeconds: Int) {
        // Setting the value before the flag means the first decrement comes one second after
        // restart, e.g. restart(5) reaches 0 after five ticks.
        remaining.value = countDownSeconds
        isRunningFlag = true
    }
}
