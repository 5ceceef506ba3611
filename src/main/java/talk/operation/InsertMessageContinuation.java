package talk.operation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import protocol.Message;

/**
 * Suspended state of insertMessage; message, chatInfo, sender, timestamp, flag and retryCount are
 * carried across its three suspension points.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "jp.quatenex.line.androib.talkop.processor.impl.SEND_MESSAGE", f = "SEND_MESSAGE.kt", l = {
            963, 971, 1002 }, m = "insertMessage", v = 2)
public final
class InsertMessageContinuation extends ContinuationImpl {

    public final SendMessageProcessor owner;
    public Object result;
    public int label;
    public Message message;
    public chat.ChatModels.ChatInfo chatInfo;
    public messaging.Sender sender;
    public long timestamp;
    public boolean flag;
    public int retryCount;

    public InsertMessageContinuation(SendMessageProcessor owner,
        kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {

        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {

        this.result = result;
        // Sets the sign bit only and keeps the state bits below it.
        this.label |= 0x80000000;
        return owner.insertMessage(null, 0L, false, this);
    }
}
