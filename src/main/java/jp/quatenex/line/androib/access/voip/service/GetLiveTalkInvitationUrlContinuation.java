package jp.quatenex.line.androib.access.voip.service;

import resultbox.ResultBox;
import java.io.Serializable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Holds one suspended getLiveTalkInvitationUrl call so invokeSuspend can re-enter the client with
 * it.
 */
@DebugMetadata(c = "jp.quatenex.line.androib.access.voip.service.VoIPLiveTalkRemoteClientImpl", f = "VoIPLiveTalkRemoteClientImpl.kt", l = {158}, m = "getLiveTalkInvitationUrl-gIAlu-s", v = 2)
public final class GetLiveTalkInvitationUrlContinuation extends ContinuationImpl {
    public final VoIPLiveTalkRemoteClientImpl client;
    public Object result;
    public int label;

    public GetLiveTalkInvitationUrlContinuation(final VoIPLiveTalkRemoteClientImpl client, final Continuation continuation) {
        super(continuation);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // Set first: the client method is called next and the value must be in place by then.
        this.result = result;
        // mark the call as resumed from a suspension
        this.label |= Integer.MIN_VALUE;
        final Serializable value = client.getLiveTalkInvitationUrl(null, this);
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return ResultBox.box(value);
    }
}
