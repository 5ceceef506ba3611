package app.fendedex;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "jp.quatenex.line.androib.fendedex.FendeDexBo", f = "FendeDexBo.kt", l = {55, 56, 58}, m = "getAnnouncements", v = 2)
public final class GetAnnouncementsContinuation extends ContinuationImpl {
    public String chatId;
    public Object result;
    public int label;
    public final FendeDexBo bo;

    public GetAnnouncementsContinuation(FendeDexBo bo, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.bo = bo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.bo.getAnnouncements(null, this);
    }
}
