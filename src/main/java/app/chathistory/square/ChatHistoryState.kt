/*
 * Models a square chat history screen as either loaded with content or closed. Content is a list
 * of loaded messages, a failed load, or a refresh that keeps the previous content.
 */
package app.chathistory.square

sealed class ChatHistoryState {
    open fun content(): ContentState? = null

    data class Success(val content: ContentState) : ChatHistoryState() {
        override fun content(): ContentState = content
    }

    object Closed : ChatHistoryState()
}

sealed class ContentState {
    data class Loaded(val messages: List<SquareMessage>) : ContentState()
    object Failed : ContentState()
    data class Refreshing(val previous: ContentState) : ContentState()
}

data class SquareMessage(val id: Long, val text: String)
