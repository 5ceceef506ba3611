package app.upgrade;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import fts.FtsHelper;

@DebugMetadata(c = "jp.quatenex.line.androib.upgrade.task.AppUpgradeTaskV13_3_0", f = "AppUpgradeTaskV13_3_0.kt", l = 30, m = "recreateFtsDB", v = 2)
public final class RecreateFtsDbContinuation extends ContinuationImpl {
    public FtsHelper ftsHelper;
    public Object result;
    public int label;
    public final AppUpgradeTaskV13_3_0 owner;

    public RecreateFtsDbContinuation(AppUpgradeTaskV13_3_0 appUpgradeTaskV13_3_0, ContinuationImpl continuation) {
        super(continuation);
        this.owner = appUpgradeTaskV13_3_0;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resume. With a null first argument, the owner continues only from
        // the fields saved here.
        this.label |= Integer.MIN_VALUE;
        return this.owner.recreateFtsDB(null, this);
    }
}
