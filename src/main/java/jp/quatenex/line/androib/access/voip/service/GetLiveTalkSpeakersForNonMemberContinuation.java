package jp.quatenex.line.androib.access.voip.service;

import resultbox.ResultBox;
import java.io.Serializable;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Holds one suspended getLiveTalkSpeakersForNonMember call; invokeSuspend re-enters the client
 * with this object.
 */
@DebugMetadata(c = "jp.quatenex.line.androib.access.voip.service.VoIPLiveTalkRemoteClientImpl", f = "VoIPLiveTalkRemoteClientImpl.kt", l = {171}, m = "getLiveTalkSpeakersForNonMember-0E7RQCE", v = 2)
public final class GetLiveTalkSpeakersForNonMemberContinuation extends ContinuationImpl {
    public final VoIPLiveTalkRemoteClientImpl client;
    public Object result;
    // Public so the client method can keep a list here across suspension; invokeSuspend never
    // touches it.
    public List speakers;
    public int label;

    public GetLiveTalkSpeakersForNonMemberContinuation(final VoIPLiveTalkRemoteClientImpl client, final Continuation continuation) {
        super(continuation);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // mark the call as resumed from a suspension
        this.label |= Integer.MIN_VALUE;
        final Serializable value = client.getLiveTalkSpeakersForNonMember(null, null, this);
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return ResultBox.box(value);
    }
}
