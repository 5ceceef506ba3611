package jp.quatenex.line.androib.activity.main;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import settings.SettingsManager;

import settingkeys.SettingKey;

@DebugMetadata(c = "jp.quatenex.line.androib.activity.main.MainActivityTabManager$RefreshBadgeTask$CallHistoryTab$resetMissedCallCount$2", f = "MainActivityTabManager.kt", l = {}, m = "invokeSuspend", v = 2)
public final class ResetMissedCallCountLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    // Unlike the sibling blocks, arity is a parameter here. create always passes 2, matching the
    // (scope, continuation) shape of Function2.
    public ResetMissedCallCountLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ResetMissedCallCountLambda) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ResetMissedCallCountLambda(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SettingsManager settingsManager = SettingsManager.getInstance();
        // Written with setString because the count is read back with getString and parseInt.
        settingsManager.setString(null, SettingKey.APP_CALLHISTORY_TAB_BADGECOUNT, String.valueOf(0));
        return Unit.INSTANCE;
    }
}
