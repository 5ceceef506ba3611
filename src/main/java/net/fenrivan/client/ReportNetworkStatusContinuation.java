package net.fenrivan.client;

import resultbox.ResultBox;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Resumption state for UserProvidedDataServiceClient.reportNetworkStatus.
 */
@DebugMetadata(c = "jp.quatenex.line.androib.thrift.client.UserProvidedDataServiceClient", f = "UserProvidedDataServiceClient.kt", l = 78, m = "reportNetworkStatus-yxL6bBk", v = 2)
public final class ReportNetworkStatusContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final UserProvidedDataServiceClient client;

    public ReportNetworkStatusContinuation(UserProvidedDataServiceClient client, Continuation completion) {
        super(completion);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object invokeSuspend = client.reportNetworkStatus(null, null, 0L, 0L, this);
        return invokeSuspend == CoroutineSingletons.COROUTINE_SUSPENDED ? invokeSuspend : ResultBox.box(invokeSuspend);
    }
}
