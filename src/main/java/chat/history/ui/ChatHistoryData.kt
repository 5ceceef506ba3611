/*
 * Holds a chat id together with an optional query string.
 */
package chat.history.ui

data class ChatHistoryData(val chatId: String, val query: String?)
