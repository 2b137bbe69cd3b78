/*
 * Holds play-screen state in LiveData: a collected flag, the lyric-source string and a
 * play-request signal. updateMusic records the current item and publishes its album as that
 * string. reloadCollectState refreshes the flag asynchronously.
 */
package com.welveno.play.ui.play.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welveno.base.base.BaseViewModel
import com.welveno.play.repository.ApiRepository
import kotlinx.coroutines.launch
import snow.player.audio.MusicItem
import unnamed.MusicCollectionRepository

class PlayMusicViewModel : BaseViewModel<ApiRepository>() {
    var collectStateLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    val titleLiveData: MutableLiveData<String> = MutableLiveData<String>()
    var playRequestLiveData = MutableLiveData<Boolean>()

    fun requestPlay() {
        // Emits true on every call, so observers get repeated true values as signals.
        playRequestLiveData.value = true
    }
    fun reloadCollectState(musicItem: MusicItem) {
        // An id of "-1" skips the lookup and leaves the previous flag in place.
        if (musicItem.musicId == "-1") return
        viewModelScope.launch {
            val collectEntity = MusicCollectionRepository.query(musicItem.musicId)
            // postValue works from any thread. The flag is true only when a record is found.
            collectStateLiveData.postValue(collectEntity != null)
        }
    }
    var currentMusicItem: MusicItem? = null
        private set
    fun updateMusic(musicItem: MusicItem) {
        currentMusicItem = musicItem
        titleLiveData.value = musicItem.album
    }
    private var musicId=""
    fun updateMusicId(id: String) {
        musicId = id
    }
}
