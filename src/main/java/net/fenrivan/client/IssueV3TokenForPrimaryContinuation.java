package net.fenrivan.client;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Resumption state for AuthServiceClient.issueV3TokenForPrimary.
 */
@DebugMetadata(c = "jp.quatenex.line.androib.thrift.client.AuthServiceClient", f = "AuthServiceClient.kt", l = 44, m = "issueV3TokenForPrimary", v = 2)
public final class IssueV3TokenForPrimaryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AuthServiceClient client;

    public IssueV3TokenForPrimaryContinuation(AuthServiceClient client, Continuation completion) {
        super(completion);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return client.issueV3TokenForPrimary(null, this);
    }
}
