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

@DebugMetadata(c = "jp.quatenex.line.androib.customsplash.CustomSplashConfigDataStore$updateDownloadedFilePath$2", f = "CustomSplashConfigDataStore.kt", l = {}, m = "invokeSuspend", v = 2)
public final class UpdateDownloadedFilePathAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object session;
    // Passed through unchanged; nothing in this class checks it for null or empty.
    public final String filePath;

    public UpdateDownloadedFilePathAction(String filePath, Continuation<? super UpdateDownloadedFilePathAction> continuation) {
        super(2, (Continuation) continuation);
        this.filePath = filePath;
    }

    @Override
    public final Continuation<Unit> create(Object receiver, Continuation<?> continuation) {
        UpdateDownloadedFilePathAction updateDownloadedFilePathAction = new UpdateDownloadedFilePathAction(this.filePath, (Continuation) continuation);
        // Each start gets a new instance that carries the same filePath and is bound to its own
        // session.
        updateDownloadedFilePathAction.session = receiver;
        return (Continuation<Unit>) (Continuation) updateDownloadedFilePathAction;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((UpdateDownloadedFilePathAction) (Object) create((MutablePreferences) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        MutablePreferences preferences = (MutablePreferences) this.session;
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        MutablePreferences target = preferences;
        // The key comes first and the value second here, unlike the putLong call used for the
        // last-shown time.
        target.set(CustomSplashConfigDataStore.DOWNLOADED_FILE_PATH_KEY, this.filePath);
        return Unit.INSTANCE;
    }
}
