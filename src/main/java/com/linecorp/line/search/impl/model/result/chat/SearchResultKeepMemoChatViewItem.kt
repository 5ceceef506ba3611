package com.linecorp.line.search.impl.model.result.chat

import com.linecorp.line.search.api.model.result.chat.SearchResultChatViewItem

/** A message found in the user's Keep memo chat. */
class SearchResultKeepMemoChatViewItem(chatId: String, messageId: Long, name: String, text: String) :
    SearchResultChatViewItem(chatId, messageId, name, text, true)
