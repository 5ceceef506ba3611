package n98;

import ip8.q_2;
import pp8.a_2;
import qp8.d_2;
import qp8.f_2;

/**
 * Holds one suspended joinLiveTalk call; invokeSuspend re-enters the client with this object.
 */
@f_2(c = "jp.quatenex.line.androib.access.voip.service.VoIPLiveTalkRemoteClientImpl", f = "VoIPLiveTalkRemoteClientImpl.kt", l = {256}, m = "joinLiveTalk-BWLJW6A", v = 2)
public final class JoinLiveTalkContinuation extends d_2 {
    public final VoIPLiveTalkRemoteClientImpl client;
    public Object result;
    public int label;

    public JoinLiveTalkContinuation(final VoIPLiveTalkRemoteClientImpl client, final d_2 continuation) {
        this.client = client;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // mark the call as resumed from a suspension
        this.label |= Integer.MIN_VALUE;
        final Object value = client.joinLiveTalk(null, false, 0, this);
        // If the call suspends again, the sentinel goes up unwrapped; otherwise the value is
        // wrapped in q_2.
        if (value == a_2.COROUTINE_SUSPENDED) {
            return value;
        }
        return new q_2<Object>(value);
    }
}
