package app.upgrade;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import messagebadge.MessageCountBadge;

@DebugMetadata(c = "jp.quatenex.line.androib.upgrade.task.AppUpgradeTaskV15_17_0", f = "AppUpgradeTaskV15_17_0.kt", l = {43, 64}, m = "migrateMessageCountBadgeType", v = 2)
public final class MigrateMessageCountBadgeContinuation extends ContinuationImpl {
    public MessageCountBadge badge;
    public Object result;
    public int label;
    public final AppUpgradeTaskV15_17_0 owner;

    public MigrateMessageCountBadgeContinuation(AppUpgradeTaskV15_17_0 appUpgradeTaskV15_17_0, ContinuationImpl continuation) {
        super(continuation);
        this.owner = appUpgradeTaskV15_17_0;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resume. With a null first argument, the owner continues only from
        // the fields saved here.
        this.label |= Integer.MIN_VALUE;
        return this.owner.migrateMessageCountBadgeType(null, this);
    }
}
