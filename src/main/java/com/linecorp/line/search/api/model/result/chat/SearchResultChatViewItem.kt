package com.linecorp.line.search.api.model.result.chat

/** A message found by the chat search. */
open class SearchResultChatViewItem(
    val chatId: String,
    val messageId: Long,
    val name: String,
    val text: String,
    val isOwnMessage: Boolean
)
