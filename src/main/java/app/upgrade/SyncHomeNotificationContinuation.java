package app.upgrade;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "jp.quatenex.line.androib.upgrade.task.AppUpgradeTaskV26_2_0", f = "AppUpgradeTaskV26_2_0.kt", l = 43, m = "syncHomeNotificationSettingsIfLoggedIn", v = 2)
public final class SyncHomeNotificationContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AppUpgradeTaskV26_2_0 owner;

    public SyncHomeNotificationContinuation(AppUpgradeTaskV26_2_0 appUpgradeTaskV26_2_0, ContinuationImpl continuation) {
        super(continuation);
        this.owner = appUpgradeTaskV26_2_0;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resume. With a null first argument, the owner continues only from
        // the fields saved here.
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncHomeNotificationSettingsIfLoggedIn(null, this);
    }
}
