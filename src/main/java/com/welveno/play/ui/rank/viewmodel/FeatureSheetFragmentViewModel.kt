package com.welveno.play.ui.rank.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welveno.base.base.BaseViewModel
import com.welveno.play.repository.ApiRepository
import com.welveno.play.repository.defaultFailedAndError
import com.welveno.play.repository.success
import com.welveno.play.ui.home.viewmodel.RingtoneBean
import com.welveno.play.ui.home.viewmodel.toRingtone
import kotlinx.coroutines.launch

/** FeatureSheetFragment's four blocks: [loadBlocks] loads one page of songs and splits it into [firstBlock], [secondBlock], [thirdBlock], [fourthBlock]. */
class FeatureSheetFragmentViewModel : BaseViewModel<ApiRepository>() {
    /**
     * These four holders are filled by loadBlocks, and index i holds block i+1.
     */
    private val blocks = List(4) { MutableLiveData<List<RingtoneBean>>() }

    fun firstBlock(): LiveData<List<RingtoneBean>> = blocks[0]

    fun secondBlock(): LiveData<List<RingtoneBean>> = blocks[1]

    fun thirdBlock(): LiveData<List<RingtoneBean>> = blocks[2]

    fun fourthBlock(): LiveData<List<RingtoneBean>> = blocks[3]

    fun loadBlocks() {
        viewModelScope.launch {
            // One request for 20 songs (4 blocks × 5) fills every block at once.
            repository.doRingGetRingList(hashMapOf("page" to 1, "pageSize" to BLOCKS * BLOCK_SIZE)).success {
                // A null list still updates all four blocks, each to an empty list.
                val songs = list.orEmpty().map { it.toRingtone() }
                split(songs).forEachIndexed { i, block -> blocks[i].value = block }
            }.defaultFailedAndError()
        }
    }

    companion object {
        private const val BLOCKS = 4
        private const val BLOCK_SIZE = 5

        /** Consecutive blocks of five in the server's order; a short page leaves the last blocks short or empty. */
        fun split(songs: List<RingtoneBean>): List<List<RingtoneBean>> =
            List(BLOCKS) { songs.drop(it * BLOCK_SIZE).take(BLOCK_SIZE) }
    }
}
