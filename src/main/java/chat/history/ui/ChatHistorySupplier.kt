package chat.history.ui

import jp.quatenex.line.androib.activity.chathistory.ChatHistoryActivity

class ChatHistorySupplier(
    val owner: Any, // ChatHistoryData for kind 0, ChatHistoryActivity otherwise
    val kind: Int
) : () -> Any? {

    /**
     * Kind 0 needs a ChatHistoryData owner and yields null when query is null. Any other kind
     * needs a ChatHistoryActivity, or the cast throws.
     */
    override fun invoke(): Any? = when (kind) {

        0 -> {
            (owner as ChatHistoryData).query
                ?.let { Regex(it) }
        }

        else -> {
            (owner as ChatHistoryActivity)
                .chatUiComponentProvider
                .provideComponent()
        }
    }
}
