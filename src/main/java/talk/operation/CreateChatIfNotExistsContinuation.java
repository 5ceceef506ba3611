package talk.operation;

/**
 * Suspended state of SendMessageProcessor.createChatIfNotExists, with three suspension points.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "jp.quatenex.line.androib.talkop.processor.impl.SEND_MESSAGE", f = "SEND_MESSAGE.kt", l = {
            1072, 1078, 1094 }, m = "createChatIfNotExists", v = 2)
public final
class CreateChatIfNotExistsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final SendMessageProcessor owner;
    public int label;
    public Object result;

    public CreateChatIfNotExistsContinuation(SendMessageProcessor owner,
        kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {

        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {

        this.result = result;
        // Sets only the sign bit and leaves the lower state bits unchanged.
        this.label |= 0x80000000;
        return owner.createChatIfNotExists(null, null, 0L, this);
    }
}
