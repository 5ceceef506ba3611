/*
 * Owns at most one open connection to fts.db. recreate closes that connection, deletes the file
 * and reopens it with an empty fts4 table of chat_id and content, and close releases the
 * connection.
 */
package fts

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The full-text search index of the chat messages, in its own database (fts.db). */
class FtsHelper(private val context: Context) {
    private var database: SQLiteDatabase? = null

    /**
     * Runs on the IO dispatcher because the delete and create touch disk. close runs first so that
     * no open handle is left on the deleted file.
     */
    suspend fun recreate() = withContext(Dispatchers.IO) {
        close()
        context.deleteDatabase(NAME)
        database = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(NAME), null).apply {
            execSQL("CREATE VIRTUAL TABLE message_fts USING fts4(chat_id, content)")
        }
    }

    fun close() {
        database?.close()
        database = null
    }

    companion object {
        const val NAME = "fts.db"
    }
}
