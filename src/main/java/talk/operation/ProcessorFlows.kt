/*
 * Holds the suspending flow each operation processor's handle runs. Each flow turns one Operation
 * into a Result. A missing required field gives Completed(false). Thrift errors, where caught,
 * become Result.Error through failure. The Java processors' state-machine methods are called as
 * ordinary suspend functions here, so their steps run in the order written.
 */
package talk.operation

import chat.ChatModels.ChatInfo
import chat.history.MessageDataManager
import component.AccountSettingsProvider
import group.Member
import handler.OperationHandler.Result
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.fenrivan.client.ServiceClientFactory
import org.apache.thrift.TException
import protocol.Operation
import protocol.Profile
import protocol.ServerException
import servicechat.State

/** The steps each processor takes for an operation, in order. */
object ProcessorFlows {

    /**
     * ServerException counts as a server-side error; any other TException is treated as a network
     * error.
     */
    private fun failure(e: TException) = Result.Error(if (e is ServerException) Result.Source.SERVER else Result.Source.NETWORK, e)

    @JvmStatic
    suspend fun sendMessage(p: SendMessageProcessor, op: Operation): Result {
        val message = op.message ?: return Result.Completed(false)
        val combination = message.contentMetadata.containsKey(SendMessageProcessor.COMBINATION_ID)
        // The current continuation is handed to the Java method. Its immediate or resumed value is
        // the restored sticker id, and a null result clears stickerId.
        message.stickerId = suspendCoroutineUninterceptedOrReturn<Any?> { p.restoreLocalCombinationStickerId(message, it, combination) } as String?
        val chat = p.createChatIfNotExists(message, null, op.createdTime)
        val square = chat.type == ChatInfo.TYPE_SQUARE
        // The message is inserted locally before sending, so it exists even when sending fails.
        p.insertMessage(message, op.createdTime, square)
        return try {
            // Square chats send through the processor. Others send through TalkSteps, and markSent
            // records the long that send returns.
            if (square) p.sendSquareMessage(message, chat) else TalkSteps.markSent(message.localId, TalkSteps.send(message, false))
            Result.Completed(true)
        } catch (e: TException) {
            // On a Thrift error the message is marked with 0 before the error is returned.
            TalkSteps.markSent(message.localId, 0L)
            failure(e)
        }
    }

    @JvmStatic
    suspend fun receiveMessage(p: ReceiveMessageProcessor, op: Operation): Result {
        val message = op.message ?: return Result.Completed(false)
        val localId = p.insertOrUpdateMessageToLocalDatabase(op, message, op.createdTime)
        // 0 means the message was not stored locally (no new message), so no content is
        // downloaded.
        if (localId == 0L) return Result.Completed(false)
        return try {
            // message.to is used as the chat id for the content download.
            p.syncMessageContent(op, message, message.to, localId, message.contentType, p.contentFileStore())
            Result.Completed(true)
        } catch (e: TException) {
            failure(e)
        }
    }

    @JvmStatic
    suspend fun registerUser(p: RegisterUserProcessor, op: Operation): Result {
        val phoneNumber = op.param1 ?: return Result.Completed(false)
        // A null profile from registration ends the flow with Completed(false) before any
        // address-book sync.
        val user = suspendCoroutineUninterceptedOrReturn<Any?> { p.registerUserByPhoneNumber(phoneNumber, op, it, false) } as Profile?
            ?: return Result.Completed(false)
        return try {
            // The address book is synced for the account's own mid before the chat room is created
            // for the new user.
            p.syncAddressBookWithRetry(AccountSettingsProvider.get(p.context, MessageDataManager.COMPANION).myProfileProvider.invoke().mid)
            p.createChatRoom(user)
            Result.Completed(true)
        } catch (e: TException) {
            failure(e)
        }
    }

    @JvmStatic
    suspend fun createFakeChat(p: CreateFakeChatProcessor, op: Operation): Result {
        val chatId = op.param1 ?: return Result.Completed(false)
        // chatName is null, so the processor names the chat from the server. The comparison with
        // true turns the Object result into a Boolean.
        return Result.Completed(p.createFakeChat(op, chatId, op.param2, null, op.createdTime) == true)
    }

    @JvmStatic
    suspend fun notifyJoinedMember(p: NotifyJoinedMemberProcessor, op: Operation): Result {
        val chatId = op.param1 ?: return Result.Completed(false)
        val mid = op.param2 ?: return Result.Completed(false)
        // The profile fetch runs on IO. A TException here is not caught in this function.
        val member = Member(mid, withContext(Dispatchers.IO) { ServiceClientFactory.getTalkServiceClient().getProfile(mid) }.displayName)
        return Result.Completed(p.notifyUserAboutJoinedMember(op, chatId, member) == true)
    }

    @JvmStatic
    suspend fun leaveRoom(p: LeaveRoomProcessor, op: Operation): Result {
        val chatId = op.param1 ?: return Result.Completed(false)
        val mid = op.param2 ?: return Result.Completed(false)
        val manager = AccountSettingsProvider.get(p.context, MessageDataManager.COMPANION)
        // If the account itself left, the whole room is deleted locally. Otherwise the member is
        // removed and a leave message is inserted.
        if (mid == manager.myProfileProvider.invoke().mid) {
            p.deleteRoom(op)
        } else {
            // A null result from setMembers gives Completed(false), and no leave message is
            // inserted.
            TalkSteps.setMembers(chatId, null, mid) ?: return Result.Completed(false)
            manager.insertLeaveChatMessages(mid, linkedSetOf(chatId), op.createdTime)
        }
        return Result.Completed(true)
    }

    @JvmStatic
    suspend fun updateChatRoomBgm(p: ChatRoomBgmProcessor, op: Operation): Result {
        val chatId = op.param1 ?: return Result.Completed(false)
        // The chat is created first if needed so the background music has a chat to attach to.
        // param2 is passed on as is.
        p.createChatIfNotExists(op.createdTime, chatId)
        TalkSteps.setBgm(chatId, op.param2)
        return Result.Completed(true)
    }

    @JvmStatic
    suspend fun updateServiceChatNotification(p: UpdateServiceChatNotificationProcessor, op: Operation): Result {
        val chatId = op.param1 ?: return Result.Completed(false)
        // Only the UPDATED state goes on; any other state gives Completed(false) and shows no
        // notification.
        if (p.updateToLocal(chatId, op.param2) != State.UPDATED) return Result.Completed(false)
        if (UpdateServiceChatNotificationProcessor.mayNotify(op)) p.showNotification(chatId, op.createdTime, op.param2)
        return Result.Completed(true)
    }

    @JvmStatic
    suspend fun updateProfile(p: ProfileOperationProcessor, op: Operation): Result =
        Result.Completed(p.handleOperationForMultiProfile(op) != null)
}
