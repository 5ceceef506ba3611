package app.upgrade;

import com.bumptech.glide.c_2;

import coroutines.CoroutineScope;
import coroutinesjvm.DebugMetadata;
import coroutinesjvm.SuspendLambda;
import functions.Function2;
import intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import stdlib.ResultKt;
import stdlib.Unit;

@DebugMetadata(c = "jp.quatenex.line.androib.upgrade.task.AppUpgradeTaskV14_20_1$deleteAllCache$2", f = "AppUpgradeTaskV14_20_1.kt", l = {}, m = "invokeSuspend", v = 2)
public final class DeleteAllCacheCoroutine extends SuspendLambda implements Function2 {
    public final c_2 cache;

    public DeleteAllCacheCoroutine(c_2 glide, Continuation<? super DeleteAllCacheCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.cache = glide;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A fresh instance is built for each start with the same c_2 reference, so runs share only
        // that object.
        return (Continuation<Unit>) (Continuation) new DeleteAllCacheCoroutine(this.cache, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeleteAllCacheCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption rethrows here, before a() is called.
        ResultKt.throwOnFailure(obj);
        this.cache.a();
        return Unit.INSTANCE;
    }
}
