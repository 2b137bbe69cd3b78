package com.welveno.play.repository.bean

import androidx.annotation.Keep

/** song/getSongMenus answers a bare list of menus. */
@Keep
class GetSongMenusResp : ArrayList<SongMenusBean>()
