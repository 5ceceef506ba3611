package norrotia;

import jp.quatenex.line.androib.activity.setting.automaticchatbackup.AutomaticNorroTiaInterval;
import jp.quatenex.line.androib.activity.setting.automaticchatbackup.AutomaticNorroTiaSettingsViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "jp.quatenex.line.androib.activity.setting.automaticchatbackup.AutomaticNorroTiaSettingsViewModel", f = "AutomaticNorroTiaSettingsViewModel.kt", l = {57, 58}, m = "setBackupInterval", v = 2)
public final class SetBackupIntervalContinuation extends ContinuationImpl {
    // Keeps the requested interval across setBackupInterval's suspension points.
    public AutomaticNorroTiaInterval interval;
    public Object result;
    public int label;
    public final AutomaticNorroTiaSettingsViewModel viewModel;

    public SetBackupIntervalContinuation(AutomaticNorroTiaSettingsViewModel automaticNorroTiaSettingsViewModel, kotlin.coroutines.Continuation completion) {
        super(completion);

        this.viewModel = automaticNorroTiaSettingsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // On resume the null argument is a placeholder. The interval field keeps the requested
        // value.
        return viewModel.setBackupInterval(null, this);
    }
}
