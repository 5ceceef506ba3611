package net.fenrivan.client;

import qp8.d_2;
import qp8.f_2;

/**
 * Resumption state for AccountAuthFactorEapConnectServiceClient.disconnectEapAccount.
 */
@f_2(c = "jp.quatenex.line.androib.thrift.client.AccountAuthFactorEapConnectServiceClient", f = "AccountAuthFactorEapConnectServiceClient.kt", l = 50, m = "disconnectEapAccount", v = 2)
public final class DisconnectEapAccountContinuation extends d_2 {
    public Object result;
    public int label;
    public final AccountAuthFactorEapConnectServiceClient client;

    public DisconnectEapAccountContinuation(AccountAuthFactorEapConnectServiceClient client, d_2 completion) {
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
