package chat.history.ui

/** What the chat room was opened with. */
data class ChatHistoryData(val chatId: String, val query: String?)
