package app.upgrade;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import font.FontSetting;

@DebugMetadata(c = "jp.quatenex.line.androib.upgrade.task.AppUpgradeTaskV15_0_0", f = "AppUpgradeTaskV15_0_0.kt", l = {55, 56}, m = "migrateHasVisitedFontSetting", v = 2)
public final class MigrateFontSettingContinuation extends ContinuationImpl {
    public FontSetting fontSetting;
    public Object result;
    public int label;
    public final AppUpgradeTaskV15_0_0 owner;

    public MigrateFontSettingContinuation(AppUpgradeTaskV15_0_0 appUpgradeTaskV15_0_0, ContinuationImpl continuation) {
        super(continuation);
        this.owner = appUpgradeTaskV15_0_0;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags this call as a resume. The first argument is null, so the
        // owner has only this object's saved fields to continue from.
        this.label |= Integer.MIN_VALUE;
        return this.owner.migrateHasVisitedFontSetting(null, this);
    }
}
