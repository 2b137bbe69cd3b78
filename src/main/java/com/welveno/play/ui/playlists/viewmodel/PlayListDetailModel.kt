/*
 * Requests a single page of ringtone records from ApiRepository, converts each one into a
 * RingtoneBean and publishes the result through listLiveData. loadFirstPage is the only public
 * entry and always asks for page 1 with 20 items. A failed request reaches defaultFailedAndError,
 * and only a successful one sets the list.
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

class PlayListDetailModel : BaseViewModel<ApiRepository>() {
    /**
     * Holds no value until the first successful fetch. After that, each success replaces the whole
     * list.
     */
    val listLiveData = MutableLiveData<List<RingtoneBean>>()

    private fun fetchList(page: Int) {
        // Because the request runs in viewModelScope, it is cancelled when the ViewModel is
        // cleared.
        viewModelScope.launch {
            val param = HashMap<String, Any>()
            param["page"] = page
            param["pageSize"] = 20
            repository.doRingGetRingList(param).success { bean: RingGetRingListBean ->
                val list = ArrayList<RingtoneBean>()
                // If the response list is null, the loop is skipped and an empty list is still
                // published. Null fields become empty strings, and the last argument is false for
                // every item.
                bean.list?.forEach {
                    list.add(
                        RingtoneBean(
                            it.id.orEmpty(),
                            it.song_url.orEmpty(),
                            it.img.orEmpty(),
                            it.title.orEmpty(),
                            it.singer.orEmpty(),
                            it.duration.orEmpty(),
                            it.listencount.orEmpty(),
                            it.lyric_url.orEmpty(),
                            false
                        )
                    )
                }
                // Overwrites the previous value, so results from different fetches are never
                // merged.
                listLiveData.value = list
            }.defaultFailedAndError()
        }
    }

    fun loadFirstPage() {
        fetchList(1)
    }
}
