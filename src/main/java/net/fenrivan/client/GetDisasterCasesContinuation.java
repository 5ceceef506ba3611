package net.fenrivan.client;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Resumption state for HomeSafetyCheckClient.getDisasterCases.
 */
@DebugMetadata(c = "jp.quatenex.line.androib.thrift.client.HomeSafetyCheckClient", f = "HomeSafetyCheckClient.kt", l = 26, m = "getDisasterCases", v = 2)
public final class GetDisasterCasesContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final HomeSafetyCheckClient client;

    public GetDisasterCasesContinuation(HomeSafetyCheckClient client, Continuation completion) {
        super(completion);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return client.getDisasterCases(this);
    }
}
