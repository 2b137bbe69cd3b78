/*
 * Loads every home list from ApiRepository into LiveData inside viewModelScope, so requests end
 * with the ViewModel. The paged song list keeps its last loaded page in page. loadPage(1) restarts
 * it, and the load-more names ask for page + 1, which moves forward only when a non-empty page
 * comes back. The other loaders fetch the selected songs, the three ranks, the fixed categories,
 * the news and the song menus, one request per call. Failures leave the previous value, except for
 * the selected songs and for later pages loaded without all, which are set to an empty list.
 */
package com.welveno.play.ui.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welveno.base.base.BaseViewModel
import com.welveno.play.repository.ApiRepository
import com.welveno.play.repository.bean.GetSongMenusResp
import com.welveno.play.repository.bean.GetSongsRankListResp
import com.welveno.play.repository.bean.NewsBean
import com.welveno.play.repository.bean.RingGetRingInfoDataBean
import com.welveno.play.repository.bean.SelectedSongBean
import com.welveno.play.repository.failedAndError
import com.welveno.play.repository.success
import kotlinx.coroutines.launch
import snow.player.audio.MusicItem
import snow.player.playlist.Playlist

/**
 * The lists of every home variant and of the category and rank screens. The home variants name the
 * same lists differently, so several members below are the same LiveData or the same request.
 */
class HomeFragmentViewModel : BaseViewModel<ApiRepository>() {
    /**
     * Holds the page-1 results, or with loadMoreData every page so far.
     */
    private val ringtones = MutableLiveData<List<RingtoneBean>>()
    /**
     * Holds pages after the first, one page at a time.
     */
    private val moreRingtones = MutableLiveData<List<RingtoneBean>>()
    private val selected = MutableLiveData<List<RingtoneBean>>()
    /**
     * Three lists, in the order hot, up, original.
     */
    private val ranks = MutableLiveData<List<ArrayList<RingtoneBean>>>()
    private val rankResp = MutableLiveData<GetSongsRankListResp>()
    private val news = MutableLiveData<NewsBean>()
    /**
     * The hot, new and original lists filled by loadRingtones.
     */
    private val tabs = MutableLiveData<List<List<RingtoneBean>>>()
    private val categoryList = MutableLiveData<List<RingtoneBean>>()
    private val heartList = MutableLiveData<List<RingtoneBean>>()
    private val lightList = MutableLiveData<List<RingtoneBean>>()
    /**
     * Set here only by refresh().
     */
    val songMenuLiveData = MutableLiveData<GetSongMenusResp>()
    /**
     * Set here only by loadRingtones, with the hot category.
     */
    val ringtoneListLiveData = MutableLiveData<List<RingtoneBean>>()

    /** The category key of the paged song list (song/getSongList); null pages through every song. */
    var category: String? = null
    /**
     * The last page loaded successfully. It starts at 1, so a load-more before any refresh asks
     * for page 2.
     */
    private var page = 1

    /**
     * The getters below are aliases, so observers using different names see the same values.
     */
    fun ringtoneList(): LiveData<List<RingtoneBean>> = ringtones
    fun ringtoneData() = ringtoneList()
    fun refreshListData() = ringtoneList()
    val homeListData get() = ringtoneList()
    fun moreRingtoneList(): LiveData<List<RingtoneBean>> = moreRingtones
    fun moreRingtoneData() = moreRingtoneList()
    fun loadMoreListData() = moreRingtoneList()
    fun selectedList(): LiveData<List<RingtoneBean>> = selected
    fun selectedData() = selectedList()
    val data get() = selectedList()
    fun rankList(): LiveData<List<ArrayList<RingtoneBean>>> = ranks
    fun rankListData() = rankList()
    val rankListData get() = rankList()
    fun rankingData(): LiveData<GetSongsRankListResp> = rankResp
    fun newsList(): LiveData<NewsBean> = news
    fun getRingtoneList(): LiveData<List<List<RingtoneBean>>> = tabs
    fun categoryListData(): LiveData<List<RingtoneBean>> = categoryList
    fun heartListData(): LiveData<List<RingtoneBean>> = heartList
    fun lightListData(): LiveData<List<RingtoneBean>> = lightList

    /**
     * All four restart paging at page 1.
     */
    fun refreshRingtones() = loadPage(1)
    fun refreshData() = loadPage(1)
    fun refreshList() = loadPage(1)
    fun loadHomeList() = loadPage(1)
    /**
     * All three ask for page + 1 and publish through moreRingtoneList.
     */
    fun loadMoreRingtones() = loadPage(page + 1)
    fun loadMore() = loadPage(page + 1)
    fun loadMoreList() = loadPage(page + 1)

    /** WQHomeFragment shows every page loaded so far in one list. */
    fun loadMoreData() = loadPage(page + 1, true)

    /** News, the selected songs and the ranks. */
    fun loadData() {
        viewModelScope.launch {
            // A failure leaves the news unchanged.
            repository.getNews(hashMapOf()).success { news.value = it }.failedAndError {}
        }
        // These loads run as separate coroutines, so their results can arrive in any order.
        loadRingtoneList()
        loadRankList()
    }

