package talk.operation;

import protocol.Message;

/**
 * Suspended state of sendSquareMessage; message is carried across its two suspension points.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "jp.quatenex.line.androib.talkop.processor.impl.SEND_MESSAGE", f = "SEND_MESSAGE.kt", l = {
            403, 405 }, m = "sendSquareMessage", v = 2)
public final
class SendSquareMessageContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final SendMessageProcessor owner;
    public Object result;
    public int label;
    public Message message;

    public SendSquareMessageContinuation(SendMessageProcessor owner,
        kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {

        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {

        this.result = result;
        // Sets only the sign bit of label.
        this.label |= 0x80000000;
        return owner.sendSquareMessage(null, null, this);
    }
}
