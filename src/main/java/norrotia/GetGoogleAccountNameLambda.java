package norrotia;

import et8.m0_2;

import ip8.i0_2;

import jp.quatenex.line.androib.activity.setting.automaticchatbackup.AutomaticNorroTiaSettingsRepository;

import kotlin.coroutines.Continuation;

@qp8.f_2(c = "jp.quatenex.line.androib.activity.setting.automaticchatbackup.AutomaticNorroTiaSettingsRepository$getGoogleAccountName$2", f = "AutomaticNorroTiaSettingsRepository.kt", l = {}, m = "invokeSuspend", v = 2)
public final class GetGoogleAccountNameLambda extends qp8.k_2 implements aq8.p_2 {

    public final AutomaticNorroTiaSettingsRepository repository;

    public GetGoogleAccountNameLambda(AutomaticNorroTiaSettingsRepository repository, Continuation<? super GetGoogleAccountNameLambda> continuation) {
        super(2, (Continuation) continuation);

        this.repository = repository;
    }

    @Override
    public final Continuation<i0_2> create(Object obj, Continuation<?> continuation) {
        return (Continuation<i0_2>) (Continuation) new GetGoogleAccountNameLambda(this.repository, (Continuation) continuation);
    }

    @Override // aq8.p_2
    public final Object invoke(Object obj, Object obj2) {
        return ((GetGoogleAccountNameLambda) (Object) create((m0_2) obj, (Continuation) obj2)).invokeSuspend(i0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        pp8.a_2 coroutineSingletons = pp8.a_2.COROUTINE_SUSPENDED;
        ip8.r_2.b(obj);

        String string = repository.preferenceStore.getSharedPreferences().getString("googleAccountName", "");
        // Never returns null. A missing key and a stored null both come back as "". The key
        // "googleAccountName" must match the one its writer uses.
        return string == null ? "" : string;
    }
}
