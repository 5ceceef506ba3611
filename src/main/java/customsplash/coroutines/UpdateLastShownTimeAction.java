package customsplash.coroutines;

import jp.quatenex.line.androib.customsplash.CustomSplashConfigDataStore;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import prefs.PreferenceWriter;

@DebugMetadata(c = "jp.quatenex.line.androib.customsplash.CustomSplashConfigDataStore$updateLastShownTime$2", f = "CustomSplashConfigDataStore.kt", l = {}, m = "invokeSuspend", v = 2)
public final class UpdateLastShownTimeAction extends SuspendLambda implements Function2 {
    public Object session;
    // Stored exactly as given; no unit conversion or range check happens here, so 0 or a negative
    // value is written as is.
    public final long time;

    public UpdateLastShownTimeAction(long time, Continuation<? super UpdateLastShownTimeAction> continuation) {
        this.time = time;
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object receiver, Continuation<?> continuation) {
        UpdateLastShownTimeAction updateLastShownTimeAction = new UpdateLastShownTimeAction(this.time, (Continuation) continuation);
        updateLastShownTimeAction.session = receiver;
        return (Continuation<Unit>) (Continuation) updateLastShownTimeAction;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((UpdateLastShownTimeAction) (Object) create((x8.b_2) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        x8.b_2 preferences = (x8.b_2) this.session;
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        x8.b_2 target = preferences;
        x8.g_2.a_2<Long> key = CustomSplashConfigDataStore.LAST_SHOWN_TIME_KEY;
        // The argument order is value, then preferences, then key.
        PreferenceWriter.putLong(this.time, target, key);
        return Unit.INSTANCE;
    }
}
