package app.fendedex;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "jp.quatenex.line.androib.fendedex.FendeDexBo", f = "FendeDexBo.kt", l = 288, m = "getAnnouncementViewStatus", v = 2)
public final class GetAnnouncementViewStatusContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FendeDexBo bo;

    public GetAnnouncementViewStatusContinuation(FendeDexBo bo, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.bo = bo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit marks a resumption, so the call continues from label.
        this.label |= 0x80000000;
        return this.bo.getAnnouncementViewStatus(null, this);
    }
}
