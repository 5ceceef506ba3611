package customsplash.coroutines;

import jp.quatenex.line.androib.customsplash.CustomSplashRepository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "jp.quatenex.line.androib.customsplash.CustomSplashRepository", f = "CustomSplashRepository.kt", l = {159, 160}, m = "logUtsEndEvent", v = 2)
public final class LogUtsEndEventContinuation extends ContinuationImpl {
    public final CustomSplashRepository repository;
    // isEnd and time belong to the re-entered method; nothing in this class writes them.
    public boolean isEnd;
    public Object result;
    public long time;
    public int labelState;

    public LogUtsEndEventContinuation(CustomSplashRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call, so the method reuses this object.
        this.labelState |= Integer.MIN_VALUE;
        return this.repository.logUtsEndEvent(0L, this, false);
    }
}
