/*
 * Loads one page of ringtones and publishes it to three observable lists for a featured ranking
 * screen. Callers observe the LiveData from the three getters, then call loadList. The request
 * runs in viewModelScope, so it is cancelled when the view model is cleared. When it succeeds, all
 * three lists receive the same first five items.
 */
package com.welveno.play.ui.rank.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welveno.base.base.BaseViewModel
import com.welveno.play.repository.ApiRepository
import com.welveno.play.repository.defaultFailedAndError
import com.welveno.play.repository.success
import com.welveno.play.ui.home.viewmodel.RingtoneBean
import kotlinx.coroutines.launch

class FeaturedRankFragmentViewModel : BaseViewModel<ApiRepository>() {
    private val firstList = MutableLiveData<List<RingtoneBean>>()
    private val secondList = MutableLiveData<List<RingtoneBean>>()
    private val thirdList = MutableLiveData<List<RingtoneBean>>()
    fun getFirstList(): MutableLiveData<List<RingtoneBean>> {
        return firstList
    }

    fun getSecondList(): MutableLiveData<List<RingtoneBean>> {
        return secondList
    }

    fun getThirdList(): MutableLiveData<List<RingtoneBean>> {
        return thirdList
    }

    /**
     * Always asks for page 1 with up to 50 items. Each entry becomes a RingtoneBean whose null
     * text fields are replaced by "" and whose last flag starts as false.
     */
    fun loadList() {
        viewModelScope.launch {
            val request = hashMapOf<String, Any>()
            request["page"] = 1
            request["pageSize"] = 50
            repository.doRingGetRingList(request).success {
                val list = arrayListOf<RingtoneBean>()
                // A null list from the response adds nothing here, so all three LiveData are set
                // to empty lists.
                this.list?.forEach { temp ->
                    list.add(
                        RingtoneBean(
                            temp.id ?: "",
                            temp.song_url ?: "",
                            temp.img ?: "",
                            temp.title ?: "",
                            temp.singer ?: "",
                            temp.duration ?: "",
                            temp.listencount ?: "",
                            temp.lyric_url ?: "",
                            false,
                        )
                    )
                }
                // take(5) keeps up to five items, so a response with three items gives each list
                // three. Each LiveData gets its own mutable copy.
                firstList.value = list.take(5).toMutableList()
                secondList.value = list.take(5).toMutableList()
                thirdList.value = list.take(5).toMutableList()
            }.defaultFailedAndError()
        }
    }
}
