/*
 * Three loaders share one private helper and differ only in which stored repository they read. The
 * helper maps records to RingtoneBean, replaces the contents of a single list instance, and
 * brackets the work with LiveData states.
 */
package com.welveno.play.ui.wyl.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welveno.base.base.BaseRepository
import com.welveno.base.base.BaseViewModel
import com.welveno.play.ui.home.viewmodel.RingtoneBean
import kotlinx.coroutines.launch
import unnamed.LoadState
import unnamed.MusicCollectionRepository
import unnamed.OftenRepository
import unnamed.RingHistoryRepository

/** The list of PublicPlayListActivity: [loadFavourites], [loadRecent] (recently played), [loadOften] (often played), into [songList]. */
class PublicListViewModel : BaseViewModel<BaseRepository>() {
    /**
     * This instance is shared across all three sources, so each load overwrites the previous
     * source's songs.
     */
    private val list = mutableListOf<RingtoneBean>()
    private val state = MutableLiveData<LoadState>()

    fun songList(): MutableList<RingtoneBean> = list

    fun loadState(): LiveData<LoadState> = state

    fun loadFavourites() = load { MusicCollectionRepository.getAll().map { it.ringtoneBean } }

    fun loadRecent() = load { RingHistoryRepository.getAll().map { it.ringtoneBean } }

    fun loadOften() = load { OftenRepository.getAll().map { it.ringtoneBean } }

    /**
     * Every load posts LOADING and then FINISH. If two loads overlap, the one that finishes last
     * decides the contents.
     */
    private fun load(query: suspend () -> List<RingtoneBean>) {
        state.value = LoadState.LOADING
        viewModelScope.launch {
            val beans = query()
            list.clear()
            list.addAll(beans)
            state.value = LoadState.FINISH
        }
    }
}
