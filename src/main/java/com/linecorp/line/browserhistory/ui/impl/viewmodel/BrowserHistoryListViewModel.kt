/*
 * Pages history rows for the current search query: each searchQuery value gets its own Pager,
 * whose source queries the database by offset, and the result is cached in the view model's scope.
 * The newest source is kept so clearHistory can invalidate it after deleting the rows.
 */
package com.linecorp.line.browserhistory.ui.impl.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import com.linecorp.line.browserhistory.ui.impl.BrowserHistoryUiComponent
import com.linecorp.line.browserhistory.ui.impl.HistoryItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.withContext

/** The browser history list. */
@OptIn(ExperimentalCoroutinesApi::class)
class BrowserHistoryListViewModel(private val history: BrowserHistoryUiComponent) : ViewModel() {
    @JvmField
    val searchQuery = MutableStateFlow("")

    private var source: HistoryPagingSource? = null

    /**
     * flatMapLatest drops the old query's pager; the factory reruns on every invalidation, keeping
     * source on the newest one.
     */
    @JvmField
    val historyItems: Flow<PagingData<HistoryItem>> = searchQuery
        .flatMapLatest { query ->
            Pager(PagingConfig(PAGE_SIZE)) { HistoryPagingSource(history, query).also { source = it } }.flow
        }
        .cachedIn(viewModelScope)

    fun clearHistory() {
        history.clear()
        // Invalidation makes the pager build a new source, which reloads from offset 0 because
        // getRefreshKey gives null.
        source?.invalidate()
    }

    private class HistoryPagingSource(private val history: BrowserHistoryUiComponent, private val query: String) :
        PagingSource<Int, HistoryItem>() {
        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, HistoryItem> {
            val offset = params.key ?: 0
            val items = withContext(Dispatchers.IO) { history.find(query, offset, params.loadSize) }
            // With PagingConfig(20) the first load asks for 60 from key null: 60 rows give prevKey
            // null and nextKey 60; a later load of 20 at offset 60 that returns 7 rows gives
            // nextKey null, ending the list.
            return LoadResult.Page(items, if (offset == 0) null else maxOf(0, offset - params.loadSize),
                if (items.size < params.loadSize) null else offset + items.size)
        }

        override fun getRefreshKey(state: PagingState<Int, HistoryItem>): Int? = null
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}
