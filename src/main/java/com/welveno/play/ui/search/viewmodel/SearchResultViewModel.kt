/*
 * Loads ringtone search results for the stored keyword one page at a time and publishes each page
 * to LiveData. Server records become RingtoneBean objects, with an empty string for any missing
 * field. Page one and later pages go to separate LiveData, and to the Alt pair whenever
 * DeviceCompat.isAlternateLayout() is true. The keyword is read when a request starts, so
 * setKeyword must come before the load it should affect.
 */
package com.welveno.play.ui.search.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welveno.base.base.BaseViewModel
import com.welveno.play.repository.ApiRepository
import com.welveno.play.repository.defaultFailedAndError
import com.welveno.play.repository.success
import com.welveno.play.ui.home.viewmodel.RingtoneBean
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.DeviceCompat

class SearchResultViewModel : BaseViewModel<ApiRepository>() {

    private val suggestions = MutableLiveData<List<String>>()
    val firstPageList = MutableLiveData<List<RingtoneBean>>(ArrayList())
    val morePagesList = MutableLiveData<List<RingtoneBean>>()
    val firstPageAltList = MutableLiveData<List<RingtoneBean>>()
    var morePagesAltList = MutableLiveData<List<RingtoneBean>>()
    private var keyword = ""
    /**
     * The next page to ask for. It changes only on success, so after a failure loadNextPage asks
     * for the same page again.
     */
    private var page = 1
    /**
     * The latest request, kept so that overlapping loads can be skipped or cancelled.
     */
    private var loadJob: Job? = null

    fun getKeyword(): String {
        return keyword
    }

    fun setKeyword(keyword: String) {
        this.keyword = keyword
    }

    fun loadNextPage() {
        // A page still on its way is not asked for again.
        if (loadJob?.isActive == true) return
        loadList(page)

    }

    fun reloadFirstPage() {
        // A request still on its way would append a stale page.
        loadJob?.cancel()
        page = 1
        loadList(page)
    }

    /**
     * One request at a time: a next page waits for the last, and a reload cancels it.
     */
    private fun loadList(page: Int) {
        loadJob = viewModelScope.launch {
            val params = HashMap<String, Any>()
            params["name"] = getKeyword()
            params["page"] = page
            // Each request asks for a fixed 20 items.
            params["pageSize"] = 20
            repository.doRingGetRingList(params)
                .success {
                    val list = mutableListOf<RingtoneBean>()
                    // A null list from the server gives an empty page, which is still published
                    // and still moves the counter on.
                    it.list?.forEach { data ->
                        val bean = RingtoneBean(
                            data.id ?: "",
                            data.song_url ?: "",
                            data.img ?: "",
                            data.title ?: "",
                            data.singer ?: "",
                            data.duration ?: "",
                            data.listencount ?: "",
                            data.lyric_url ?: "",
                            false
                        )
                        list.add(bean)
                    }
                    // This tests the page the request was made for, not the field. A reload asks
                    // for page 1, so its result replaces the first-page list rather than adding to
                    // it.
                    if (page == 1) {
                        if (DeviceCompat.isAlternateLayout()) {
                            firstPageAltList.value = list
                        } else {
                            firstPageList.value = list
                        }
                    } else {
                        if (DeviceCompat.isAlternateLayout()) {
                            morePagesAltList.value = list
                        } else {
                            morePagesList.value = list
                        }
                    }
                    // Counts on from the page that was asked for: after page 2 loads, the next
                    // call asks for page 3.
                    this@SearchResultViewModel.page = page + 1
                }
                .defaultFailedAndError()
        }
    }

}
