package jp.quatenex.line.androib.access.voip.service;

import resultbox.ResultBox;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Holds one suspended getSquareInfoByChatMid call; invokeSuspend passes this object back into the
 * client.
 */
@DebugMetadata(c = "jp.quatenex.line.androib.access.voip.service.VoIPLiveTalkRemoteClientImpl", f = "VoIPLiveTalkRemoteClientImpl.kt", l = {189}, m = "getSquareInfoByChatMid-gIAlu-s", v = 2)
public final class GetSquareInfoByChatMidContinuation extends ContinuationImpl {
    // Public so the client method can keep a chatMid value here across suspension; invokeSuspend
    // never touches it.
    public String chatMid;
    public final VoIPLiveTalkRemoteClientImpl client;
    public Object result;
    public int label;

    public GetSquareInfoByChatMidContinuation(final VoIPLiveTalkRemoteClientImpl client, final Continuation continuation) {
        super(continuation);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // mark the call as resumed from a suspension
        this.label |= Integer.MIN_VALUE;
        final Object value = client.getSquareInfoByChatMid(null, this);
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return ResultBox.box(value);
    }
}
