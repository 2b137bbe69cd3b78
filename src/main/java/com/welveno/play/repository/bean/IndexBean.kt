package com.welveno.play.repository.bean

import androidx.annotation.Keep

/** song/v2/getSelectedSongList: the selected, the most played and the newest songs. */
@Keep
data class IndexBean(
    val choice_list: List<SelectedSongBean>? = null,
    val hot_list: List<SelectedSongBean>? = null,
    val new_list: List<SelectedSongBean>? = null
)
