/*
 * Scans the device's music in a coroutine and replaces the contents of one shared list.
 */
package com.welveno.play.ui.wyl.vm

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welveno.base.base.BaseRepository
import com.welveno.base.base.BaseViewModel
import com.welveno.play.ui.home.viewmodel.RingtoneBean
import com.welveno.play.ui.local.viewmodel.scanLocalMusic
import kotlinx.coroutines.launch
import unnamed.LoadState

/** LocalFragment / LocalList: whether the list replaces the scan prompt, and the scanned files in [musicList]. */
class LocalMusicViewModelCopy : BaseViewModel<BaseRepository>() {
    /**
     * Nothing in this class sets it. The mutable LiveData is handed out so the view can set and
     * observe it.
     */
    private val listVisible = MutableLiveData<Boolean>()
    private val list = mutableListOf<RingtoneBean>()
    private val state = MutableLiveData<LoadState>()

    fun localListVisible(): MutableLiveData<Boolean> = listVisible

    fun musicList(): MutableList<RingtoneBean> = list

    fun loadState(): LiveData<LoadState> = state

    fun loadLocalMusic(ctx: Context) {
        // Taking the resolver from the application context keeps the coroutine from holding the
        // activity.
        val resolver = ctx.applicationContext.contentResolver
        state.value = LoadState.LOADING
        viewModelScope.launch {
            val beans = scanLocalMusic(resolver)
            // The contents are replaced only after the scan returns, so the old list stays visible
            // while scanning runs.
            list.clear()
            list.addAll(beans)
            state.value = LoadState.FINISH
        }
    }
}
