package chat.history;

import et8.m0_2;

import kotlin.coroutines.Continuation;

/**
 * Coroutine body of MessageDataManager.isNotificationEnabled.
 */
@qp8.f_2(c = "jp.quatenex.line.androib.chathistory.MessageDataManager$isNotificationEnabled$2", f = "MessageDataManager.kt", l = {}, m = "invokeSuspend", v = 2)
public final class NotificationEnabledSuspend extends qp8.k_2 implements aq8.p_2 {
    public final String chatId;
    public final MessageDataManager messageDataManager;

    public NotificationEnabledSuspend(MessageDataManager messageDataManager, String str, Continuation<? super NotificationEnabledSuspend> continuation) {
        this.messageDataManager = messageDataManager;
        this.chatId = str;
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<ip8.i0_2> create(Object obj, Continuation<?> continuation) {
        return (Continuation<ip8.i0_2>) (Continuation) new NotificationEnabledSuspend(this.messageDataManager, this.chatId, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NotificationEnabledSuspend) (Object) create((m0_2) obj, (Continuation) obj2)).invokeSuspend(ip8.i0_2.a);
    }

    // This calls the one-argument isNotificationEnabled on the manager and returns its value
    // unchanged. The coroutine only runs that call in whatever context it is launched in.
    @Override
    public final Object invokeSuspend(Object result) {
        pp8.a_2 coroutineSingletons = pp8.a_2.COROUTINE_SUSPENDED;
        ip8.r_2.b(result);
        return this.messageDataManager.isNotificationEnabled(this.chatId);
    }
}
