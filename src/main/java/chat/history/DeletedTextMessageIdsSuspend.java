package chat.history;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;

import kotlin.coroutines.Continuation;

import messagedb.ColumnMappers;
import messagedb.MessageQueries;

/**
 * Coroutine body of MessageDataManager.getDeletedTextMessageIds: returns the given ids minus the ids the query finds.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "jp.quatenex.line.androib.chathistory.MessageDataManager$getDeletedTextMessageIds$2", f = "MessageDataManager.kt", l = {}, m = "invokeSuspend", v = 2)
public final class DeletedTextMessageIdsSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessageDataManager messageDataManager;
    public final List<Long> messageIds;

    // The same list is used both for the query and as the base of the result, so it must not
    // change while the coroutine runs.
    public DeletedTextMessageIdsSuspend(MessageDataManager messageDataManager, List<Long> list, Continuation<? super DeletedTextMessageIdsSuspend> continuation) {
        super(2, (Continuation) continuation);
        this.messageDataManager = messageDataManager;
        this.messageIds = list;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DeletedTextMessageIdsSuspend(this.messageDataManager, this.messageIds, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeletedTextMessageIdsSuspend) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        MessageDataManager messageDataManager = this.messageDataManager;
        List<Long> list = this.messageIds;
        // Both sides of the result come from the same list, so they see the same ids. An empty
        // list still runs the query.
        return kotlin.collections.CollectionsKt.minus((Iterable) list, (Iterable) messageDataManager.messageStore.queryList(new MessageQueries.DeletedTextMessageIds(list), ColumnMappers.LongColumn.INSTANCE));
    }
}
