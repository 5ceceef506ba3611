package net.fenrivan.client;

import resultbox.ResultBox;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Resumption state for UserProvidedDataServiceClient.reportLocation.
 */
@DebugMetadata(c = "jp.quatenex.line.androib.thrift.client.UserProvidedDataServiceClient", f = "UserProvidedDataServiceClient.kt", l = 50, m = "reportLocation-eH_QyT8", v = 2)
public final class ReportLocationContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final UserProvidedDataServiceClient client;

    public ReportLocationContinuation(UserProvidedDataServiceClient client, Continuation completion) {
        super(completion);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object invokeSuspend = client.reportLocation(null, null, null, 0L, 0L, null, null, this);
        return invokeSuspend == CoroutineSingletons.COROUTINE_SUSPENDED ? invokeSuspend : ResultBox.box(invokeSuspend);
    }
}
