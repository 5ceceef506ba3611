package talk.operation;

/**
 * Suspended state of insertOrUpdateMessageToLocalDatabase, which can suspend at three points.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "jp.quatenex.line.androib.talkop.processor.impl.RECEIVE_MESSAGE", f = "RECEIVE_MESSAGE.kt", l = {
            316, 322, 331 }, m = "insertOrUpdateMessageToLocalDatabase", v = 2)
public final
class InsertOrUpdateMessageContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final ReceiveMessageProcessor owner;
    public int label;
    public Object result;
    public ReceiveMessageProcessor.Companion state;

    public InsertOrUpdateMessageContinuation(ReceiveMessageProcessor owner,
        kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {

        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {

        this.result = result;
        // The OR keeps the lower 31 bits, so label 2 becomes 0x80000002.
        this.label |= 0x80000000;
        ReceiveMessageProcessor.Companion state = ReceiveMessageProcessor.companion;
        // Re-enters the same method with this object as its continuation.
        return owner.insertOrUpdateMessageToLocalDatabase(null, null, 0L, this);
    }
}
