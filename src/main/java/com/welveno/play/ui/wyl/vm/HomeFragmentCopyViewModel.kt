/*
 * One request fills three lists whose instances the screen holds, by clearing each list and
 * mapping into it. A loading LiveData brackets the request.
 */
package com.welveno.play.ui.wyl.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welveno.base.base.BaseViewModel
import com.welveno.play.repository.ApiRepository
import com.welveno.play.repository.bean.SelectedSongBean
import com.welveno.play.repository.defaultFailedAndError
import com.welveno.play.repository.success
import com.welveno.play.ui.home.viewmodel.RingtoneBean
import com.welveno.play.ui.home.viewmodel.toRingtone
import kotlinx.coroutines.launch
import unnamed.LoadState

/**
 * IndexFragment's lists of song/v2/getSelectedSongList: [choiceList] the selected songs, [hotList] the most
 * played, [newSongList] the newest. KnowlageFragment asks nothing of it.
 */
class HomeFragmentCopyViewModel : BaseViewModel<ApiRepository>() {
    private val choice = mutableListOf<RingtoneBean>()
    private val hot = mutableListOf<RingtoneBean>()
    private val newSongs = mutableListOf<RingtoneBean>()
    private val state = MutableLiveData<LoadState>()

    fun choiceList(): MutableList<RingtoneBean> = choice

    fun hotList(): MutableList<RingtoneBean> = hot

    fun newSongList(): MutableList<RingtoneBean> = newSongs

    fun loadState(): LiveData<LoadState> = state

    fun loadData() {
        state.value = LoadState.LOADING
        viewModelScope.launch {
            // The request carries no parameters, and a single response fills all three lists.
            repository.doRingGetRingV2List(hashMapOf()).success {
                choice.fill(choice_list)
                hot.fill(hot_list)
                newSongs.fill(new_list)
            }.defaultFailedAndError()
            // This sits outside the success block, so FINISH is posted after both success and
            // failure.
            state.value = LoadState.FINISH
        }
    }

    /**
     * The list is emptied first, so a null section leaves an empty list instead of stale songs.
     * The instance stays the same.
     */
    private fun MutableList<RingtoneBean>.fill(songs: List<SelectedSongBean>?) {
        clear()
        songs?.mapTo(this) { it.toRingtone() }
    }
}
