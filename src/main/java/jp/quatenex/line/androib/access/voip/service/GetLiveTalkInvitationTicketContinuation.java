package jp.quatenex.line.androib.access.voip.service;

import resultbox.ResultBox;
import java.io.Serializable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Holds one suspended getLiveTalkInvitationTicket call; invokeSuspend re-enters the client with
 * this object.
 */
@DebugMetadata(c = "jp.quatenex.line.androib.access.voip.service.VoIPLiveTalkRemoteClientImpl", f = "VoIPLiveTalkRemoteClientImpl.kt", l = {149}, m = "getLiveTalkInvitationTicket-0E7RQCE", v = 2)
public final class GetLiveTalkInvitationTicketContinuation extends ContinuationImpl {
    public final VoIPLiveTalkRemoteClientImpl client;
    public Object result;
    public int label;

    public GetLiveTalkInvitationTicketContinuation(final VoIPLiveTalkRemoteClientImpl client, final Continuation continuation) {
        super(continuation);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // mark the call as resumed from a suspension
        this.label |= Integer.MIN_VALUE;
        final Serializable value = client.getLiveTalkInvitationTicket(null, null, this);
        // Still suspended: the sentinel is passed up as is, since wrapping it would hide the
        // suspension.
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return ResultBox.box(value);
    }
}
