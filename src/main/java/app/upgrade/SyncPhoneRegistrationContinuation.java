package app.upgrade;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "jp.quatenex.line.androib.upgrade.task.AppUpgradeTaskV15_0_0", f = "AppUpgradeTaskV15_0_0.kt", l = 68, m = "syncPhoneRegistrationSettingIfLoggedIn", v = 2)
public final class SyncPhoneRegistrationContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AppUpgradeTaskV15_0_0 owner;

    public SyncPhoneRegistrationContinuation(AppUpgradeTaskV15_0_0 appUpgradeTaskV15_0_0, ContinuationImpl continuation) {
        super(continuation);
        this.owner = appUpgradeTaskV15_0_0;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resume. With a null first argument, the owner continues only from
        // the fields saved here.
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncPhoneRegistrationSettingIfLoggedIn(null, this);
    }
}
