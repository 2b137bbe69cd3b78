/*
 * Exposes sheet data and item counts to the UI as cold flows, each running its repository call on
 * Dispatchers.IO. createSheet turns a callback into a flow with callbackFlow and maps the result
 * code to true or false. The three count loaders emit a list size, or zero when the repository
 * returns null.
 */
package com.welveno.play.ui.mine.viewmodel

import com.welveno.base.base.BaseViewModel
import com.welveno.play.db.table.SheetEntity
import com.welveno.play.repository.ApiRepository
import com.didichuxing.doraemonkit.util.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import unnamed.MusicCollectionRepository
import unnamed.OftenRepository
import unnamed.RingHistoryRepository
import unnamed.SheetRepository

class SongViewModel : BaseViewModel<ApiRepository>() {
    /**
     * Each callback emits one Boolean. Codes -1 and -2 show a toast and emit false, and any other
     * code emits true. The flow stays open until the collector cancels, because awaitClose never
     * closes the channel itself.
     */
    fun createSheet(name: String): Flow<Boolean> = callbackFlow {
        SheetRepository.createSheet(name) {
            when (it) {
                -1 -> {
                    ToastUtils.showShort("最多创建15个歌单")
                    trySend(false)
                }

                -2 -> {
                    ToastUtils.showShort("歌单名称已存在")
                    trySend(false)
                }

                else -> trySend(true)
            }
        }
        awaitClose()
    }.flowOn(Dispatchers.IO)

    fun loadSheetData(): Flow<List<SheetEntity>> {
        return flow {
            val data = SheetRepository.loadSheets()
            emit(data)
        }.flowOn(Dispatchers.IO)
    }


    fun loadLoveData(): Flow<Int> {
        return flow {
            val data = MusicCollectionRepository.getAll()
            emit(data?.size ?: 0)
        }.flowOn(Dispatchers.IO)
    }

    fun loadOftenData(): Flow<Int> {
        return flow {
            val data = OftenRepository.loadOften()
            emit(data?.size ?: 0)
        }.flowOn(Dispatchers.IO)
    }

    fun loadRecentlyData(): Flow<Int> {
        return flow {
            val data = RingHistoryRepository.getAll()
            emit(data?.size ?: 0)
        }.flowOn(Dispatchers.IO)
    }
}
