package customsplash.coroutines;

import jp.quatenex.line.androib.customsplash.CustomSplashRepository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "jp.quatenex.line.androib.customsplash.CustomSplashRepository", f = "CustomSplashRepository.kt", l = {170}, m = "getLocalFile", v = 2)
public final class GetLocalFileContinuation extends ContinuationImpl {
    public final CustomSplashRepository repository;
    public Object result;
    public int labelState;

    public GetLocalFileContinuation(CustomSplashRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call, so the method reuses this object instead of wrapping
        // a new one.
        this.labelState |= Integer.MIN_VALUE;
        return this.repository.getLocalFile(this);
    }
}
