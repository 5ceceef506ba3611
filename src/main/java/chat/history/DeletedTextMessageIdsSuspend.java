package chat.history;

import et8.m0_2;

import java.util.List;

import kotlin.coroutines.Continuation;

import messagedb.ColumnMappers;
import messagedb.MessageQueries;

/**
 * Coroutine body of MessageDataManager.getDeletedTextMessageIds: returns the given ids minus the ids the query finds.
 */
@qp8.f_2(c = "jp.quatenex.line.androib.chathistory.MessageDataManager$getDeletedTextMessageIds$2", f = "MessageDataManager.kt", l = {}, m = "invokeSuspend", v = 2)
public final class DeletedTextMessageIdsSuspend extends qp8.k_2 implements aq8.p_2 {
    public final MessageDataManager messageDataManager;
    public final List<Long> messageIds;

    // The same list is used both for the query and as the base of the result, so it must not
    // change while the coroutine runs.
    public DeletedTextMessageIdsSuspend(MessageDataManager messageDataManager, List<Long> list, Continuation<? super DeletedTextMessageIdsSuspend> continuation) {
        this.messageDataManager = messageDataManager;
        this.messageIds = list;
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<ip8.i0_2> create(Object obj, Continuation<?> continuation) {
        return (Continuation<ip8.i0_2>) (Continuation) new DeletedTextMessageIdsSuspend(this.messageDataManager, this.messageIds, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeletedTextMessageIdsSuspend) (Object) create((m0_2) obj, (Continuation) obj2)).invokeSuspend(ip8.i0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        pp8.a_2 coroutineSingletons = pp8.a_2.COROUTINE_SUSPENDED;
        ip8.r_2.b(result);
        MessageDataManager messageDataManager = this.messageDataManager;
        List<Long> list = this.messageIds;
        // Both sides of the result come from the same list, so they see the same ids. An empty
        // list still runs the query.
        return jp8.d0_2.q0((Iterable) list, (Iterable) messageDataManager.messageStore.queryList(new MessageQueries.DeletedTextMessageIds(list), ColumnMappers.LongColumn.INSTANCE));
    }
}
