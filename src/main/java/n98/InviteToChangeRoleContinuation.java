package n98;

import ip8.q_2;
import pp8.a_2;
import qp8.d_2;
import qp8.f_2;

/**
 * Holds one suspended inviteToChangeRole call; the same object is handed back to the client on
 * resume.
 */
@f_2(c = "jp.quatenex.line.androib.access.voip.service.VoIPLiveTalkRemoteClientImpl", f = "VoIPLiveTalkRemoteClientImpl.kt", l = {204}, m = "inviteToChangeRole-BWLJW6A", v = 2)
public final class InviteToChangeRoleContinuation extends d_2 {
    public final VoIPLiveTalkRemoteClientImpl client;
    public Object result;
    public int label;

    public InviteToChangeRoleContinuation(final VoIPLiveTalkRemoteClientImpl client, final d_2 continuation) {
        this.client = client;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // mark the call as resumed from a suspension
        this.label |= Integer.MIN_VALUE;
        final Object value = client.inviteToChangeRole(null, null, null, this);
        // The sentinel is returned unwrapped so the caller still sees the suspension.
        if (value == a_2.COROUTINE_SUSPENDED) {
            return value;
        }
        return new q_2<Object>(value);
    }
}
