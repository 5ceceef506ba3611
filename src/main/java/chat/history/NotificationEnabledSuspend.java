package chat.history;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

/**
 * Coroutine body of MessageDataManager.isNotificationEnabled.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "jp.quatenex.line.androib.chathistory.MessageDataManager$isNotificationEnabled$2", f = "MessageDataManager.kt", l = {}, m = "invokeSuspend", v = 2)
public final class NotificationEnabledSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String chatId;
    public final MessageDataManager messageDataManager;

    public NotificationEnabledSuspend(MessageDataManager messageDataManager, String str, Continuation<? super NotificationEnabledSuspend> continuation) {
        super(2, (Continuation) continuation);
        this.messageDataManager = messageDataManager;
        this.chatId = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new NotificationEnabledSuspend(this.messageDataManager, this.chatId, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NotificationEnabledSuspend) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // This calls the one-argument isNotificationEnabled on the manager and returns its value
    // unchanged. The coroutine only runs that call in whatever context it is launched in.
    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        return this.messageDataManager.isNotificationEnabled(this.chatId);
    }
}
