package jp.quatenex.line.androib.access.voip.service;

import resultbox.ResultBox;
import java.io.Serializable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Holds one suspended fetchLiveTalkEvents call; on resume the same object is passed back to the
 * client.
 */
@DebugMetadata(c = "jp.quatenex.line.androib.access.voip.service.VoIPLiveTalkRemoteClientImpl", f = "VoIPLiveTalkRemoteClientImpl.kt", l = {137}, m = "fetchLiveTalkEvents-BWLJW6A", v = 2)
public final class FetchLiveTalkEventsContinuation extends ContinuationImpl {
    public final VoIPLiveTalkRemoteClientImpl client;
    public Object result;
    public int label;

    public FetchLiveTalkEventsContinuation(final VoIPLiveTalkRemoteClientImpl client, final Continuation continuation) {
        super(continuation);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // Stored before re-entry so the delivered value is already set when the client method
        // runs.
        this.result = result;
        // mark the call as resumed from a suspension
        this.label |= Integer.MIN_VALUE;
        final Serializable value = client.fetchLiveTalkEvents(null, null, 0, this);
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return ResultBox.box(value);
    }
}
