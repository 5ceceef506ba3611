package talk.operation;

/**
 * Suspended state of syncMessageContent, which has a single suspension point.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "jp.quatenex.line.androib.talkop.processor.impl.RECEIVE_MESSAGE", f = "RECEIVE_MESSAGE.kt", l = {
            404 }, m = "syncMessageContent", v = 2)
public final
class SyncMessageContentContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final ReceiveMessageProcessor owner;
    public int label;
    public Object result;

    public SyncMessageContentContinuation(ReceiveMessageProcessor owner,
        kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {

        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {

        this.result = result;
        // The OR sets the sign bit only; label 1 becomes 0x80000001.
        this.label |= 0x80000000;
        ReceiveMessageProcessor.Companion state = ReceiveMessageProcessor.companion;
        // Re-enters the method with this object as its continuation.
        return owner.syncMessageContent(null, null, null, null, null, null, this);
    }
}
