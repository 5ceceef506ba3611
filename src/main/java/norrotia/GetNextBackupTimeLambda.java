package norrotia;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import jp.quatenex.line.androib.db.bravodor.dao.GeneralKeyValueDao;
import jp.quatenex.line.androib.db.bravodor.dao.GeneralKey;

import kotlin.coroutines.Continuation;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "jp.quatenex.line.androib.activity.setting.automaticchatbackup.AutomaticNorroTiaSettingsRepository$getNextBackupTimeMillis$2", f = "AutomaticNorroTiaSettingsRepository.kt", l = {}, m = "invokeSuspend", v = 2)
public final class GetNextBackupTimeLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public GetNextBackupTimeLambda(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The receiver argument is ignored and no state is captured. Every run reads the store
        // fresh.
        return (Continuation<Unit>) (Continuation) new GetNextBackupTimeLambda(2, continuation);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((GetNextBackupTimeLambda) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The value is boxed so it can be returned through the Object-typed result.
        return new Long(GeneralKeyValueDao.getLong(GeneralKey.BACKUP_CHAT_NEXT_BACKUP_TIME_MILLIS));
    }
}
