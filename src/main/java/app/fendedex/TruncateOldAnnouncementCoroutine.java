package app.fendedex;

import android.database.sqlite.SQLiteDatabase;

import announcementdb.FendeDexDao;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "jp.quatenex.line.androib.fendedex.FendeDexBo$truncateOldAnnouncement$2", f = "FendeDexBo.kt", l = {}, m = "invokeSuspend", v = 2)
public final class TruncateOldAnnouncementCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FendeDexBo bo;
    public final String chatId;

    public TruncateOldAnnouncementCoroutine(FendeDexBo bo, String chatId, Continuation<? super TruncateOldAnnouncementCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.bo = bo;
        this.chatId = chatId;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new TruncateOldAnnouncementCoroutine(this.bo, this.chatId, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TruncateOldAnnouncementCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        FendeDexBo boVar = this.bo;
        SQLiteDatabase database = boVar.getDatabase();
        String str = this.chatId;
        ArrayList list = FendeDexDao.getAnnouncements(database, str);
        // Truncation only happens once there are at least five entries, cut at the fifth one
        if (list.size() < 5) {
            list = null;
        }
        if (list != null) {
            // The size check guarantees index 4 exists. With seven entries, for example, the
            // cutoff is the fifth entry's announcementSeq.
            FendeDexDao.truncateOld(boVar.getDatabase(), str, ((FendeDex) list.get(4)).announcementSeq);
            return Unit.INSTANCE;
        }
        return null;
    }
}
