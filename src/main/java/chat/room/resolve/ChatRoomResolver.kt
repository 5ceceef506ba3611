package chat.room.resolve

import jp.quatenex.line.androib.model.ChatData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChatRoomResolver {

    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    suspend fun loadChatRoomState(
        context: ChatLoaderContext
    ): LoadChatResult {

        return try {
            // A null result from loadChatBlock returns Empty right away, without building Success.
            val pair = withContext(dispatcher) {
                loadChatBlock(context)
            } ?: return LoadChatResult.Empty

            val (chatData, memberList) = pair

            LoadChatResult.Success(
                memberList = memberList,
                chatData = chatData
            )
        } catch (e: Throwable) {
            if (e !is Exception) throw e
            LoadChatResult.Failure(e)
        }
    }

    companion object {

        fun resolveChatRoom(
            context: ChatLoaderContext,
            chatData: ChatData
        ): ChatRoomState {

            // A missing last message id is passed as -1; only the last returned record is used.
            val record = context.repository
                .getRecords(
                    chatData.getLastMessageId()?.toLong() ?: -1L,
                    context.ownerId,
                    chatData.getChatId()
                )
                .lastOrNull()

            // A record wins. With no record, a positive message count gives Pending, and zero or
            // fewer gives NotFound.
            return when {
                record != null -> ChatRoomState.Existing(record)
                chatData.getMessageCount() > 0 -> ChatRoomState.Pending(chatData.getChatId())
                else -> ChatRoomState.NotFound
            }
        }
    }
}
