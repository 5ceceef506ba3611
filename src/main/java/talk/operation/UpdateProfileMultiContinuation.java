package talk.operation;

import protocol.Operation;

/**
 * Suspended state of handleOperationForMultiProfile; operation and profileName are held here
 * across its one suspension point.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "jp.quatenex.line.androib.talkop.processor.impl.UPDATE_PROFILE", f = "UPDATE_PROFILE.kt", l = {
            78 }, m = "handleOperationForMultiProfile", v = 2)
public final
class UpdateProfileMultiContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final ProfileOperationProcessor processor;
    public int label;
    public Object result;
    public Operation operation;
    public String profileName;

    public UpdateProfileMultiContinuation(ProfileOperationProcessor processor, kotlin.coroutines.jvm.internal.
        ContinuationImpl continuation) {

        super(continuation);
        this.processor = processor;
    }

    @Override
    public final Object invokeSuspend(Object result) {

        this.result = result;
        // Only the sign bit is set and the lower bits are kept, so label 1 becomes 0x80000001.
        this.label |= 0x80000000;
        return processor.handleOperationForMultiProfile(null, this);
    }
}
