package n98;

import ip8.q_2;
import java.io.Serializable;
import pp8.a_2;
import qp8.d_2;
import qp8.f_2;

/**
 * Holds one suspended getLiveTalkInvitationTicket call; invokeSuspend re-enters the client with
 * this object.
 */
@f_2(c = "jp.quatenex.line.androib.access.voip.service.VoIPLiveTalkRemoteClientImpl", f = "VoIPLiveTalkRemoteClientImpl.kt", l = {149}, m = "getLiveTalkInvitationTicket-0E7RQCE", v = 2)
public final class GetLiveTalkInvitationTicketContinuation extends d_2 {
    public final VoIPLiveTalkRemoteClientImpl client;
    public Object result;
    public int label;

    public GetLiveTalkInvitationTicketContinuation(final VoIPLiveTalkRemoteClientImpl client, final d_2 continuation) {
        this.client = client;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // mark the call as resumed from a suspension
        this.label |= Integer.MIN_VALUE;
        final Serializable value = client.getLiveTalkInvitationTicket(null, null, this);
        // Still suspended: the sentinel is passed up as is, since wrapping it would hide the
        // suspension.
        if (value == a_2.COROUTINE_SUSPENDED) {
            return value;
        }
        return new q_2<Object>(value);
    }
}
