package customsplash.coroutines;

import jp.quatenex.line.androib.customsplash.CustomSplashRepository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "jp.quatenex.line.androib.customsplash.CustomSplashRepository", f = "CustomSplashRepository.kt", l = {113}, m = "maybeDownloadCustomSplash", v = 2)
public final class MaybeDownloadCustomSplashContinuation extends ContinuationImpl {
    public final CustomSplashRepository repository;
    // time and force belong to the re-entered method; nothing in this class writes them.
    public long time;
    public boolean force;
    public Object result;
    public int labelState;

    public MaybeDownloadCustomSplashContinuation(CustomSplashRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call, so the method reuses this object.
        this.labelState |= Integer.MIN_VALUE;
        return this.repository.maybeDownloadCustomSplash(0L, this, false);
    }
}
