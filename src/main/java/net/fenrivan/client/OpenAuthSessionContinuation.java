package net.fenrivan.client;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Resumption state for AuthServiceClient.openAuthSession.
 */
@DebugMetadata(c = "jp.quatenex.line.androib.thrift.client.AuthServiceClient", f = "AuthServiceClient.kt", l = 124, m = "openAuthSession", v = 2)
public final class OpenAuthSessionContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AuthServiceClient client;

    public OpenAuthSessionContinuation(AuthServiceClient client, Continuation completion) {
        super(completion);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return client.openAuthSession(this);
    }
}
