package norrotia;

import et8.m0_2;

import ip8.i0_2;

import jp.quatenex.line.androib.activity.setting.automaticchatbackup.AutomaticNorroTiaSettingsRepository;

import kotlin.coroutines.Continuation;

@qp8.f_2(c = "jp.quatenex.line.androib.activity.setting.automaticchatbackup.AutomaticNorroTiaSettingsRepository$shouldNotifyAutoBackupIntervalIsChanged$2", f = "AutomaticNorroTiaSettingsRepository.kt", l = {}, m = "invokeSuspend", v = 2)
public final class ShouldNotifyIntervalChangedLambda extends qp8.k_2 implements aq8.p_2 {

    public final AutomaticNorroTiaSettingsRepository repository;

    public ShouldNotifyIntervalChangedLambda(AutomaticNorroTiaSettingsRepository settingsRepository, Continuation<? super ShouldNotifyIntervalChangedLambda> continuation) {
        super(2, (Continuation) continuation);

        this.repository = settingsRepository;
    }

    @Override
    public final Continuation<i0_2> create(Object obj, Continuation<?> continuation) {
        return (Continuation<i0_2>) (Continuation) new ShouldNotifyIntervalChangedLambda(this.repository, (Continuation) continuation);
    }

    @Override // aq8.p_2
    public final Object invoke(Object obj, Object obj2) {
        return ((ShouldNotifyIntervalChangedLambda) (Object) create((m0_2) obj, (Continuation) obj2)).invokeSuspend(i0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        pp8.a_2 coroutineSingletons = pp8.a_2.COROUTINE_SUSPENDED;
        ip8.r_2.b(obj);

        // Defaults to false, so a key never written reads the same as one cleared by
        // DisableIntervalChangedNotifyLambda. The key string must match that class.
        return repository.preferenceStore.getSharedPreferences().getBoolean("shouldNotifyAutoBackupIntervalIsChanged", false);
    }
}
