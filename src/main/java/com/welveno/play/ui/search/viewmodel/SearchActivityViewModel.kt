/*
 * Wraps SearchHistoryRepository calls in viewModelScope and mirrors the loaded entries in history.
 */
package com.welveno.play.ui.search.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welveno.base.base.BaseRepository
import com.welveno.base.base.BaseViewModel
import com.welveno.play.db.SearchHistoryRepository
import com.welveno.play.db.table.SearchHistoryEntity
import kotlinx.coroutines.launch

/** The search history: saved by the search box, listed and cleared by the recommend page. */
class SearchActivityViewModel : BaseViewModel<BaseRepository>() {
    val history = MutableLiveData<List<SearchHistoryEntity>>()

    fun saveSearchHistory(keyword: String) {
        // Only writes; history is not refreshed, so a list already shown keeps its old entries
        // until loadHistory runs.
        viewModelScope.launch { SearchHistoryRepository.save(keyword) }
    }

    fun loadHistory() {
        viewModelScope.launch { history.value = SearchHistoryRepository.getAll() }
    }

    fun clearHistory() {
        viewModelScope.launch {
            // Clears storage first and only then sets the empty list, so observers see it after
            // the rows are gone.
            SearchHistoryRepository.clear()
            history.value = emptyList()
        }
    }
}
