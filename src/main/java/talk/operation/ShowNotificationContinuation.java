package talk.operation;

/**
 * Suspended state of showNotification; timestamp and title are held here across its one suspension
 * point.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "jp.quatenex.line.androib.talkop.processor.impl.UPDATE_SERVICE_CHAT_NOTIFICATION_TEXT", f = "UPDATE_SERVICE_CHAT_NOTIFICATION_TEXT.kt", l = {
            96 }, m = "showNotification", v = 2)
public final
class ShowNotificationContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final UpdateServiceChatNotificationProcessor owner;
    public int label;
    public Object result;
    public long timestamp;
    public UpdateServiceChatNotificationProcessor.Companion state;
    public String title;

    public ShowNotificationContinuation(UpdateServiceChatNotificationProcessor owner,
        kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {

        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {

        this.result = result;
        // The OR sets the sign bit and keeps the state bits; 1 becomes 0x80000001.
        this.label |= 0x80000000;
        return owner.showNotification(null, 0L, null, this);
    }
}
