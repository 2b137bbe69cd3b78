package com.welveno.play.repository.bean

import androidx.annotation.Keep

/** song/getSongsRankList read as SongRankBean entries; callers read the ranks through these Java-style getters. */
@Keep
class GetSongsRankListResp(
    private val hot_rank: List<SongRankBean>? = null,
    private val up_rank: List<SongRankBean>? = null,
    private val original_rank: List<SongRankBean>? = null
) {
    /**
     * Each getter is null when the answer leaves that rank out. loadRankList reads a null rank as
     * empty.
     */
    fun getHot_rank() = hot_rank

    fun getUp_rank() = up_rank

    fun getOriginal_rank() = original_rank
}
