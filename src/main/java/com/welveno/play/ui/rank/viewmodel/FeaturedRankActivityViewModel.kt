/*
 * Turns a screen title into a data source and loads its songs into one LiveData. A source ending
 * in "_rank" reads one list out of the ranks response. Any other source is a catalogue category,
 * or the unfiltered catalogue when it is empty. Both paths end with a RingtoneBean list set on
 * rankList.
 */
package com.welveno.play.ui.rank.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welveno.base.base.BaseViewModel
import com.welveno.play.repository.ApiRepository
import com.welveno.play.repository.bean.OtherRank
import com.welveno.play.repository.defaultFailedAndError
import com.welveno.play.repository.success
import com.welveno.play.ui.home.viewmodel.RingtoneBean
import com.welveno.play.ui.home.viewmodel.toRingtone
import kotlinx.coroutines.launch

/** The songs of FeatureRankActivity and RankFragment, chosen by the screen's title. */
class FeaturedRankActivityViewModel : BaseViewModel<ApiRepository>() {
    private val rankList = MutableLiveData<List<RingtoneBean>>()

    fun getRankList(): LiveData<List<RingtoneBean>> = rankList

    fun loadRankList(isHome: Boolean, title: String) {
        // For example, "情歌榜" gives "heart" and takes the catalogue branch with category heart. An
        // unknown title off the home screen gives "" and sends no category.
        val source = sourceOf(isHome, title)
        viewModelScope.launch {
            if (source.endsWith("_rank")) {
                repository.doGetRankList(hashMapOf()).success {
                    // The rank response holds four lists; "hot_rank" and any other "_rank" name
                    // fall through to hot_rank.
                    val rank = when (source) {
                        "up_rank" -> up_rank
                        "original_rank" -> original_rank
                        "other_rank" -> other_rank
                        else -> hot_rank
                    }
                    rankList.value = rank.map { it.ringtone() }
                }.defaultFailedAndError()
            } else {
                // Catalogue requests always ask for page 1 with 50 songs; nothing here asks for
                // later pages.
                val request = hashMapOf<String, Any>("page" to 1, "pageSize" to 50)
                if (source.isNotEmpty()) request["category"] = source
                repository.doRingGetRingList(request).success {
                    rankList.value = list.orEmpty().map { it.toRingtone() }
                }.defaultFailedAndError()
            }
        }
    }

    /**
     * Every null field of OtherRank becomes an empty string, so the resulting RingtoneBean holds
     * no null text.
     */
    private fun OtherRank.ringtone() = RingtoneBean(id ?: "", song_url ?: "", img ?: "", title ?: "", singer ?: "",
        duration ?: "", listencount ?: "", lyric_url ?: "", false)

    companion object {
        /** A rank of song/getSongsRankList or a catalogue category of song/getSongList, by title. */
        private val sources = mapOf(
            "热歌榜" to "hot_rank", "热门榜" to "hot_rank",
            "飙升榜" to "up_rank", "人气榜" to "up_rank",
            "新歌榜" to "original_rank", "巅峰潮流榜" to "original_rank",
            "甄选榜" to "other_rank", "精选榜" to "other_rank", "必听榜" to "other_rank",
            "情歌榜" to "heart", "流行榜" to "popular", "好听榜" to "light", "国风流行" to "gufeng",
            "国风经典" to "classic", "经典老歌" to "old_song", "电音风暴" to "electric", "心动民谣" to "folk"
        )

        /** Other titles show the hot rank from home, else the catalogue's first page (""). */
        fun sourceOf(isHome: Boolean, title: String) = sources[title] ?: if (isHome) "hot_rank" else ""
    }
}
