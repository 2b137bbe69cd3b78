/*
 * Fetches the three ranking groups in one request and publishes them, untrimmed, as a single
 * LiveData holding a list of three lists. The mapping to RingtoneBean matches the other rank view
 * models: null fields become "" and the final flag starts as false. The groups sit at fixed
 * positions: index 0 is hot, 1 is up and 2 is original. This is the opposite of the order
 * HotRankFragmentViewModel uses for its first to third lists.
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

class RankListFragmentViewModel : BaseViewModel<ApiRepository>() {
    /**
     * Each emission always holds exactly three inner lists, even when some of them are empty.
     */
    private val groupsLiveData = MutableLiveData<List<ArrayList<RingtoneBean>>>()
    /**
     * The request carries no parameters. The work runs in viewModelScope, so it stops when the
     * view model is cleared.
     */
    fun loadList() {
        viewModelScope.launch {
            val request = hashMapOf<String, Any>()
            repository.doGetRankList(request).success {
                val hotList = arrayListOf<RingtoneBean>()
                val upList = arrayListOf<RingtoneBean>()
                val originalList = arrayListOf<RingtoneBean>()
                // All entries are kept here, with no take limit, so an inner list can be any
                // length the response gives.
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
                // The three freshly built ArrayLists are published directly. An observer that
                // changes an inner list changes the same object this emission holds.
                groupsLiveData.value = listOf(hotList, upList, originalList)
            }.defaultFailedAndError()
        }
    }

    /**
     * This returns the mutable holder itself; writes through it are replaced by the next
     * successful load.
     */
    fun getGroupsLiveData(): MutableLiveData<List<ArrayList<RingtoneBean>>> {
        return groupsLiveData
    }

}
