package customsplash.coroutines;

import jp.quatenex.line.androib.customsplash.CustomSplashViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "jp.quatenex.line.androib.customsplash.CustomSplashViewModel", f = "CustomSplashViewModel.kt", l = {73, 74}, m = "shouldShowCustomSplash", v = 2)
public final class ShouldShowSplashContinuation extends ContinuationImpl {
    public final CustomSplashViewModel model;
    public Object result;
    public int labelState;

    public ShouldShowSplashContinuation(CustomSplashViewModel model, ContinuationImpl continuation) {
        super(continuation);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call, so the method reuses this object instead of creating
        // a new continuation.
        this.labelState |= Integer.MIN_VALUE;
        return this.model.shouldShowCustomSplash(this);
    }
}
