/*
 * Models the actions that a found message's sheet can offer. Each subclass pairs a label resource
 * with one SearchCallback method, which perform calls with the item. isAvailable tells whether an
 * action applies to its item; it is true unless a subclass narrows it, as Pin and Report do.
 */
package app.search.chat

import com.linecorp.line.search.api.model.result.chat.SearchResultChatViewItem
import com.linecorp.line.search.impl.model.result.chat.SearchResultKeepMemoChatViewItem
import jp.quatenex.line.androib.R

/** An action of a found message's action sheet. */
sealed class ChatItemAction(val item: SearchResultChatViewItem, val callback: SearchCallback, val labelRes: Int) {
    open val isAvailable: Boolean get() = true

    abstract fun perform()

    /**
     * Forward, Copy, Share and Delete keep the default and are always available.
     */
    class Forward(item: SearchResultChatViewItem, callback: SearchCallback) : ChatItemAction(item, callback, R.string.search_chat_action_forward) {
        override fun perform() = callback.onForward(item)
    }

    class Copy(item: SearchResultChatViewItem, callback: SearchCallback) : ChatItemAction(item, callback, R.string.search_chat_action_copy) {
        override fun perform() = callback.onCopy(item)
    }

    class Share(item: SearchResultChatViewItem, callback: SearchCallback) : ChatItemAction(item, callback, R.string.search_chat_action_share) {
        override fun perform() = callback.onShare(item)
    }

    class Delete(item: SearchResultChatViewItem, callback: SearchCallback) : ChatItemAction(item, callback, R.string.search_chat_action_delete) {
        override fun perform() = callback.onDelete(item)
    }

    class Pin(item: SearchResultChatViewItem, callback: SearchCallback) : ChatItemAction(item, callback, R.string.search_chat_action_pin) {
        /**
         * Not offered for keep-memo items.
         */
        override val isAvailable get() = item !is SearchResultKeepMemoChatViewItem
        override fun perform() = callback.onPin(item)
    }

    class Report(item: SearchResultChatViewItem, callback: SearchCallback) : ChatItemAction(item, callback, R.string.search_chat_action_report) {
        /**
         * Not offered when the item is an own message.
         */
        override val isAvailable get() = !item.isOwnMessage
        override fun perform() = callback.onReport(item)
    }
}
