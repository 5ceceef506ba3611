package n98;

import ip8.q_2;
import java.io.Serializable;
import pp8.a_2;
import qp8.d_2;
import qp8.f_2;

/**
 * Holds one suspended fetchLiveTalkEvents call; on resume the same object is passed back to the
 * client.
 */
@f_2(c = "jp.quatenex.line.androib.access.voip.service.VoIPLiveTalkRemoteClientImpl", f = "VoIPLiveTalkRemoteClientImpl.kt", l = {137}, m = "fetchLiveTalkEvents-BWLJW6A", v = 2)
public final class FetchLiveTalkEventsContinuation extends d_2 {
    public final VoIPLiveTalkRemoteClientImpl client;
    public Object result;
    public int label;

    public FetchLiveTalkEventsContinuation(final VoIPLiveTalkRemoteClientImpl client, final d_2 continuation) {
        this.client = client;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // Stored before re-entry so the delivered value is already set when the client method
        // runs.
        this.result = result;
        // mark the call as resumed from a suspension
        this.label |= Integer.MIN_VALUE;
        final Serializable value = client.fetchLiveTalkEvents(null, null, 0, this);
        if (value == a_2.COROUTINE_SUSPENDED) {
            return value;
        }
        return new q_2<Object>(value);
    }
}
