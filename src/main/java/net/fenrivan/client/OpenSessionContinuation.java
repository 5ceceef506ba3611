package net.fenrivan.client;

import qp8.d_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Resumption state for AccountAuthFactorEapConnectServiceClient.openSession.
 */
@DebugMetadata(c = "jp.quatenex.line.androib.thrift.client.AccountAuthFactorEapConnectServiceClient", f = "AccountAuthFactorEapConnectServiceClient.kt", l = 30, m = "openSession", v = 2)
public final class OpenSessionContinuation extends d_2 {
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
