/*
 * Routes each operation to the handler registered for its type. The handlers are built once, when
 * the dispatcher is made, and dispatch suspends while a handler runs. The redirect handler
 * receives this dispatcher, so it can send operations back through it.
 */
package dispatch

import android.content.Context
import component.AccountSettingsProvider
import component.ComponentFactory
import handler.HandlerContext
import handler.OperationHandler
import profile.ServiceConstants
import protocol.Operation
import protocol.OperationType
import settings.SettingKey
import talk.operation.ChatRoomBgmProcessor
import talk.operation.CreateFakeChatProcessor
import talk.operation.ForceSyncNotificationHandler
import talk.operation.FriendRequestNotificationHandler
import talk.operation.LeaveRoomProcessor
import talk.operation.NotifyJoinedMemberProcessor
import talk.operation.ProfileOperationProcessor
import talk.operation.ReceiveMessageProcessor
import talk.operation.RedirectNotificationHandler
import talk.operation.RegisterUserIdHandler
import talk.operation.RegisterUserProcessor
import talk.operation.SendMessageProcessor
import talk.operation.UpdateServiceChatNotificationProcessor

/** Hands each operation to the handler of its type. */
class Dispatcher(private val context: Context) {
    /**
     * Keyed by each handler's own type. If two handlers report the same type, the one listed later
     * replaces the earlier one.
     */
    private val handlers = HashMap<OperationType, OperationHandler>()

    /**
     * Runs at construction, so every handler is built, and its settings components are looked up,
     * as soon as the dispatcher is created.
     */
    init {
        listOf(
            SendMessageProcessor(context),
            ReceiveMessageProcessor(context),
            RegisterUserProcessor(context),
            CreateFakeChatProcessor(context),
            NotifyJoinedMemberProcessor(context),
            LeaveRoomProcessor(context),
            ChatRoomBgmProcessor(),
            UpdateServiceChatNotificationProcessor(context),
            ProfileOperationProcessor(context),
            ForceSyncNotificationHandler(context),
            FriendRequestNotificationHandler(context),
            RedirectNotificationHandler(context, this, AccountSettingsProvider.get(context, SettingKey.FACTORY)),
            RegisterUserIdHandler(AccountSettingsProvider.get(context, ServiceConstants.PROFILE_SERVICE))
        ).forEach { handlers[it.type] = it }
    }

    /**
     * Each call wraps the stored context in a fresh HandlerContext. An operation whose type has no
     * handler goes nowhere and yields Completed(false).
     */
    suspend fun dispatch(operation: Operation): OperationHandler.Result =
        handlers[operation.type]?.handle(HandlerContext(context), operation) ?: OperationHandler.Result.Completed(false)

    companion object : ComponentFactory<Dispatcher>() {
        // Exposes the companion itself as a static field, so Java callers can pass Dispatcher.KEY
        // wherever a factory is needed.
        @JvmField
        val KEY: ComponentFactory<Dispatcher> = this

        override fun create(context: Context): Dispatcher = Dispatcher(context)
    }
}
