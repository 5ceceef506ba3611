package com.linecorp.line.search.api.model.result.chat

/** A message found by the chat search: its chat's name, its text and whether the user sent it. */
open class SearchResultChatViewItem(
    val chatId: String,
    val messageId: Long,
    val name: String,
    val text: String,
    val isOwnMessage: Boolean
)
