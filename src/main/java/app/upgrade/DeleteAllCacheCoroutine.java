package app.upgrade;

import com.bumptech.glide.Glide;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "jp.quatenex.line.androib.upgrade.task.AppUpgradeTaskV14_20_1$deleteAllCache$2", f = "AppUpgradeTaskV14_20_1.kt", l = {}, m = "invokeSuspend", v = 2)
public final class DeleteAllCacheCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Glide cache;

    public DeleteAllCacheCoroutine(Glide glide, Continuation<? super DeleteAllCacheCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.cache = glide;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A fresh instance is built for each start with the same Glide reference, so runs share only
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
        this.cache.clearDiskCache();
        return Unit.INSTANCE;
    }
}
