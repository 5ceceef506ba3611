package norrotia;

import android.content.SharedPreferences;

import et8.m0_2;

import ip8.i0_2;

import jp.quatenex.line.androib.activity.setting.automaticchatbackup.AutomaticNorroTiaSettingsRepository;

import kotlin.coroutines.Continuation;

@qp8.f_2(c = "jp.quatenex.line.androib.activity.setting.automaticchatbackup.AutomaticNorroTiaSettingsRepository$requestToDisableShouldNotifyAutoBackupIntervalIsChanged$1", f = "AutomaticNorroTiaSettingsRepository.kt", l = {}, m = "invokeSuspend", v = 2)
public final class DisableIntervalChangedNotifyLambda extends qp8.k_2 implements aq8.p_2 {

    public final AutomaticNorroTiaSettingsRepository repository;

    public DisableIntervalChangedNotifyLambda(AutomaticNorroTiaSettingsRepository settingsRepository, Continuation<? super DisableIntervalChangedNotifyLambda> continuation) {
        super(2, (Continuation) continuation);

        this.repository = settingsRepository;
    }

    @Override
    public final Continuation<i0_2> create(Object obj, Continuation<?> continuation) {
        return (Continuation<i0_2>) (Continuation) new DisableIntervalChangedNotifyLambda(this.repository, (Continuation) continuation);
    }

    @Override // aq8.p_2
    public final Object invoke(Object obj, Object obj2) {
        return ((DisableIntervalChangedNotifyLambda) (Object) create((m0_2) obj, (Continuation) obj2)).invokeSuspend(i0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        pp8.a_2 coroutineSingletons = pp8.a_2.COROUTINE_SUSPENDED;
        ip8.r_2.b(obj);

        SharedPreferences sharedPreferences = repository.preferenceStore.getSharedPreferences();

        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.getClass();

        // The key must match the one ShouldNotifyIntervalChangedLambda reads. Otherwise this write
        // does not affect that reader.
        edit.putBoolean("shouldNotifyAutoBackupIntervalIsChanged", false);
        // commit writes synchronously and blocks until the value is stored. Its boolean success
        // result is ignored.
        edit.commit();

        return i0_2.a;
    }
}
