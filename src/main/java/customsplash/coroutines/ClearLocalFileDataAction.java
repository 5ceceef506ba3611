package customsplash.coroutines;

import jp.quatenex.line.androib.customsplash.CustomSplashConfigDataStore;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "jp.quatenex.line.androib.customsplash.CustomSplashConfigDataStore$clearLocalFileData$2",
        f = "CustomSplashConfigDataStore.kt", l = {}, m = "invokeSuspend", v = 2)
public final class ClearLocalFileDataAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object session;

    // This instance has no completion; create() builds the instance that actually runs.
    public ClearLocalFileDataAction() {
        super(2, null);
    }

    public ClearLocalFileDataAction(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation<Unit> create(Object receiver, Continuation<?> continuation) {
        ClearLocalFileDataAction clearLocalFileDataAction = new ClearLocalFileDataAction(2, continuation);
        // The receiver is kept as session for invokeSuspend. invoke() has already cast it to
        // MutablePreferences, so a wrong receiver type fails before the body runs.
        clearLocalFileDataAction.session = receiver;
        return (Continuation<Unit>) (Continuation) clearLocalFileDataAction;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((ClearLocalFileDataAction) (Object) create((MutablePreferences) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        MutablePreferences preferences = (MutablePreferences) this.session;
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        MutablePreferences target = preferences;
        target.remove(CustomSplashConfigDataStore.LAST_SHOWN_TIME_KEY);
        target.remove(CustomSplashConfigDataStore.DOWNLOADED_FILE_PATH_KEY);
        return Unit.INSTANCE;
    }
}
