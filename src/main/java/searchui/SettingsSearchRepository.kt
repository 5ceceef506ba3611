/*
 * Runs the local settings search and the help center search on the IO dispatcher, each returning a
 * SearchSectionState. The local side matches the titles of a fixed page list case-insensitively,
 * building that list once and caching it. The help side maps server results to ResultItems and
 * turns I/O failures into a NETWORK Failure. SearchExceptionHandler logs an uncaught coroutine
 * error and still publishes results.
 */
package searchui

import android.app.Activity
import android.content.Context
import com.linecorp.line.settings.impl.search.SettingsSearchResultViewModel
import helpcenter.HelpCenterServer
import jp.quatenex.line.androib.R
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger
import searchitem.FailureReason
import searchitem.ResultItem
import searchitem.SearchSectionState
import java.io.IOException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/** Searches the settings of this app and the help center's articles. */
class SettingsSearchRepository(private val local: LocalSettingsSource, private val helpCenter: HelpCenterSource) {
    /**
     * Calling prepare first builds the list before the first search; otherwise search builds it
     * lazily.
     */
    suspend fun prepare(activity: Activity) = withContext(Dispatchers.IO) { local.load(activity) }

    suspend fun searchLocalSettings(keyword: String): SearchSectionState = withContext(Dispatchers.IO) { local.search(keyword) }

    suspend fun searchHelpCenter(keyword: String): SearchSectionState = withContext(Dispatchers.IO) { helpCenter.search(keyword) }
}

class LocalSettingsSource(private val context: Context) {
    @Volatile
    private var settings: List<ResultItem>? = null

    fun load(context: Context) {
        settings = build(context)
    }

    fun search(keyword: String): SearchSectionState {
        // @Volatile makes a list built on one IO thread visible to searches running on another.
        val all = settings ?: build(context).also { settings = it }
        // An empty keyword matches every title, since contains("") is always true.
        return SearchSectionState.Success(all.filter { it.title.contains(keyword, ignoreCase = true) })
    }

    private fun build(context: Context) = PAGES.map { (title, link) -> ResultItem(context.getString(title), link) }

    private companion object {
        val PAGES = listOf(
            R.string.settings_account_email to "androib://settings/account/regist",
            R.string.settings_account_password to "androib://settings/account/password",
            R.string.settings_account_password_check to "androib://settings/account/passwordCheck",
            R.string.settings_search_watch to "androib://settings/watch",
        )
    }
}

class HelpCenterSource {
    fun search(keyword: String): SearchSectionState = try {
        SearchSectionState.Success(HelpCenterServer.search(keyword).map { ResultItem(it.title, it.url) })
    } catch (e: IOException) {
        SearchSectionState.Failure(FailureReason.NETWORK)
    }
}

class SearchExceptionHandler(private val viewModel: SettingsSearchResultViewModel) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Logger.error("Help center search failed: $exception")
        viewModel.publishResults()
    }
}
