package talk.operation;

/**
 * Suspended state of ChatRoomBgmProcessor.createChatIfNotExists, separate from the
 * SendMessageProcessor method of the same name.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "jp.quatenex.line.androib.talkop.processor.impl.NOTIFIED_UPDATE_CHATROOMBGM", f = "ChatRoomBgmOperations.kt", l = {
            75, 80, 94 }, m = "createChatIfNotExists", v = 2)
public final
class CreateChatIfNotExistsBgmContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final ChatRoomBgmProcessor owner;
    public int label;
    public Object result;

    public CreateChatIfNotExistsBgmContinuation(ChatRoomBgmProcessor owner,
        kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {

        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {

        this.result = result;
        // Sets only the sign bit of label.
        this.label |= 0x80000000;
        return owner.createChatIfNotExists(0L, null, this);
    }
}
