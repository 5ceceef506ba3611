package app.fendedex;

import android.database.sqlite.SQLiteDatabase;

import announcementdb.FendeDexDao;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "jp.quatenex.line.androib.fendedex.FendeDexBo$deleteAnAnnouncement$2", f = "FendeDexBo.kt", l = {}, m = "invokeSuspend", v = 2)
public final class DeleteAnAnnouncementCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FendeDexBo bo;
    public final String chatId;
    public final long announcementId;

    public DeleteAnAnnouncementCoroutine(FendeDexBo bo, String chatId, long announcementId, Continuation<? super DeleteAnAnnouncementCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.bo = bo;
        this.chatId = chatId;
        this.announcementId = announcementId;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        FendeDexBo fendeDexBo = this.bo;
        String str = this.chatId;
        long j = this.announcementId;
        // Each create builds a fresh instance with the same bo, chat id and announcement id, so
        // every run gets its own continuation.
        return (Continuation<Unit>) (Continuation) new DeleteAnAnnouncementCoroutine(fendeDexBo, str, j, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeleteAnAnnouncementCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        SQLiteDatabase database = this.bo.getDatabase();
        String str = this.chatId;
        // Both ids are passed on, so the delete is scoped to this chat as well as to the
        // announcement id.
        FendeDexDao.deleteAnnouncement(database, str, this.announcementId);
        return Unit.INSTANCE;
    }
}
