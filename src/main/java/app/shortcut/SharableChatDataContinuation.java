package app.shortcut;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import chatdata.ChatDataSource;
import chatdata.ChatEntry;

@DebugMetadata(c = "jp.quatenex.line.androib.appshortcut.SharableChatDataRepository", f = "SharableChatDataRepository.kt", l = {27, 28}, m = "getSharableChatData", v = 2)
public final class SharableChatDataContinuation extends ContinuationImpl {
    public int position;
    public Class targetClass;
    public ChatDataSource source;
    public ChatEntry entry;
    public Object result;
    public int label;
    public final SharableChatDataRepository repository;

    public SharableChatDataContinuation(SharableChatDataRepository sharableChatDataRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = sharableChatDataRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a call that resumes from this continuation.
        this.label |= Integer.MIN_VALUE;
        // Resumes with 0 and null as arguments. The saved position and source live in this
        // object's fields.
        return this.repository.getSharableChatData(0, null, this);
    }
}
