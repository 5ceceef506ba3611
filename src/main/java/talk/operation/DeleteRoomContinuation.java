package talk.operation;

/**
 * Suspended state of deleteRoom, which can suspend at two points.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "jp.quatenex.line.androib.talkop.processor.impl.LEAVE_ROOM", f = "LEAVE_ROOM.kt", l = {
            94, 106 }, m = "deleteRoom", v = 2)
public final
class DeleteRoomContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final LeaveRoomProcessor owner;
    public int label;
    public Object result;

    public DeleteRoomContinuation(LeaveRoomProcessor owner, kotlin.coroutines.jvm.internal.
        ContinuationImpl continuation) {

        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {

        this.result = result;
        // Sets only the sign bit; label 2 becomes 0x80000002.
        this.label |= 0x80000000;
        LeaveRoomProcessor.Companion state = LeaveRoomProcessor.companion;
        return owner.deleteRoom(null, this);
    }
}
