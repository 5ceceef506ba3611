package n98;

import ip8.q_2;
import pp8.a_2;
import qp8.d_2;
import qp8.f_2;

/**
 * Holds one suspended inviteToListen call; invokeSuspend re-enters the client method with this
 * object.
 */
@f_2(c = "jp.quatenex.line.androib.access.voip.service.VoIPLiveTalkRemoteClientImpl", f = "VoIPLiveTalkRemoteClientImpl.kt", l = {214}, m = "inviteToListen-0E7RQCE", v = 2)
public final class InviteToListenContinuation extends d_2 {
    public final VoIPLiveTalkRemoteClientImpl client;
    public Object result;
    public int label;

    public InviteToListenContinuation(final VoIPLiveTalkRemoteClientImpl client, final d_2 continuation) {
        this.client = client;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // Stored ahead of the call below, which re-enters the client with this object already
        // updated.
        this.result = result;
        // mark the call as resumed from a suspension
        this.label |= Integer.MIN_VALUE;
        final Object value = client.inviteToListen(null, null, this);
        if (value == a_2.COROUTINE_SUSPENDED) {
            return value;
        }
        return new q_2<Object>(value);
    }
}
