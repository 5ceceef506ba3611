package app.fendedex;

import android.database.sqlite.SQLiteDatabase;

import announcementdb.FendeDexContract;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "jp.quatenex.line.androib.fendedex.FendeDexBo$deleteAllAnnouncementIn$2", f = "FendeDexBo.kt", l = {}, m = "invokeSuspend", v = 2)
public final class DeleteAllAnnouncementsInChatCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FendeDexBo bo;
    public final String chatId;

    public DeleteAllAnnouncementsInChatCoroutine(FendeDexBo bo, String chatId, Continuation<? super DeleteAllAnnouncementsInChatCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.bo = bo;
        this.chatId = chatId;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DeleteAllAnnouncementsInChatCoroutine(this.bo, this.chatId, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeleteAllAnnouncementsInChatCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure handed in as the resume value is rethrown here, so the delete is skipped.
        kotlin.ResultKt.throwOnFailure(obj);
        SQLiteDatabase database = this.bo.getDatabase();
        String[] ss = new String[1];
        ss[0] = this.chatId;
        // The chat id goes in as a bound argument, not as part of the SQL text. If no row matches,
        // nothing is deleted and no error is raised.
        database.delete(FendeDexContract.TABLE.name, FendeDexContract.CHAT_ID.name.concat(" = ?"), ss);
        return Unit.INSTANCE;
    }
}
