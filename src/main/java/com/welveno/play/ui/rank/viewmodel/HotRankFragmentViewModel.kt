/*
 * Fetches three ranking groups in one request and exposes the first ten of each through three
 * LiveData for a ranking screen. loadList maps every group's entries to RingtoneBean the same way,
 * replacing null fields with "" and starting the final flag as false. The groups are built in the
 * order hot, up, original, but they are published in reverse: the first list is original, the
 * second is up and the third is hot. A screen that binds these getters must follow that pairing,
 * not the order in which the lists are built. The coroutine runs in viewModelScope and is
 * cancelled when the view model is cleared.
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

class HotRankFragmentViewModel : BaseViewModel<ApiRepository>() {
    private val firstList = MutableLiveData<List<RingtoneBean>>()
    private val secondList = MutableLiveData<List<RingtoneBean>>()
    private val thirdList = MutableLiveData<List<RingtoneBean>>()
    /**
     * This returns the mutable holder itself, so an observer can also write to it. The next
     * successful load replaces whatever was set.
     */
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
     * Repeated calls start independent requests. Whichever finishes last sets the final values.
     */
    fun loadList() {
        viewModelScope.launch {
            // The request carries no parameters; an empty map is sent.
            val request = hashMapOf<String, Any>()
            repository.doGetRankList(request).success {
                val hotList = arrayListOf<RingtoneBean>()
                val upList = arrayListOf<RingtoneBean>()
                val originalList = arrayListOf<RingtoneBean>()
                // Unlike the featured list, the rank groups are read without a null check.
                hot_rank.forEach{ temp ->
                    hotList.add(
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
                up_rank.forEach{ temp ->
                    val ringtone = RingtoneBean(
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
                    upList.add(ringtone)
                }
                original_rank.forEach{ temp ->
                    val ringtone = RingtoneBean(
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
                    originalList.add(ringtone)
                }
                // Each group is cut to ten items independently. For example, 25 original, 4 up and
                // 0 hot entries give lists of 10, 4 and 0.
                firstList.value = originalList.take(10).toMutableList()
                secondList.value = upList.take(10).toMutableList()
                thirdList.value = hotList.take(10).toMutableList()
            }.defaultFailedAndError()
        }
    }
}
