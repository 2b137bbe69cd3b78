/*
 * Keeps three LiveData lists filled by the same news request, sent with a different type value
 * each: "banner", "news" or "music". Each load launches its own request and writes only its own
 * LiveData.
 */
package com.welveno.play.ui.search.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welveno.base.base.BaseViewModel
import com.welveno.play.repository.ApiRepository
import com.welveno.play.repository.bean.NewsBeanItem
import com.welveno.play.repository.defaultFailedAndError
import com.welveno.play.repository.success
import kotlinx.coroutines.launch

/** NewsFragment's three blocks, each the information/getInfoList items of one type. */
class NewsFragmentViewModel : BaseViewModel<ApiRepository>() {

    private val banner = MutableLiveData<List<NewsBeanItem>>()
    private val news = MutableLiveData<List<NewsBeanItem>>()
    private val musicNews = MutableLiveData<List<NewsBeanItem>>()

    fun getBannerData(): LiveData<List<NewsBeanItem>> = banner
    fun getNewsData(): LiveData<List<NewsBeanItem>> = news
    fun getMusicNewsData(): LiveData<List<NewsBeanItem>> = musicNews

    fun loadBannerData() = load("banner", banner)
    fun loadNewsData() = load("news", news)
    fun loadMusicNewsData() = load("music", musicNews)

    /**
     * into.value is set only inside the success block, so a failed request leaves the previous
     * list in place. Calling again launches another request, and whichever succeeds last sets the
     * value.
     */
    private fun load(type: String, into: MutableLiveData<List<NewsBeanItem>>) {
        viewModelScope.launch {
            repository.getNews(hashMapOf<String, Any>("type" to type)).success {
                into.value = it
            }.defaultFailedAndError()
        }
    }
}
