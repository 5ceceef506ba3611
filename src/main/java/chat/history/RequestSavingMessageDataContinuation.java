package chat.history;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state of MessageDataStoreAsyncRequester.requestSavingMessageData.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "jp.quatenex.line.androib.chathistory.MessageDataStoreAsyncRequester", f = "MessageDataStoreAsyncRequester.kt", l = {56, 63}, m = "requestSavingMessageData", v = 2)
public final class RequestSavingMessageDataContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MessageDataStoreAsyncRequester requester;

    public RequestSavingMessageDataContinuation(MessageDataStoreAsyncRequester messageDataStoreAsyncRequester, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.requester = messageDataStoreAsyncRequester;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // This re-enters requestSavingMessageData with null arguments and this object. This state
        // saves only result and label, so no other locals carry over between its suspension
        // points.
        return this.requester.requestSavingMessageData(null, null, this);
    }
}
