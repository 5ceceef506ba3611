package norrotia;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import jp.quatenex.line.androib.activity.setting.automaticchatbackup.AutomaticNorroTiaSettingsRepository;

import kotlin.coroutines.Continuation;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "jp.quatenex.line.androib.activity.setting.automaticchatbackup.AutomaticNorroTiaSettingsRepository$shouldNotifyAutoBackupIntervalIsChanged$2", f = "AutomaticNorroTiaSettingsRepository.kt", l = {}, m = "invokeSuspend", v = 2)
public final class ShouldNotifyIntervalChangedLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AutomaticNorroTiaSettingsRepository repository;

    public ShouldNotifyIntervalChangedLambda(AutomaticNorroTiaSettingsRepository settingsRepository, Continuation<? super ShouldNotifyIntervalChangedLambda> continuation) {
        super(2, (Continuation) continuation);

        this.repository = settingsRepository;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ShouldNotifyIntervalChangedLambda(this.repository, (Continuation) continuation);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ShouldNotifyIntervalChangedLambda) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);

        // Defaults to false, so a key never written reads the same as one cleared by
        // DisableIntervalChangedNotifyLambda. The key string must match that class.
        return repository.preferenceStore.getSharedPreferences().getBoolean("shouldNotifyAutoBackupIntervalIsChanged", false);
    }
}
