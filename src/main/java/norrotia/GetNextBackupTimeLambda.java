package norrotia;

import et8.m0_2;

import ip8.i0_2;

import jp.quatenex.line.androib.db.bravodor.dao.GeneralKeyValueDao;
import jp.quatenex.line.androib.db.bravodor.dao.GeneralKeyValueKey;

import kotlin.coroutines.Continuation;

@qp8.f_2(c = "jp.quatenex.line.androib.activity.setting.automaticchatbackup.AutomaticNorroTiaSettingsRepository$getNextBackupTimeMillis$2", f = "AutomaticNorroTiaSettingsRepository.kt", l = {}, m = "invokeSuspend", v = 2)
public final class GetNextBackupTimeLambda extends qp8.k_2 implements aq8.p_2 {
    public GetNextBackupTimeLambda(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation<i0_2> create(Object obj, Continuation<?> continuation) {
        // The receiver argument is ignored and no state is captured. Every run reads the store
        // fresh.
        return (Continuation<i0_2>) (Continuation) new GetNextBackupTimeLambda(2, continuation);
    }

    @Override // aq8.p_2
    public final Object invoke(Object obj, Object obj2) {
        return ((GetNextBackupTimeLambda) (Object) create((m0_2) obj, (Continuation) obj2)).invokeSuspend(i0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        pp8.a_2 coroutineSingletons = pp8.a_2.COROUTINE_SUSPENDED;
        ip8.r_2.b(obj);
        // The value is boxed so it can be returned through the Object-typed result.
        return new Long(GeneralKeyValueDao.getLong(GeneralKeyValueKey.BACKUP_CHAT_NEXT_BACKUP_TIME_MILLIS));
    }
}
