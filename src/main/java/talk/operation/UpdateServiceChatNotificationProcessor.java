/*
 * Handles UPDATE_SERVICE_CHAT_NOTIFICATION_TEXT operations, and handle passes each one to
 * ProcessorFlows.updateServiceChatNotification. updateToLocal writes the new text into the chat
 * row through TalkSteps.setNotificationText and returns whether it changed. showNotification loads
 * the chat and, when notifications are enabled for it, posts a service-chat notification titled
 * with the chat's name that opens its history when tapped. mayNotify checks the operation's
 * notification policy. Both suspending methods keep state in their own continuation and reuse it
 * on resumption, which label's sign bit marks.
 */
package talk.operation;

import android.app.PendingIntent;
import android.content.Context;

import handler.HandlerContext;
import handler.NotificationPolicy;
import handler.OperationHandler;

import jp.quatenex.line.androib.LineApplication;
import jp.quatenex.line.androib.activity.chathistory.ChatHistoryActivity;
import jp.quatenex.line.androib.model.ChatData;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import notification.NotificationBuilder;
import notification.NotificationChannels;
import notification.NotificationId;

import protocol.Operation;
import protocol.OperationType;

import servicechat.State;

/** An official account's chat has a new notification text (UPDATE_SERVICE_CHAT_NOTIFICATION_TEXT, param1 the chat, param2 the text). */
public final class UpdateServiceChatNotificationProcessor extends OperationHandler {
    public static final Companion companion = new Companion();

    public final Context context;

    public UpdateServiceChatNotificationProcessor(Context context) {
        super(OperationType.UPDATE_SERVICE_CHAT_NOTIFICATION_TEXT);
        this.context = context;
    }

    @Override
    public Object handle(HandlerContext ctx, Operation operation, Continuation<? super OperationHandler.Result> continuation) {
        return ProcessorFlows.updateServiceChatNotification(this, operation, continuation);
    }

    public final Object showNotification(String chatId, long timestamp, String text, Continuation<Object> continuation) {
        ShowNotificationContinuation c;
        if (continuation instanceof ShowNotificationContinuation && (((ShowNotificationContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            c = (ShowNotificationContinuation) continuation;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new ShowNotificationContinuation(this, (ContinuationImpl) continuation);
        }
        Object result = c.result;
        switch (c.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                c.state = companion;
                c.timestamp = timestamp;
                // The text is kept in the continuation so it survives the suspension, and it
                // becomes the notification body.
                c.title = text;
                c.label = 1;
                result = TalkSteps.loadChatData(chatId, c);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
            case 1:
                ResultKt.throwOnFailure(result);
                ChatData chat = (ChatData) result;
                // Returns FALSE for an unknown chat or one with notifications off; nothing is
                // posted then.
                if (chat == null || !chat.isNotificationEnabled()) {
                    return Boolean.FALSE;
                }
                NotificationBuilder builder = new NotificationBuilder(context, NotificationChannels.ChannelType.SERVICE_CHAT);
                builder.title = chat.getName();
                builder.text = c.title;
                // Every service chat uses the same request code, the SERVICE_CHAT primary id. With
                // FLAG_UPDATE_CURRENT, a matching PendingIntent that already exists takes on the
                // new intent's extras instead of keeping the old ones.
                builder.contentIntent = PendingIntent.getActivity(context, NotificationId.SERVICE_CHAT.getPrimaryId(),
                    ChatHistoryActivity.newIntent(context, chat.getChatId(), null), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                ((LineApplication) context.getApplicationContext()).notificationHelper
                    .postNotification(chat.getChatId(), NotificationId.SERVICE_CHAT.getPrimaryId(), -1, builder, true);
                // TRUE means a notification was posted.
                return Boolean.TRUE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    public final Object updateToLocal(String chatId, String text, Continuation<? super State> continuation) {
        UpdateToLocalContinuation c;
        if (continuation instanceof UpdateToLocalContinuation && (((UpdateToLocalContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            c = (UpdateToLocalContinuation) continuation;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new UpdateToLocalContinuation(this, (ContinuationImpl) continuation);
        }
        Object result = c.result;
        switch (c.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                c.text = text;
                c.label = 1;
                result = TalkSteps.setNotificationText(chatId, text, c);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
            case 1:
                ResultKt.throwOnFailure(result);
                c.state = (State) result;
                // UPDATED when the stored text changed, UNCHANGED when the chat is missing or
                // already had this text.
                return c.state;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /**
     * True for every policy except PREVENT_NOTIFICATION.
     */
    public static boolean mayNotify(Operation operation) {
        return OperationHandler.getPolicy(operation) != NotificationPolicy.PREVENT_NOTIFICATION;
    }

    public static final class Companion {
        Companion() {
        }
    }
}