    fun refresh() {
        viewModelScope.launch {
            repository.getSongMenus(hashMapOf()).success { songMenuLiveData.value = it }.failedAndError {}
        }
        loadRingtoneList()
        // Restarts paging and also reloads the menus and the selected songs.
        loadPage(1)
    }

    /** The selected songs (song/getSelectedSongList). */
    fun loadRingtoneList() {
        viewModelScope.launch {
            // A failure empties the list.
            repository.getSelectedSongList(hashMapOf()).success { list -> selected.value = list.map { it.toRingtone() } }
                .failedAndError { selected.value = emptyList() }
        }
    }

    /** Hot, up and original ranks, as beans and as song lists in that order. */
    fun loadRankList() {
        viewModelScope.launch {
            repository.getSongsRankList(hashMapOf()).success { resp ->
                rankResp.value = resp
                // Always yields three lists in a fixed order, with a missing rank becoming an
                // empty list. For example, a null up_rank gives [hot songs, [], original songs].
                ranks.value = listOf(resp.getHot_rank(), resp.getUp_rank(), resp.getOriginal_rank())
                    .map { rank -> rank.orEmpty().mapTo(ArrayList()) { it.ringtoneBean } }
            }.failedAndError {}
        }
    }

    fun requestRankList() = loadRankList()
    fun requestData() = loadRankList()

    /** The fixed categories (song/getSongFixedList): CsszxMusicHome's three tabs, NewHome's list and HomeType's categories. */
    fun loadRingtones() {
        viewModelScope.launch {
            repository.getSongFixedList(hashMapOf()).success { resp ->
                val of = { key: String -> resp[key].orEmpty().map { it.toRingtone() } }
                // The first entry of tabs and ringtoneListLiveData both carry the hot list.
                tabs.value = listOf(of("hot"), of("new"), of("original"))
                ringtoneListLiveData.value = of("hot")
                categoryList.value = of("electric")
                heartList.value = of("heart")
                lightList.value = of("light")
            }.failedAndError {}
        }
    }

    fun requestTypeData() = loadRingtones()

    /** Page 1 goes to [ringtoneList], later pages to [moreRingtoneList] (or, with [all], every page so far to [ringtoneList]). */
    private fun loadPage(pageToLoad: Int, all: Boolean = false) {
        viewModelScope.launch {
            // For example, page 3 sends page=3 and pageSize=20.
            val map = hashMapOf<String, Any>("page" to pageToLoad, "pageSize" to PAGE_SIZE)
            // The category key is sent only when one is set.
            category?.let { map["category"] = it }
            // The target is chosen before the request.
            val target = if (pageToLoad == 1 || all) ringtones else moreRingtones
            // On failure, a later page without all publishes an empty list, which ends load-more.
            // Otherwise the target is republished unchanged, or empty if it was never set.
            repository.doRingGetRingList(map).success { bean ->
                val list = bean.list.orEmpty().map { it.toRingtone() }
                // An empty later page leaves page as it was, so the next load-more asks for the
                // same page again. Page 1 always resets it, even when empty.
                if (pageToLoad == 1 || list.isNotEmpty()) page = pageToLoad
                // With all, a later page is appended to what ringtones holds, so 20 loaded plus 20
                // new gives 40. Without all, only this page is published.
                target.value = if (all && pageToLoad > 1) ringtones.value.orEmpty() + list else list
            }.failedAndError { target.value = if (pageToLoad > 1 && !all) emptyList() else target.value.orEmpty() }
        }
    }

    companion object {
        /**
         * Sent as pageSize with every paged request.
         */
        const val PAGE_SIZE = 20
    }
}

/**
 * Null fields become empty strings, and the bean itself is passed as the last argument.
 */
internal fun RingGetRingInfoDataBean.toRingtone() = RingtoneBean(id.orEmpty(), song_url.orEmpty(), img.orEmpty(),
    title.orEmpty(), singer.orEmpty(), duration.orEmpty(), listencount.orEmpty(), lyric_url.orEmpty(), false, this)

/**
 * The numeric id becomes a string. Duration and play count are empty, which toPlaylist turns into
 * 0.
 */
internal fun SelectedSongBean.toRingtone() = RingtoneBean(id?.toString().orEmpty(), song_url.orEmpty(), img.orEmpty(),
    title.orEmpty(), singer.orEmpty(), "", "", lyric_url.orEmpty(), false, this)

/** The songs as the player's playlist, in their order. */
internal fun List<RingtoneBean>.toPlaylist(): Playlist = Playlist.builder().also { playlist ->
    forEach {
        // Uses the same mapping as SongListFragment.play, so a duration or play count that is not
        // a number becomes 0.
        playlist.append(
            MusicItem.builder().setMusicId(it.id).setTitle(it.musicName).setArtist(it.singer).setAlbum(it.desc).setDuration(it.duration.toIntOrNull() ?: 0)
                .autoDuration().setPlayCount(it.playCount.toIntOrNull() ?: 0).setUri(it.url).setIconUri(it.iconUrl).build()
        )
    }
}.build()
