package com.welveno.play.repository.bean

import androidx.annotation.Keep

/** song/getSelectedSongList answers a bare list. */
@Keep
class GetSelectedSongListResp : ArrayList<SelectedSongBean>()
