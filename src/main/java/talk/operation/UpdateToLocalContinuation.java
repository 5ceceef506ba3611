package talk.operation;

import servicechat.State;

/**
 * Suspended state of updateToLocal; text and state are carried across its two suspension points.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "jp.quatenex.line.androib.talkop.processor.impl.UPDATE_SERVICE_CHAT_NOTIFICATION_TEXT", f = "UPDATE_SERVICE_CHAT_NOTIFICATION_TEXT.kt", l = {
            109, 119 }, m = "updateToLocal", v = 2)
public final
class UpdateToLocalContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final UpdateServiceChatNotificationProcessor owner;
    public int label;
    public Object result;
    public String text;
    public State state;

    public UpdateToLocalContinuation(
        UpdateServiceChatNotificationProcessor owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {

        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {

        this.result = result;
        // Sets only the sign bit; label 2 becomes 0x80000002.
        this.label |= 0x80000000;
        return owner.updateToLocal(null, null, this);
    }
}
