package net.fenrivan.client;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Resumption state for AccountAuthFactorEapConnectServiceClient.openSession.
 */
@DebugMetadata(c = "jp.quatenex.line.androib.thrift.client.AccountAuthFactorEapConnectServiceClient", f = "AccountAuthFactorEapConnectServiceClient.kt", l = 30, m = "openSession", v = 2)
public final class OpenSessionContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AccountAuthFactorEapConnectServiceClient client;

    public OpenSessionContinuation(AccountAuthFactorEapConnectServiceClient client, Continuation completion) {
        super(completion);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return client.openSession(null, this);
    }
}
