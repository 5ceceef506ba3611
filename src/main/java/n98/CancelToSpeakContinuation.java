package n98;

import ip8.q_2;
import pp8.a_2;
import qp8.d_2;
import qp8.f_2;

/**
 * Holds one suspended cancelToSpeak call; invokeSuspend passes this object back into the client
 * method.
 */
@f_2(c = "jp.quatenex.line.androib.access.voip.service.VoIPLiveTalkRemoteClientImpl", f = "VoIPLiveTalkRemoteClientImpl.kt", l = {117}, m = "cancelToSpeak-gIAlu-s", v = 2)
public final class CancelToSpeakContinuation extends d_2 {
    public final VoIPLiveTalkRemoteClientImpl client;
    public Object result;
    public int label;

    public CancelToSpeakContinuation(final VoIPLiveTalkRemoteClientImpl client, final d_2 continuation) {
        this.client = client;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // mark the call as resumed from a suspension
        this.label |= Integer.MIN_VALUE;
        final Object value = client.cancelToSpeak(null, this);
        // The suspension sentinel is returned unwrapped; only a finished value goes into a new
        // q_2.
        if (value == a_2.COROUTINE_SUSPENDED) {
            return value;
        }
        return new q_2<Object>(value);
    }
}
