/*
 * Keeps private state for paged video results: two LiveData lists of VideoBean, a page counter
 * that starts at 1 and a keyword that starts empty.
 */
package com.welveno.play.ui.search.viewmodel

import androidx.lifecycle.MutableLiveData
import com.welveno.base.base.BaseViewModel
import com.welveno.play.repository.ApiRepository
import com.welveno.play.repository.bean.VideoBean

class SearchVideoFragmentViewModel : BaseViewModel<ApiRepository>() {

    private var videos = MutableLiveData<List<VideoBean>>()
    private var pagedVideos = MutableLiveData<List<VideoBean>>()
    private var page = 1
    private var keyword = ""

}
