/*
 * Reads a chat's messages from the local database off the main thread and publishes the outcome in
 * state. RefreshGate limits how often reloads run, and messageLoadState marks that a load
 * finished. reload moves state through a refreshing step to loaded or failed, and close ends it
 * with Closed, which errorStates tests for. MessageListLoadWaiter lets callers wait for a load
 * state with a timeout, and SelectionView gathers chosen messages in batches.
 */
package app.chathistory.square

import android.database.sqlite.SQLiteDatabase
import jp.quatenex.line.androib.util.CursorSequences
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transformWhile
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/** Loads a square chat room's messages and keeps its state for the screen. */
class SquareChatHistoryUiUpdater(
    val chatId: String,
    val database: SQLiteDatabase,
    val messageLoadScope: CoroutineScope,
    val dispatcher: CoroutineContext = Dispatchers.IO
) {
    val refreshGate = RefreshGate(REFRESH_INTERVAL_MILLIS)
    val state = MutableStateFlow<ChatHistoryState?>(null)
    val messageLoadState = MutableStateFlow(false)

    /**
     * Skips the initial null; transformWhile keeps collecting only while TakeWhileWithTerminal,
     * built with a test for Closed, returns true for the collector and state. filterIsInstance
     * casts the Any? output back to the state type.
     */
    val errorStates: Flow<ChatHistoryState> = TakeWhileWithTerminal { it is ChatHistoryState.Closed }.let { takeWhile ->
        FilteredFlow(state.filterNotNull().transformWhile<ChatHistoryState, Any?> { takeWhile(this, it) }.filterIsInstance<ChatHistoryState>())
    }

    suspend fun reload() {
        val previous = state.value?.content()
        // Skipped on the first load or after close, since content() is null then.
        if (previous != null) state.value = ChatHistoryState.Success(ContentState.Refreshing(previous))
        // Stamped before fetching, so the interval counts from the start of this reload.
        refreshGate.lastRefreshMillis = System.currentTimeMillis()
        state.value = ChatHistoryState.Success(
            try {
                ContentState.Loaded(withContext(dispatcher) { fetchSelectedMessages(this@SquareChatHistoryUiUpdater, null) })
            } catch (e: Exception) {
                ContentState.Failed
            }
        )
        // Set after every reload, whether it loaded or failed.
        messageLoadState.value = true
    }

    fun close() {
        state.value = ChatHistoryState.Closed
    }

    companion object {
        const val REFRESH_INTERVAL_MILLIS = 1_000L
    }
}

class RefreshGate(private val minIntervalMillis: Long) {
    @Volatile
    var lastRefreshMillis = 0L

    /**
     * Example with 1000 ms: last refresh at 10_000 and now 10_400 with refresh false gives 400 <
     * 1000, so the reload is skipped. With refresh true it goes ahead unless one is already
     * running. The initial 0 lets the first call pass.
     */
    fun shouldSkip(refreshing: Boolean, refresh: Boolean): Boolean =
        refreshing || (!refresh && System.currentTimeMillis() - lastRefreshMillis < minIntervalMillis)
}

class MessageListLoadWaiter<T>(
    private val loadState: StateFlow<T>,
    private val scope: CoroutineScope,
    private val isLoaded: (T) -> Boolean
) {
    suspend fun awaitLoad(timeoutMillis: Long): Boolean {
        val loaded = scope.async { loadState.first(isLoaded) }
        // withTimeoutOrNull returns null on timeout, which gives false; a state that already
        // matches returns at once.
        return withTimeoutOrNull(timeoutMillis) { loaded.await() } != null
    }
}

fun fetchSelectedMessages(owner: SquareChatHistoryUiUpdater, messageIds: List<Long>?): List<SquareMessage> {
    val selection = StringBuilder("chat_id = ?")
    val args = ArrayList<String>().apply { add(owner.chatId) }
    if (messageIds != null) {
        // Example: ids [5, 7] give "chat_id = ? AND id IN (?, ?)" with args [chatId, "5", "7"],
        // while null ids select the whole chat.
        selection.append(messageIds.joinToString(", ", " AND id IN (", ")") { "?" })
        messageIds.forEach { args.add(it.toString()) }
    }
    return CursorSequences.map(owner.database.rawQuery("SELECT id, content FROM chat_history WHERE $selection ORDER BY id", args.toTypedArray())) { c ->
        SquareMessage(c.getLong(0), c.getString(1) ?: "")
    }.toList()
}

class SelectionView {
    var editing = false
    val selected = ArrayList<SquareMessage>()
    var onChanged: ((List<SquareMessage>) -> Unit)? = null

    fun beginEdit(): Edit = Edit()

    inner class Edit {
        // Read once at beginEdit; later changes to editing do not affect this edit.
        val canEdit: Boolean = editing
        private val added = ArrayList<SquareMessage>()

        fun addAll(messages: List<SquareMessage>) {
            added.addAll(messages)
        }

        fun apply() {
            // The filter finishes before any add, so a message repeated within one batch is added
            // twice. Data-class equality compares both id and text.
            added.filter { it !in selected }.forEach { selected.add(it) }
            onChanged?.invoke(selected)
        }
    }
}
