/*
 * Fetches the requested page of up to 100 ringtone records, converts them into RingtoneBean and
 * publishes them through listLiveData in random order. The caller chooses the page passed to
 * fetchList. Each success replaces the previous list, and failures are handled by
 * defaultFailedAndError.
 */
package com.welveno.play.ui.playlists.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.welveno.base.base.BaseViewModel
import com.welveno.play.repository.ApiRepository
import com.welveno.play.repository.bean.RingGetRingListBean
import com.welveno.play.repository.defaultFailedAndError
import com.welveno.play.repository.success
import com.welveno.play.ui.home.viewmodel.RingtoneBean

import kotlinx.coroutines.launch

class RadioFragmentViewModel : BaseViewModel<ApiRepository>() {

    val listLiveData = MutableLiveData<List<RingtoneBean>>()

    private var page = 1

    /**
     * This page size is five times the 20 used by PlayListDetailModel for the same endpoint.
     */
    private val pageSize = 100

    fun fetchList(page: Int) {
        viewModelScope.launch {
            val param = HashMap<String, Any>()
            param["page"] = page
            param["pageSize"] = pageSize
            repository.doRingGetRingList(param).success { bean: RingGetRingListBean ->
                val list = bean.list?.map {
                    RingtoneBean(
                        it.id.orEmpty(),
                        it.song_url.orEmpty(),
                        it.img.orEmpty(),
                        it.title.orEmpty(),
                        it.singer.orEmpty(),
                        it.duration.orEmpty(),
                        it.listencount.orEmpty(),
                        it.lyric_url.orEmpty(),
                        false,
                    )
                }.orEmpty()
                // shuffled builds a new random order on every fetch, so fetching the same page
                // twice can show a different sequence. toMutableList returns a copy.
                listLiveData.value = list.shuffled().toMutableList()
            }.defaultFailedAndError()
        }
    }
}
