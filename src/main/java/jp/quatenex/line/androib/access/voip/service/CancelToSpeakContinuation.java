package jp.quatenex.line.androib.access.voip.service;

import resultbox.ResultBox;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Holds one suspended cancelToSpeak call; invokeSuspend passes this object back into the client
 * method.
 */
@DebugMetadata(c = "jp.quatenex.line.androib.access.voip.service.VoIPLiveTalkRemoteClientImpl", f = "VoIPLiveTalkRemoteClientImpl.kt", l = {117}, m = "cancelToSpeak-gIAlu-s", v = 2)
public final class CancelToSpeakContinuation extends ContinuationImpl {
    public final VoIPLiveTalkRemoteClientImpl client;
    public Object result;
    public int label;

    public CancelToSpeakContinuation(final VoIPLiveTalkRemoteClientImpl client, final Continuation continuation) {
        super(continuation);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // mark the call as resumed from a suspension
        this.label |= Integer.MIN_VALUE;
        final Object value = client.cancelToSpeak(null, this);
        // The suspension sentinel is returned unwrapped; only a finished value goes into a new
        // Result.
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return ResultBox.box(value);
    }
}
