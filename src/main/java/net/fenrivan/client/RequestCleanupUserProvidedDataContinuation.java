package net.fenrivan.client;

import resultbox.ResultBox;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Resumption state for UserProvidedDataServiceClient.requestCleanupUserProvidedData.
 */
@DebugMetadata(c = "jp.quatenex.line.androib.thrift.client.UserProvidedDataServiceClient", f = "UserProvidedDataServiceClient.kt", l = 26, m = "requestCleanupUserProvidedData-gIAlu-s", v = 2)
public final class RequestCleanupUserProvidedDataContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final UserProvidedDataServiceClient client;

    public RequestCleanupUserProvidedDataContinuation(UserProvidedDataServiceClient client, Continuation completion) {
        super(completion);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object invokeSuspend = client.requestCleanupUserProvidedData(null, this);
        return invokeSuspend == CoroutineSingletons.COROUTINE_SUSPENDED ? invokeSuspend : ResultBox.box(invokeSuspend);
    }
}
