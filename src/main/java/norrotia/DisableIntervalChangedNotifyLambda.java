package norrotia;

import android.content.SharedPreferences;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import jp.quatenex.line.androib.activity.setting.automaticchatbackup.AutomaticNorroTiaSettingsRepository;

import kotlin.coroutines.Continuation;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "jp.quatenex.line.androib.activity.setting.automaticchatbackup.AutomaticNorroTiaSettingsRepository$requestToDisableShouldNotifyAutoBackupIntervalIsChanged$1", f = "AutomaticNorroTiaSettingsRepository.kt", l = {}, m = "invokeSuspend", v = 2)
public final class DisableIntervalChangedNotifyLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AutomaticNorroTiaSettingsRepository repository;

    public DisableIntervalChangedNotifyLambda(AutomaticNorroTiaSettingsRepository settingsRepository, Continuation<? super DisableIntervalChangedNotifyLambda> continuation) {
        super(2, (Continuation) continuation);

        this.repository = settingsRepository;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DisableIntervalChangedNotifyLambda(this.repository, (Continuation) continuation);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((DisableIntervalChangedNotifyLambda) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);

        SharedPreferences sharedPreferences = repository.preferenceStore.getSharedPreferences();

        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.getClass();

        // The key must match the one ShouldNotifyIntervalChangedLambda reads. Otherwise this write
        // does not affect that reader.
        edit.putBoolean("shouldNotifyAutoBackupIntervalIsChanged", false);
        // commit writes synchronously and blocks until the value is stored. Its boolean success
        // result is ignored.
        edit.commit();

        return Unit.INSTANCE;
    }
}
