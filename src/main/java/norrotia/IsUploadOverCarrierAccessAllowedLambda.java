package norrotia;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import jp.quatenex.line.androib.db.bravodor.dao.GeneralKeyValueDao;
import jp.quatenex.line.androib.db.bravodor.dao.GeneralKey;

import kotlin.coroutines.Continuation;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "jp.quatenex.line.androib.activity.setting.automaticchatbackup.AutomaticNorroTiaSettingsRepository$isUploadOverCarrierAccessAllowed$2", f = "AutomaticNorroTiaSettingsRepository.kt", l = {}, m = "invokeSuspend", v = 2)
public final class IsUploadOverCarrierAccessAllowedLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public IsUploadOverCarrierAccessAllowedLambda(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Captures no state, so each copy reads the stored flag afresh.
        return (Continuation<Unit>) (Continuation) new IsUploadOverCarrierAccessAllowedLambda(2, continuation);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((IsUploadOverCarrierAccessAllowedLambda) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Returned as-is, so the caller gets exactly what the store holds.
        return GeneralKeyValueDao.getBoolean(GeneralKey.BACKUP_CHAT_IS_UPLOAD_OVER_CARRIER_ALLOWED);
    }
}
