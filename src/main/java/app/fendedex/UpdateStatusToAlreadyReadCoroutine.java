package app.fendedex;

import announcementdb.FendeDexDao;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "jp.quatenex.line.androib.fendedex.FendeDexBo$updateStatusToAlreadyRead$2", f = "FendeDexBo.kt", l = {}, m = "invokeSuspend", v = 2)
public final class UpdateStatusToAlreadyReadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArrayList announcements;
    public final FendeDexBo bo;

    public UpdateStatusToAlreadyReadCoroutine(ArrayList arrayList, FendeDexBo fendeDexBo, Continuation continuation) {
        super(2, continuation);
        this.announcements = arrayList;
        this.bo = fendeDexBo;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The same list reference is passed to the new instance. Changes the caller makes before
        // the run affect which entries get marked.
        return (Continuation<Unit>) (Continuation) new UpdateStatusToAlreadyReadCoroutine(this.announcements, this.bo, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateStatusToAlreadyReadCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        Iterator it = this.announcements.iterator();
        while (it.hasNext()) {
            FendeDex fendeDex = (FendeDex) it.next();
            FendeDexBo fendeDexBo = this.bo;
            // No transaction wraps the loop. A failure partway leaves the earlier entries already
            // marked read.
            FendeDexDao.updateReadStatus(fendeDexBo.getDatabase(), FendeDex.copyWithReadStatus(fendeDex, FendeDex.AnnouncementReadStatus.ALREADY_READ.getValue()));
        }
        return Unit.INSTANCE;
    }
}
