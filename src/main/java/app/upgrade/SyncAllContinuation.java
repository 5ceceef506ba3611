package app.upgrade;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import packages.PackageType;
import packagestate.PackageStateManager;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "jp.quatenex.line.androib.upgrade.task.AppUpgradeTaskV11_21_0$onPostUpgradeApp$1", f = "AppUpgradeTaskV11_21_0.kt", l = {}, m = "invokeSuspend", v = 2)
public final class SyncAllContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PackageStateManager stateManager;

    public SyncAllContinuation(PackageStateManager packageStateManager, Continuation<? super SyncAllContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.stateManager = packageStateManager;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Every start builds a new instance holding the same state manager, so runs never share
        // continuation state.
        return (Continuation<Unit>) (Continuation) new SyncAllContinuation(this.stateManager, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SyncAllContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption rethrows here, before either package state is touched.
        ResultKt.throwOnFailure(obj);
        PackageStateManager.Factory factory = PackageStateManager.INSTANCE;
        this.stateManager.setState(PackageType.OWNED_PACKAGE, false, false, false);
        this.stateManager.setState(PackageType.SUBSCRIBED_PACKAGE, false, false, false);
        return Unit.INSTANCE;
    }
}
