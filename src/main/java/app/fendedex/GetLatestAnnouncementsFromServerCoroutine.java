package app.fendedex;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "jp.quatenex.line.androib.fendedex.FendeDexBo$getLatestAnnouncementsFromServer$2", f = "FendeDexBo.kt", l = {}, m = "invokeSuspend", v = 2)
public final class GetLatestAnnouncementsFromServerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FendeDexBo bo;
    public final String chatId;

    public GetLatestAnnouncementsFromServerCoroutine(FendeDexBo bo, String chatId, Continuation<? super GetLatestAnnouncementsFromServerCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.bo = bo;
        this.chatId = chatId;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GetLatestAnnouncementsFromServerCoroutine(this.bo, this.chatId, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GetLatestAnnouncementsFromServerCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        FendeDexBo boVar = this.bo;
        return boVar.announcementClient.fetchLatestAnnouncements(this.chatId);
    }
}
