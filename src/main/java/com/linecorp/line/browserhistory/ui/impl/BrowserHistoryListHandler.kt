package com.linecorp.line.browserhistory.ui.impl

import androidx.fragment.app.FragmentActivity
import com.linecorp.line.browserhistory.ui.impl.viewmodel.BrowserHistoryListViewModel
import jp.quatenex.line.androib.activity.main.MainActivity

/** What the browser history list does with its items. */
class BrowserHistoryListHandler(
    private val activity: FragmentActivity,
    private val viewModel: BrowserHistoryListViewModel,
) {
    fun open(item: HistoryItem) {
        activity.startActivity(MainActivity.COMPANION.createWebIntent(activity, item.url))
    }

    fun clearAll() = viewModel.clearHistory()
}
