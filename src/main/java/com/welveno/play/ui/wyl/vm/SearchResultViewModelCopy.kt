/*
 * Keeps a search keyword and the next page number. A refresh restarts at page 1 and clears the
 * results, while loadMore appends the next page. The page counter advances only after a successful
 * response.
 */
package com.welveno.play.ui.wyl.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welveno.base.base.BaseViewModel
import com.welveno.play.repository.ApiRepository
import com.welveno.play.repository.defaultFailedAndError
import com.welveno.play.repository.success
import com.welveno.play.ui.home.viewmodel.RingtoneBean
import com.welveno.play.ui.home.viewmodel.toRingtone
import kotlinx.coroutines.launch
import unnamed.LoadState

/** Songs matching [setKeyword] by name, 20 a page, gathered in [ringtones]; [loadState] is FINISH after each load. */
class SearchResultViewModelCopy : BaseViewModel<ApiRepository>() {
    private val songs = mutableListOf<RingtoneBean>()
    private val state = MutableLiveData<LoadState>()
    private var keyword = ""
    /**
     * The next page that loadMore will request.
     */
    private var page = 1

    /**
     * Only stores the keyword. Results change on the next refresh.
     */
    fun setKeyword(keyword: String) {
        this.keyword = keyword
    }

    fun ringtones(): MutableList<RingtoneBean> = songs

    fun loadState(): LiveData<LoadState> = state

    fun refresh() = load(1)

    fun loadMore() = load(page)

    private fun load(page: Int) {
        state.value = LoadState.LOADING
        viewModelScope.launch {
            repository.doRingGetRingList(hashMapOf("name" to keyword, "page" to page, "pageSize" to 20)).success {
                // The clear waits for a successful first page, so a failed refresh keeps the old
                // results.
                if (page == 1) songs.clear()
                // A null list appends nothing, yet the page counter below still advances.
                it.list?.mapTo(songs) { d -> d.toRingtone() }
                // After page 1 loads, this becomes 2. A failed load leaves it unchanged, so the
                // next loadMore asks for the same page again.
                this@SearchResultViewModelCopy.page = page + 1
            }.defaultFailedAndError()
            state.value = LoadState.FINISH
        }
    }
}
