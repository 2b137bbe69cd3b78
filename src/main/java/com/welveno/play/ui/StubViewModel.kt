/*
 * Holds a close signal and the launch arguments for StubActivity. close emits an empty string on a
 * shared flow that the activity collects in order to finish. saveInitArgs keeps the Bundle in a
 * state flow that starts as null.
 */
package com.welveno.play.ui

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.welveno.base.base.BaseRepository
import com.welveno.base.base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class StubViewModel : BaseViewModel<BaseRepository>() {

    /**
     * With no replay, an event emitted while nothing collects is dropped.
     */
    private val mutableCloseEvents = MutableSharedFlow<String>()
    val closeEvents = mutableCloseEvents.asSharedFlow()

    fun close() {
        viewModelScope.launch {
            mutableCloseEvents.emit("")
        }
    }

    private val mutableInitArgs = MutableStateFlow<Bundle?>(null)
    private val initArgs = mutableInitArgs.asStateFlow()

    fun saveInitArgs(arg: Bundle?) {
        viewModelScope.launch {
            mutableInitArgs.emit(arg)
        }
    }
}
