/*
 * Bridges the history list's actions to the app: open starts the intent
 * MainActivity.COMPANION.createWebIntent builds for the item's URL, and clearAll defers to the
 * view model, which deletes every row and refreshes paging.
 */
package com.linecorp.line.browserhistory.ui.impl

import androidx.fragment.app.FragmentActivity
import com.linecorp.line.browserhistory.ui.impl.viewmodel.BrowserHistoryListViewModel
import jp.quatenex.line.androib.activity.main.MainActivity

class BrowserHistoryListHandler(
    private val activity: FragmentActivity,
    private val viewModel: BrowserHistoryListViewModel,
) {
    fun open(item: HistoryItem) {
        activity.startActivity(MainActivity.COMPANION.createWebIntent(activity, item.url))
    }

    fun clearAll() = viewModel.clearHistory()
}
