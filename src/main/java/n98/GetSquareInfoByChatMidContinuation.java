package n98;

import ip8.q_2;
import pp8.a_2;
import qp8.d_2;
import qp8.f_2;

/**
 * Holds one suspended getSquareInfoByChatMid call; invokeSuspend passes this object back into the
 * client.
 */
@f_2(c = "jp.quatenex.line.androib.access.voip.service.VoIPLiveTalkRemoteClientImpl", f = "VoIPLiveTalkRemoteClientImpl.kt", l = {189}, m = "getSquareInfoByChatMid-gIAlu-s", v = 2)
public final class GetSquareInfoByChatMidContinuation extends d_2 {
    // Public so the client method can keep a chatMid value here across suspension; invokeSuspend
    // never touches it.
    public String chatMid;
    public final VoIPLiveTalkRemoteClientImpl client;
    public Object result;
    public int label;

    public GetSquareInfoByChatMidContinuation(final VoIPLiveTalkRemoteClientImpl client, final d_2 continuation) {
        this.client = client;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // mark the call as resumed from a suspension
        this.label |= Integer.MIN_VALUE;
        final Object value = client.getSquareInfoByChatMid(null, this);
        if (value == a_2.COROUTINE_SUSPENDED) {
            return value;
        }
        return new q_2<Object>(value);
    }
}
