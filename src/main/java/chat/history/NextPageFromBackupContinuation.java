package chat.history;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import talk.BackupMessagePage;

/**
 * Continuation state of MessageDataManager.getNextMessagePageFromIncrementalBackup.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "jp.quatenex.line.androib.chathistory.MessageDataManager", f = "MessageDataManager.kt", l = {712}, m = "getNextMessagePageFromIncrementalBackup", v = 2)
public final class NextPageFromBackupContinuation extends ContinuationImpl {
    // These fields carry values across the suspension, because the re-entry call below passes
    // nulls for the method's own arguments.
    public BackupMessagePage savedPage;
    public int savedInt;
    public Object result;
    public int label;
    public final MessageDataManager messageDataManager;

    public NextPageFromBackupContinuation(MessageDataManager messageDataManager, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.messageDataManager = messageDataManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label before re-entering marks this object as one being resumed
        // rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        MessageDataManager.CompanionKey companionKey = MessageDataManager.COMPANION;
        return this.messageDataManager.getNextMessagePageFromIncrementalBackup(null, null, this);
    }
}
