package com.welveno.play.ui.play.adapter

import snow.player.audio.MusicItem

/** A row of the playlist sheet: the song, and whether it is the one playing. */
class RingListModel(val musicItem: MusicItem, var isSelect: Boolean)
