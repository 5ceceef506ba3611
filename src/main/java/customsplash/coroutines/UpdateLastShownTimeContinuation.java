package customsplash.coroutines;

import jp.quatenex.line.androib.customsplash.CustomSplashConfigDataStore;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "jp.quatenex.line.androib.customsplash.CustomSplashConfigDataStore", f = "CustomSplashConfigDataStore.kt",
        l = {99}, m = "updateLastShownTime", v = 2)
public final class UpdateLastShownTimeContinuation extends ContinuationImpl {
    public final CustomSplashConfigDataStore store;
    public Object result;
    public int labelState;

    public UpdateLastShownTimeContinuation(CustomSplashConfigDataStore store, ContinuationImpl continuation) {
        super(continuation);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call, so the method reuses this object instead of creating
        // a new continuation.
        this.labelState |= Integer.MIN_VALUE;
        return this.store.updateLastShownTime(0L, this);
    }
}
