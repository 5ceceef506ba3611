package net.fenrivan.client;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Resumption state for AuthServiceClient.getAuthRSAKey.
 */
@DebugMetadata(c = "jp.quatenex.line.androib.thrift.client.AuthServiceClient", f = "AuthServiceClient.kt", l = 135, m = "getAuthRSAKey", v = 2)
public final class GetAuthRSAKeyContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AuthServiceClient client;

    public GetAuthRSAKeyContinuation(AuthServiceClient client, Continuation completion) {
        super(completion);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return client.getAuthRSAKey(null, null, this);
    }
}
