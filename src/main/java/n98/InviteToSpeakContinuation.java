package n98;

import ip8.q_2;
import java.io.Serializable;
import pp8.a_2;
import qp8.d_2;
import qp8.f_2;

/**
 * Holds one suspended inviteToSpeak call; invokeSuspend passes this object back to the client
 * method.
 */
@f_2(c = "jp.quatenex.line.androib.access.voip.service.VoIPLiveTalkRemoteClientImpl", f = "VoIPLiveTalkRemoteClientImpl.kt", l = {238}, m = "inviteToSpeak-0E7RQCE", v = 2)
public final class InviteToSpeakContinuation extends d_2 {
    public final VoIPLiveTalkRemoteClientImpl client;
    public Object result;
    public int label;

    public InviteToSpeakContinuation(final VoIPLiveTalkRemoteClientImpl client, final d_2 continuation) {
        this.client = client;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // mark the call as resumed from a suspension
        this.label |= Integer.MIN_VALUE;
        final Serializable value = client.inviteToSpeak(null, null, this);
        // Only a finished value is wrapped in a new q_2; the suspension sentinel passes through.
        if (value == a_2.COROUTINE_SUSPENDED) {
            return value;
        }
        return new q_2<Object>(value);
    }
}
