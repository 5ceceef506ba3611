package talk.operation;

/**
 * Suspended state of innerDeleteRoom; roomId is kept here so it survives both suspension points.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "jp.quatenex.line.androib.talkop.processor.impl.LEAVE_ROOM", f = "LEAVE_ROOM.kt", l = {
            117, 122 }, m = "innerDeleteRoom", v = 2)
public final
class InnerDeleteRoomContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final LeaveRoomProcessor owner;
    public int label;
    public String roomId;
    public Object result;

    public InnerDeleteRoomContinuation(LeaveRoomProcessor owner, kotlin.coroutines.jvm.internal.
        ContinuationImpl continuation) {

        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {

        this.result = result;
        // Sets only the sign bit and leaves the state bits below it unchanged.
        this.label |= 0x80000000;
        LeaveRoomProcessor.Companion state = LeaveRoomProcessor.companion;
        return owner.innerDeleteRoom(null, this);
    }
}
