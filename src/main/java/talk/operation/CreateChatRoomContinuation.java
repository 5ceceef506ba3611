package talk.operation;

/**
 * Suspended state of createChatRoom; name is kept here across the suspension.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "jp.quatenex.line.androib.talkop.processor.impl.NOTIFIED_REGISTER_USER", f = "NOTIFIED_REGISTER_USER.kt", l = {
            158 }, m = "createChatRoom", v = 2)
public final
class CreateChatRoomContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final RegisterUserProcessor owner;
    public int label;
    public Object result;
    public String name;

    public CreateChatRoomContinuation(RegisterUserProcessor owner,
        kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {

        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {

        this.result = result;
        // The OR sets the sign bit and keeps the state bits; 1 becomes 0x80000001.
        this.label |= 0x80000000;
        RegisterUserProcessor.Companion state = RegisterUserProcessor.companion;
        return owner.createChatRoom(null, this);
    }
}
