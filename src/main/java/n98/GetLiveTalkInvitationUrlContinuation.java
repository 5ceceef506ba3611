package n98;

import ip8.q_2;
import java.io.Serializable;
import pp8.a_2;
import qp8.d_2;
import qp8.f_2;

/**
 * Holds one suspended getLiveTalkInvitationUrl call so invokeSuspend can re-enter the client with
 * it.
 */
@f_2(c = "jp.quatenex.line.androib.access.voip.service.VoIPLiveTalkRemoteClientImpl", f = "VoIPLiveTalkRemoteClientImpl.kt", l = {158}, m = "getLiveTalkInvitationUrl-gIAlu-s", v = 2)
public final class GetLiveTalkInvitationUrlContinuation extends d_2 {
    public final VoIPLiveTalkRemoteClientImpl client;
    public Object result;
    public int label;

    public GetLiveTalkInvitationUrlContinuation(final VoIPLiveTalkRemoteClientImpl client, final d_2 continuation) {
        this.client = client;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // Set first: the client method is called next and the value must be in place by then.
        this.result = result;
        // mark the call as resumed from a suspension
        this.label |= Integer.MIN_VALUE;
        final Serializable value = client.getLiveTalkInvitationUrl(null, this);
        if (value == a_2.COROUTINE_SUSPENDED) {
            return value;
        }
        return new q_2<Object>(value);
    }
}
