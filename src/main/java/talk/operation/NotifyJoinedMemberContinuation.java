package talk.operation;

import protocol.Operation;

/**
 * Suspended state of notifyUserAboutJoinedMember; operation, chatId and member are held here
 * across its two suspension points.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "jp.quatenex.line.androib.talkop.processor.impl.NOTIFIED_ACCEPT_CHAT_INVITATION", f = "NOTIFIED_ACCEPT_CHAT_INVITATION.kt", l = {
            82, 94 }, m = "notifyUserAboutJoinedMember", v = 2)
public final
class NotifyJoinedMemberContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final NotifyJoinedMemberProcessor owner;
    public int label;
    public Object result;
    public Operation operation;
    public String chatId;
    public group.Member member;

    public NotifyJoinedMemberContinuation(NotifyJoinedMemberProcessor owner,
        kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {

        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {

        this.result = result;
        // Sets only the sign bit of label.
        this.label |= 0x80000000;
        return owner.notifyUserAboutJoinedMember(null, null, null, this);
    }
}
