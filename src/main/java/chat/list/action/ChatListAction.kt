package chat.list.action

import jp.quatenex.line.androib.R

sealed class ChatListAction {
    abstract val messageResId: Int
    abstract val messageContentArgument: String?

    data class SimpleText(
        override val messageResId: Int,
        override val messageContentArgument: String? = null
    ) : ChatListAction()

    /**
     * This always has a null content argument and the Total action.
     */
    data class MoveToChatList(
        override val chatId: String,
        override val messageResId: Int,
        val otherUserMid: String?,
        val shouldShowMultiProfileSelectionDialogAfterDismiss: Boolean
    ) : ChatListAction(), ChatActionItem {
        override val messageContentArgument: String?
            get() = null
        override val action: ChatActionItem.ChatAction = ChatActionItem.ChatAction.Total
    }

    data class BlockedDeleteChatroom(
        override val chatId: String,
        override val messageResId: Int,
        override val messageContentArgument: String?,
        val textActionResId: Int = R.string.line_chats_snackbarbutton_deletechat,
        val isForPremiumBlock: Boolean,
        val isFromMessageRequestBox: Boolean
    ) : ChatListAction(), ChatActionItem {
        /**
         * The text action shows textActionResId.
         */
        override val action: ChatActionItem.ChatAction = ChatActionItem.ChatAction.TextAction(textActionResId)
    }

    interface ChatActionItem {
        val chatId: String
        val action: ChatAction

        /**
         * Because this is sealed, a when over ChatAction is exhaustive with just Total and
         * TextAction.
         */
        sealed class ChatAction {
            data object Total : ChatAction()
            data class TextAction(
                val textResId: Int = R.string.line_chats_snackbarbutton_deletechat
            ) : ChatAction()
        }
    }
}
