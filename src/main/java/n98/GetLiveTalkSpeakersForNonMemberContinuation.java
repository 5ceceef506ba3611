package n98;

import ip8.q_2;
import java.io.Serializable;
import java.util.List;
import pp8.a_2;
import qp8.d_2;
import qp8.f_2;

/**
 * Holds one suspended getLiveTalkSpeakersForNonMember call; invokeSuspend re-enters the client
 * with this object.
 */
@f_2(c = "jp.quatenex.line.androib.access.voip.service.VoIPLiveTalkRemoteClientImpl", f = "VoIPLiveTalkRemoteClientImpl.kt", l = {171}, m = "getLiveTalkSpeakersForNonMember-0E7RQCE", v = 2)
public final class GetLiveTalkSpeakersForNonMemberContinuation extends d_2 {
    public final VoIPLiveTalkRemoteClientImpl client;
    public Object result;
    // Public so the client method can keep a list here across suspension; invokeSuspend never
    // touches it.
    public List speakers;
    public int label;

    public GetLiveTalkSpeakersForNonMemberContinuation(final VoIPLiveTalkRemoteClientImpl client, final d_2 continuation) {
        this.client = client;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // mark the call as resumed from a suspension
        this.label |= Integer.MIN_VALUE;
        final Serializable value = client.getLiveTalkSpeakersForNonMember(null, null, this);
        if (value == a_2.COROUTINE_SUSPENDED) {
            return value;
        }
        return new q_2<Object>(value);
    }
}
