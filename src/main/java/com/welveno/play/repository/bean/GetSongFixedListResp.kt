package com.welveno.play.repository.bean

import androidx.annotation.Keep

/** song/getSongFixedList: the songs of each fixed category, keyed by the category's key (hot, new, ...). */
@Keep
class GetSongFixedListResp : LinkedHashMap<String, List<SelectedSongBean>>()
