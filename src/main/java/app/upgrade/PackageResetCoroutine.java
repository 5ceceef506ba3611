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

@DebugMetadata(c = "jp.quatenex.line.androib.upgrade.task.AppUpgradeTaskV14_6_0$onUpgradeApp$1", f = "AppUpgradeTaskV14_6_0.kt", l = {}, m = "invokeSuspend", v = 2)
public final class PackageResetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PackageStateManager stateManager;

    public PackageResetCoroutine(PackageStateManager stateManager, Continuation<? super PackageResetCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.stateManager = stateManager;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets a fresh instance carrying the same state manager, so no two runs share
        // continuation state.
        return (Continuation<Unit>) (Continuation) new PackageResetCoroutine(this.stateManager, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PackageResetCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failure, before any package state is changed.
        ResultKt.throwOnFailure(obj);
        PackageStateManager.Factory factory = PackageStateManager.INSTANCE;
        this.stateManager.setState(PackageType.OWNED_PACKAGE, false, false, false);
        this.stateManager.setState(PackageType.SUBSCRIBED_PACKAGE, false, false, false);
        return Unit.INSTANCE;
    }
}
