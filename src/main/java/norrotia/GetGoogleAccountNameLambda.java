package norrotia;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import jp.quatenex.line.androib.activity.setting.automaticchatbackup.AutomaticNorroTiaSettingsRepository;

import kotlin.coroutines.Continuation;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "jp.quatenex.line.androib.activity.setting.automaticchatbackup.AutomaticNorroTiaSettingsRepository$getGoogleAccountName$2", f = "AutomaticNorroTiaSettingsRepository.kt", l = {}, m = "invokeSuspend", v = 2)
public final class GetGoogleAccountNameLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AutomaticNorroTiaSettingsRepository repository;

    public GetGoogleAccountNameLambda(AutomaticNorroTiaSettingsRepository repository, Continuation<? super GetGoogleAccountNameLambda> continuation) {
        super(2, (Continuation) continuation);

        this.repository = repository;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GetGoogleAccountNameLambda(this.repository, (Continuation) continuation);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((GetGoogleAccountNameLambda) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);

        String string = repository.preferenceStore.getSharedPreferences().getString("googleAccountName", "");
        // Never returns null. A missing key and a stored null both come back as "". The key
        // "googleAccountName" must match the one its writer uses.
        return string == null ? "" : string;
    }
}
