/*
 * Holds the chosen chart id and a list that the screen reads by reference. Each load fetches every
 * chart in one request, keeps the chosen one, and replaces the list's contents in place. LiveData
 * reports loading progress.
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
import kotlinx.coroutines.launch
import unnamed.LoadState

/** ChartActivity's songs: chart "1" hot, "2" up, "3" new (original) of song/v2/getSongsRankList, into [songList]. */
class ChartViewModel : BaseViewModel<ApiRepository>() {
    private val songs = mutableListOf<RingtoneBean>()
    private val state = MutableLiveData<LoadState>()
    /**
     * The hot chart is the default, used when queryChart isn't called first.
     */
    private var chartId = "1"

    fun songList(): MutableList<RingtoneBean> = songs

    fun loadState(): LiveData<LoadState> = state

    /**
     * Only stores the id. The list changes on the next loadChartSongs call.
     */
    fun queryChart(id: String) {
        chartId = id
    }

    fun loadChartSongs() {
        state.value = LoadState.LOADING
        viewModelScope.launch {
            // The request carries no parameters, so every chart id costs the same single call.
            repository.doGetRankV2List(hashMapOf()).success {
                // Any id other than "2" or "3" falls to the hot chart.
                val chart = when (chartId) {
                    "2" -> upRank.map { song(it.id, it.songUrl, it.img, it.title, it.singer, it.lyricUrl) }
                    "3" -> originalRank.map { song(it.id, it.songUrl, it.img, it.title, it.singer, it.lyricUrl) }
                    else -> hotRank.map { song(it.id, it.songUrl, it.img, it.title, it.singer, it.lyricUrl) }
                }
                // The same list instance is cleared and refilled, so an adapter holding songList()
                // sees the new songs.
                songs.clear()
                songs.addAll(chart)
                // Only a successful response posts FINISH in this method.
                state.value = LoadState.FINISH
            }.defaultFailedAndError()
        }
    }

    /**
     * The two empty strings and false fill the RingtoneBean fields that the chart data doesn't
     * supply.
     */
    private fun song(id: Int, url: String, img: String, title: String, singer: String, lyric: String) =
        RingtoneBean("$id", url, img, title, singer, "", "", lyric, false)
}
