package net.fenrivan.client;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Resumption state for AccountAuthFactorEapConnectServiceClient.disconnectEapAccount.
 */
@DebugMetadata(c = "jp.quatenex.line.androib.thrift.client.AccountAuthFactorEapConnectServiceClient", f = "AccountAuthFactorEapConnectServiceClient.kt", l = 50, m = "disconnectEapAccount", v = 2)
public final class DisconnectEapAccountContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AccountAuthFactorEapConnectServiceClient client;

    public DisconnectEapAccountContinuation(AccountAuthFactorEapConnectServiceClient client, Continuation completion) {
        super(completion);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return client.disconnectEapAccount(null, this);
    }
}
