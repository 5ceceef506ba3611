package app.fendedex;

import announcementdb.FendeDexDao;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "jp.quatenex.line.androib.fendedex.FendeDexBo$removeAnnouncement$2", f = "FendeDexBo.kt", l = {}, m = "invokeSuspend", v = 2)
public final class RemoveAnnouncementCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FendeDexBo bo;
    public final String chatId;
    public final long announcementId;

    public RemoveAnnouncementCoroutine(FendeDexBo bo, String chatId, long announcementId, Continuation<? super RemoveAnnouncementCoroutine> continuation) {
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
        return (Continuation<Unit>) (Continuation) new RemoveAnnouncementCoroutine(fendeDexBo, str, j, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RemoveAnnouncementCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        long j = this.announcementId;
        String str = this.chatId;
        FendeDexBo fendeDexBo = this.bo;
        try {
            // Lets the checked exception be caught even if the call does not declare it
            if (false) {
                throw (org.apache.thrift.TException) null;
            }
            fendeDexBo.announcementClient.removeAnnouncement(j, str);
        } catch (org.apache.thrift.TException e) {
            // The server error is handed back as the result; the local copy stays
            return e;
        }
        // This runs only after the server call returned normally. That way a server failure never
        // removes an entry locally that the server still holds.
        FendeDexDao.deleteAnnouncement(fendeDexBo.getDatabase(), str, j);
        return null;
    }
}
