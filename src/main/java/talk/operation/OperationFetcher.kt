/*
 * Polls the talk server for new operations and feeds them, one by one and in order, to the
 * account's Dispatcher. fetchOnce reads the last applied revision from the private
 * "talk_operations" preferences. It asks for up to 100 operations after that revision, dispatches
 * them, and saves the revision of the last one handled. fetchWhileStarted calls fetchOnce every 30
 * seconds while a lifecycle owner is at least STARTED. The mutex makes overlapping calls wait, so
 * two fetches never read the same revision and dispatch the same operations twice.
 */
package talk.operation

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import component.AccountSettingsProvider
import component.ComponentFactory
import dispatch.Dispatcher
import jp.quatenex.line.androib.util.ExecutorFactory
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import net.fenrivan.client.AuthErrorTracker
import net.fenrivan.client.ServiceClientFactory
import org.apache.thrift.TException
import protocol.AuthException
import settings.SettingKey

/** Fetches the account's operations from the talk server after the last revision applied and hands them to the dispatcher, in order. */
class OperationFetcher(private val context: Context) {
    private val mutex = Mutex()
    private val preferences = context.getSharedPreferences("talk_operations", Context.MODE_PRIVATE)

    /**
     * Read from preferences on every access. It is 0 until a first batch has been handled.
     */
    val revision: Long get() = preferences.getLong(REVISION, 0L)

    suspend fun fetchOnce(): Int = mutex.withLock {
        val tracker = AuthErrorTracker.getInstance()
        // After a recent auth error, no request is made and 0 is returned.
        if (tracker.hasRecentAuthError()) return 0
        val operations = try {
            // The network call runs on the IO dispatcher; the dispatching below runs on the
            // caller's context.
            withContext(Dispatchers.IO) { ServiceClientFactory.getTalkServiceClient().fetchOperations(revision, FETCH_COUNT) }
        } catch (e: AuthException) {
            // An auth error is reported to the account settings. Its time and type are saved on
            // the talk-operation executor, outside this coroutine.
            AccountSettingsProvider.get(context, SettingKey.FACTORY).onAuthError(e.type)
            ExecutorFactory.getExecutor(ExecutorFactory.Pool.TALK_OPERATION)
                .execute(tracker.SaveAuthErrorTask(System.currentTimeMillis(), e.type))
            return 0
        } catch (e: TException) {
            // Other Thrift errors return 0 with the revision unchanged, so the next poll asks for
            // the same operations again.
            return 0
        }
        val dispatcher = AccountSettingsProvider.get(context, Dispatcher.KEY)
        var applied: Long? = null
        try {
            for (operation in operations) {
                try {
                    dispatcher.dispatch(operation)
                } catch (e: Exception) {
                    // A failing operation is skipped, and its revision still counts as applied.
                    // Cancellation is rethrown so the loop stops.
                    if (e is CancellationException) throw e
                }
                applied = operation.revision
            }
        } finally {
            // This runs even when the loop is cancelled. For revisions 11, 12 and 13, a cancel
            // during 13's dispatch saves 12, so 13 is fetched again. If nothing was handled,
            // nothing is written.
            applied?.let { preferences.edit().putLong(REVISION, it).apply() }
        }
        // Returns how many operations were fetched, including any whose dispatch failed.
        operations.size
    }

    companion object : ComponentFactory<OperationFetcher>() {
        private const val REVISION = "revision"
        private const val FETCH_COUNT = 100
        const val POLL_INTERVAL_MILLIS = 30_000L

        /**
         * KEY is the companion itself, exposed as a field for Java callers.
         */
        @JvmField
        val KEY: ComponentFactory<OperationFetcher> = this

        override fun create(context: Context): OperationFetcher = OperationFetcher(context)

        @JvmStatic
        fun fetchWhileStarted(owner: LifecycleOwner, context: Context) {
            val fetcher = AccountSettingsProvider.get(context, KEY)
            owner.lifecycleScope.launch {
                // The block is cancelled when the owner drops below STARTED and relaunched when it
                // returns, so each return to STARTED fetches at once before the first wait.
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    while (true) {
                        fetcher.fetchOnce()
                        delay(POLL_INTERVAL_MILLIS)
                    }
                }
            }
        }
    }
}
