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

@DebugMetadata(c = "jp.quatenex.line.androib.activity.main.MainActivityTabManager$RefreshBadgeTask$CallHistoryTab$getMissedCallCount$2", f = "MainActivityTabManager.kt", l = {}, m = "invokeSuspend", v = 2)
public final class GetMissedCallCountLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MainActivityTabManager.RefreshBadgeTask.CallHistoryTab callHistoryTab;

    public GetMissedCallCountLambda(MainActivityTabManager.RefreshBadgeTask.CallHistoryTab callHistoryTab, Continuation<? super GetMissedCallCountLambda> continuation) {
        super(2, (Continuation) continuation);
        this.callHistoryTab = callHistoryTab;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Each call builds a fresh instance through create, so runs never share state, then starts
        // it with Unit.
        return ((GetMissedCallCountLambda) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GetMissedCallCountLambda(this.callHistoryTab, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Defaults to 0. A disabled tab, a missing setting or non-numeric text all give 0. For
        // example, "12" gives 12, while "abc" or "" give 0.
        int count = 0;
        if (!this.callHistoryTab.disabled) {
            SettingsManager settingsManager = SettingsManager.getInstance();
            try {
                // The count is stored as text. parseInt(null) throws NumberFormatException, so a
                // missing value lands in the catch. Any exception from getString is swallowed the
                // same way.
                count = Integer.parseInt(settingsManager.getString(null, SettingKey.APP_CALLHISTORY_TAB_BADGECOUNT, null));
            } catch (Exception unused) {
            }
        }
        // Boxed because the generic suspend return type is Object.
        return new Integer(count);
    }
}
