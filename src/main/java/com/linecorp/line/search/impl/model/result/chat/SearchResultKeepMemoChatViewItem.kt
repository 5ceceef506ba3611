/*
 * A search hit from a keep memo chat, always marked as the user's own message.
 */
package com.linecorp.line.search.impl.model.result.chat

import com.linecorp.line.search.api.model.result.chat.SearchResultChatViewItem

class SearchResultKeepMemoChatViewItem(chatId: String, messageId: Long, name: String, text: String) :
    SearchResultChatViewItem(chatId, messageId, name, text, true)
