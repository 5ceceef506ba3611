/*
 * Receives the actions of ChatItemAction: each of its six methods is called by one subclass's
 * perform with the found message.
 */
package app.search.chat

import com.linecorp.line.search.api.model.result.chat.SearchResultChatViewItem

interface SearchCallback {
    fun onForward(item: SearchResultChatViewItem)
    fun onCopy(item: SearchResultChatViewItem)
    fun onShare(item: SearchResultChatViewItem)
    fun onDelete(item: SearchResultChatViewItem)
    fun onPin(item: SearchResultChatViewItem)
    fun onReport(item: SearchResultChatViewItem)
}
