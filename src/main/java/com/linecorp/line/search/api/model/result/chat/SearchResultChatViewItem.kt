/*
 * One found message, keyed by chat id and message id; open for subclasses.
 */
package com.linecorp.line.search.api.model.result.chat

open class SearchResultChatViewItem(
    val chatId: String,
    val messageId: Long,
    val name: String,
    val text: String,
    val isOwnMessage: Boolean
)
