package jp.quatenex.line.androib.activity.main;

import com.linecorp.wallet.WalletBadgeState;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

@DebugMetadata(c = "jp.quatenex.line.androib.activity.main.MainActivityTabManager$RefreshBadgeTask$WalletOrMiniTabCommon$clearBadgeIfRequired$2", f = "MainActivityTabManager.kt", l = {}, m = "invokeSuspend", v = 2)
public final class ClearBadgeIfRequiredLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WalletBadgeState walletBadgeState;

    public ClearBadgeIfRequiredLambda(WalletBadgeState walletBadgeState, Continuation<? super ClearBadgeIfRequiredLambda> continuation) {
        super(2, (Continuation) continuation);
        this.walletBadgeState = walletBadgeState;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ClearBadgeIfRequiredLambda) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies the captured WalletBadgeState into a new instance so each run is independent.
        return (Continuation<Unit>) (Continuation) new ClearBadgeIfRequiredLambda(this.walletBadgeState, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Sets the flag to false even when it is already false, so repeated runs have the same
        // effect.
        this.walletBadgeState.badgeState.setBadge(false);
        return Unit.INSTANCE;
    }
}
