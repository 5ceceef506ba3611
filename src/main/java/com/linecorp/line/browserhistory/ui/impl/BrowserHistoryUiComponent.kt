/*
 * An SQLite helper holding one history row per URL: visits insert or replace, find does an escaped
 * substring search on title and URL, newest first with limit and offset, and rows can be removed
 * singly or all at once.
 */
package com.linecorp.line.browserhistory.ui.impl

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import component.ComponentFactory
import jp.quatenex.line.androib.util.CursorSequences

/** One page the in-app browser opened. */
data class HistoryItem(val url: String, val title: String, val visitedAt: Long)

class BrowserHistoryUiComponent private constructor(context: Context) :
    SQLiteOpenHelper(context, "browser_history.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE history (url TEXT PRIMARY KEY, title TEXT NOT NULL, visited_at INTEGER NOT NULL)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit

    fun addVisit(url: String, title: String, visitedAt: Long) {
        val values = ContentValues().apply {
            put("url", url)
            put("title", title)
            put("visited_at", visitedAt)
        }
        // URL is the primary key, so CONFLICT_REPLACE turns a revisit into an update of its title
        // and visit time.
        writableDatabase.insertWithOnConflict("history", null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    fun find(query: String, offset: Int, limit: Int): List<HistoryItem> {
        // Backslash is escaped first so the escapes added for % and _ aren't doubled: 50%_off
        // becomes %50\%\_off%, matching those characters literally; an empty query becomes %%,
        // which matches every row.
        val pattern = "%" + query.replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_") + "%"
        // Columns come back in SELECT order, matching HistoryItem's url, title and visitedAt.
        return CursorSequences.map(readableDatabase.rawQuery(
            "SELECT url, title, visited_at FROM history WHERE title LIKE ? ESCAPE '\\' OR url LIKE ? ESCAPE '\\' " +
                "ORDER BY visited_at DESC LIMIT ? OFFSET ?",
            arrayOf(pattern, pattern, limit.toString(), offset.toString()),
        )) { cursor -> HistoryItem(cursor.getString(0), cursor.getString(1), cursor.getLong(2)) }.toList()
    }

    fun remove(url: String) {
        writableDatabase.delete("history", "url = ?", arrayOf(url))
    }

    fun clear() {
        writableDatabase.delete("history", null, null)
    }

    /**
     * With the constructor private, KEY's create is the only way to build the helper.
     */
    companion object {
        @JvmField
        val KEY: ComponentFactory<BrowserHistoryUiComponent> = object : ComponentFactory<BrowserHistoryUiComponent>() {
            override fun create(context: Context) = BrowserHistoryUiComponent(context)
        }
    }
}
