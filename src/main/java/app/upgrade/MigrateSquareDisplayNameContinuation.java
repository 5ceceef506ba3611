package app.upgrade;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import messagebadge.MessageCountBadge;

@DebugMetadata(c = "jp.quatenex.line.androib.upgrade.task.AppUpgradeTaskV14_0_0", f = "AppUpgradeTaskV14_0_0.kt", l = {63, 75}, m = "migrateSquareRecentlyJoinedMyMemberDisplayName", v = 2)
public final class MigrateSquareDisplayNameContinuation extends ContinuationImpl {
    public MessageCountBadge member;
    public Object result;
    public int label;
    public final AppUpgradeTaskV14_0_0 owner;

    public MigrateSquareDisplayNameContinuation(AppUpgradeTaskV14_0_0 appUpgradeTaskV14_0_0, ContinuationImpl continuation) {
        super(continuation);
        this.owner = appUpgradeTaskV14_0_0;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resume. With a null first argument, the owner continues only from
        // the fields saved here.
        this.label |= Integer.MIN_VALUE;
        return this.owner.migrateSquareRecentlyJoinedMyMemberDisplayName(null, this);
    }
}
