package app.upgrade;

import com.bumptech.glide.Glide;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "jp.quatenex.line.androib.upgrade.task.AppUpgradeTaskV14_20_1", f = "AppUpgradeTaskV14_20_1.kt", l = 28, m = "deleteAllCache", v = 2)
public final class DeleteAllCacheContinuation extends ContinuationImpl {
    public Glide cache;
    public Object result;
    public int label;
    public final AppUpgradeTaskV14_20_1 owner;

    public DeleteAllCacheContinuation(AppUpgradeTaskV14_20_1 appUpgradeTaskV14_20_1, ContinuationImpl continuation) {
        super(continuation);
        this.owner = appUpgradeTaskV14_20_1;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resume. With a null first argument, the owner continues only from
        // the fields saved here.
        this.label |= Integer.MIN_VALUE;
        return this.owner.deleteAllCache(null, this);
    }
}
