package talk.operation;

/**
 * Suspended state of createFakeChat; memberId, chatName, chatId and timestamp are kept across its
 * four suspension points.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "jp.quatenex.line.androib.talkop.processor.impl.NOTIFIED_INVITE_INTO_CHAT", f = "NOTIFIED_INVITE_INTO_CHAT.kt", l = {
            132, 141, 147, 149 }, m = "createFakeChat", v = 2)
public final
class CreateFakeChatContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final CreateFakeChatProcessor owner;
    public int label;
    public Object result;
    public String memberId;
    public String chatName;
    public String chatId;
    public long timestamp;

    public CreateFakeChatContinuation(CreateFakeChatProcessor owner,
        kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {

        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {

        this.result = result;
        // Sets the sign bit only; label 3 becomes 0x80000003.
        this.label |= 0x80000000;
        return owner.createFakeChat(null, null, null, null, 0L, this);
    }
}
