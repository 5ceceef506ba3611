package customsplash.coroutines;

import jp.quatenex.line.androib.customsplash.CustomSplashConfigDataStore;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import prefs.PreferenceWriter;

@DebugMetadata(c = "jp.quatenex.line.androib.customsplash.CustomSplashConfigDataStore$updateLastShownTime$2", f = "CustomSplashConfigDataStore.kt", l = {}, m = "invokeSuspend", v = 2)
public final class UpdateLastShownTimeAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object session;
    // Stored exactly as given; no unit conversion or range check happens here, so 0 or a negative
    // value is written as is.
    public final long time;

    public UpdateLastShownTimeAction(long time, Continuation<? super UpdateLastShownTimeAction> continuation) {
        super(2, (Continuation) continuation);
        this.time = time;
    }

    @Override
    public final Continuation<Unit> create(Object receiver, Continuation<?> continuation) {
        UpdateLastShownTimeAction updateLastShownTimeAction = new UpdateLastShownTimeAction(this.time, (Continuation) continuation);
        updateLastShownTimeAction.session = receiver;
        return (Continuation<Unit>) (Continuation) updateLastShownTimeAction;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((UpdateLastShownTimeAction) (Object) create((MutablePreferences) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        MutablePreferences preferences = (MutablePreferences) this.session;
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        MutablePreferences target = preferences;
        Preferences.Key<Long> key = CustomSplashConfigDataStore.LAST_SHOWN_TIME_KEY;
        // The argument order is value, then preferences, then key.
        PreferenceWriter.putLong(this.time, target, key);
        return Unit.INSTANCE;
    }
}
