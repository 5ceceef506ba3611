/*
 * Counts the rows of the main database's chat table and saves the number in ChatCountStore. As a
 * suspend lambda of two arguments, invoke makes a fresh copy through create, bound to the same
 * store, and runs its invokeSuspend straight away. The body never suspends, so the whole count is
 * done within that one call.
 */
package chatcount;

import android.database.DatabaseUtils;

import database.DatabaseProvider;
import database.DatabaseType;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Counts the chats of the main database into the store. */
public final class ChatCountCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatCountStore store;

    public ChatCountCoroutine(ChatCountStore store, Continuation<? super ChatCountCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.store = store;
    }

    @Override
    public final Continuation<Unit> create(Object receiver, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ChatCountCoroutine(store, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((ChatCountCoroutine) (Object) create(receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The long row count from DatabaseUtils is narrowed to int before it is saved.
        store.setCount((int) DatabaseUtils.queryNumEntries(DatabaseProvider.get(DatabaseType.MAIN), "chat"));
        return Unit.INSTANCE;
    }
}
