/*
 * Runs the message search again on each change of the query box and lists one row per hit. Tapping
 * a row returns the chat id and the query to the caller and closes the activity. Long-pressing
 * shows the item built by SearchResultChatItemBuilder, which is given this activity, the
 * SearchCallback whose methods handle the item's actions. Deleting a message runs the search
 * again, so the list matches the server.
 */
package com.linecorp.line.search.impl

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.doAfterTextChanged
import app.search.chat.SearchCallback
import app.search.chat.SearchResultChatItemBuilder
import chatserver.ChatServer
import com.linecorp.line.search.api.model.result.chat.SearchResultChatViewItem
import com.linecorp.line.search.impl.model.result.chat.SearchResultKeepMemoChatViewItem
import component.getComponent
import jp.quatenex.line.androib.R
import jp.quatenex.line.androib.activity.chathistory.ChatHistoryActivity
import jp.quatenex.line.androib.activity.chatlist.ChatListActivity

/** Searches the messages of the user's chats. */
class ChatSearchActivity : AppCompatActivity(), SearchCallback {
    private lateinit var server: ChatServer
    private lateinit var query: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.chat_search)
        server = getComponent(ChatServer.KEY)
        query = findViewById(R.id.chat_search_query)!!
        query.doAfterTextChanged { showResults() }
    }

    private fun showResults() {
        val list = findViewById<LinearLayout>(R.id.chat_search_results)!!
        list.removeAllViews()
        // Because the list is cleared first, a blank query leaves an empty list instead of stale
        // results.
        if (query.text.isBlank()) return
        val builder = SearchResultChatItemBuilder(this, this)
        for (message in server.search(query.text.toString())) {
            // Hits whose chat can no longer be found are skipped.
            val chat = server.chat(message.chatId) ?: continue
            // Keep memo chats use their own item type, which always counts the message as the
            // user's own.
            val item = if (chat.isKeepMemo) SearchResultKeepMemoChatViewItem(chat.id, message.id, chat.name, message.text)
                       else SearchResultChatViewItem(chat.id, message.id, chat.name, message.text, message.fromMe)
            list.addView(TextView(this).apply {
                text = getString(R.string.search_chat_result, chat.name, message.text)
                setOnLongClickListener { builder.build(item).show(); true }
                setOnClickListener {
                    // The query is read again at the moment of the tap, so the result carries the
                    // text typed then.
                    setResult(RESULT_OK, Intent().putExtra(ChatHistoryActivity.EXTRA_CHAT_ID, chat.id).putExtra(ChatListActivity.EXTRA_KEYWORD, query.text.toString()))
                    finish()
                }
            })
        }
    }

    private fun send(item: SearchResultChatViewItem, packageName: String?) {
        // A package name limits the share to that app; null leaves any app that handles plain text
        // free to receive it.
        startActivity(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, item.text).setPackage(packageName))
    }

    /**
     * Forwarding goes to this app's own package.
     */
    override fun onForward(item: SearchResultChatViewItem) = send(item, packageName)

    override fun onShare(item: SearchResultChatViewItem) = send(item, null)

    override fun onCopy(item: SearchResultChatViewItem) {
        getSystemService(ClipboardManager::class.java)!!.setPrimaryClip(ClipData.newPlainText(null, item.text))
    }

    override fun onDelete(item: SearchResultChatViewItem) {
        server.deleteMessage(item.chatId, item.messageId)
        showResults()
    }

    override fun onPin(item: SearchResultChatViewItem) {
        // A message that can no longer be found is ignored.
        server.message(item.chatId, item.messageId)?.pinned = true
    }

    override fun onReport(item: SearchResultChatViewItem) {
        server.message(item.chatId, item.messageId)?.reported = true
        Toast.makeText(this, R.string.search_chat_reported, Toast.LENGTH_SHORT).show()
    }
}
