package customsplash.coroutines;

import jp.quatenex.line.androib.customsplash.CustomSplashViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "jp.quatenex.line.androib.customsplash.CustomSplashViewModel", f = "CustomSplashViewModel.kt",
        l = {144}, m = "isCustomSplashConfigAvailable", v = 2)
public final class IsConfigAvailableContinuation extends ContinuationImpl {
    public final CustomSplashViewModel model;
    public Object result;
    public int labelState;

    public IsConfigAvailableContinuation(CustomSplashViewModel model, ContinuationImpl continuation) {
        super(continuation);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks a resumed call, so the method reuses this object instead of
        // creating a new continuation.
        this.labelState |= Integer.MIN_VALUE;
        CustomSplashViewModel.Companion companion = CustomSplashViewModel.Companion;
        return this.model.isCustomSplashConfigAvailable(this);
    }
}
