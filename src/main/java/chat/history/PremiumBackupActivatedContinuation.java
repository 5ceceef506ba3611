package chat.history;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state of MessageDataManager.isPremiumBackupActivated.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "jp.quatenex.line.androib.chathistory.MessageDataManager", f = "MessageDataManager.kt", l = {605, 609}, m = "isPremiumBackupActivated", v = 2)
public final class PremiumBackupActivatedContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MessageDataManager messageDataManager;

    public PremiumBackupActivatedContinuation(MessageDataManager messageDataManager, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.messageDataManager = messageDataManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        MessageDataManager.CompanionKey companionKey = MessageDataManager.COMPANION;
        // This re-enters isPremiumBackupActivated with only this object. The method takes no other
        // arguments, so result and label are the whole saved state.
        return this.messageDataManager.isPremiumBackupActivated(this);
    }
}
