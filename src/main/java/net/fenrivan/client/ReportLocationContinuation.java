package net.fenrivan.client;

import ip8.q_2;

import pp8.a_2;

import qp8.d_2;
import qp8.f_2;

/**
 * Resumption state for UserProvidedDataServiceClient.reportLocation.
 */
@f_2(c = "jp.quatenex.line.androib.thrift.client.UserProvidedDataServiceClient", f = "UserProvidedDataServiceClient.kt", l = 50, m = "reportLocation-eH_QyT8", v = 2)
public final class ReportLocationContinuation extends d_2 {
    public Object result;
    public int label;
    public final UserProvidedDataServiceClient client;

    public ReportLocationContinuation(UserProvidedDataServiceClient client, d_2 completion) {
        super(completion);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object invokeSuspend = client.reportLocation(null, null, null, 0L, 0L, null, null, this);
        return invokeSuspend == a_2.COROUTINE_SUSPENDED ? invokeSuspend : new q_2<>(invokeSuspend);
    }
}
