package norrotia;

import et8.m0_2;

import ip8.i0_2;

import jp.quatenex.line.androib.db.bravodor.dao.GeneralKeyValueDao;
import jp.quatenex.line.androib.db.bravodor.dao.GeneralKeyValueKey;

import kotlin.coroutines.Continuation;

@qp8.f_2(c = "jp.quatenex.line.androib.activity.setting.automaticchatbackup.AutomaticNorroTiaSettingsRepository$isUploadOverCarrierAccessAllowed$2", f = "AutomaticNorroTiaSettingsRepository.kt", l = {}, m = "invokeSuspend", v = 2)
public final class IsUploadOverCarrierAccessAllowedLambda extends qp8.k_2 implements aq8.p_2 {
    public IsUploadOverCarrierAccessAllowedLambda(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation<i0_2> create(Object obj, Continuation<?> continuation) {
        // Captures no state, so each copy reads the stored flag afresh.
        return (Continuation<i0_2>) (Continuation) new IsUploadOverCarrierAccessAllowedLambda(2, continuation);
    }

    @Override // aq8.p_2
    public final Object invoke(Object obj, Object obj2) {
        return ((IsUploadOverCarrierAccessAllowedLambda) (Object) create((m0_2) obj, (Continuation) obj2)).invokeSuspend(i0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        pp8.a_2 coroutineSingletons = pp8.a_2.COROUTINE_SUSPENDED;
        ip8.r_2.b(obj);
        // Returned as-is, so the caller gets exactly what the store holds.
        return GeneralKeyValueDao.getBoolean(GeneralKeyValueKey.BACKUP_CHAT_IS_UPLOAD_OVER_CARRIER_ALLOWED);
    }
}
