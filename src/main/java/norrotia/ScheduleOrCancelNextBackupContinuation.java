package norrotia;

import jp.quatenex.line.androib.activity.setting.automaticchatbackup.AutomaticNorroTiaSettingsViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "jp.quatenex.line.androib.activity.setting.automaticchatbackup.AutomaticNorroTiaSettingsViewModel", f = "AutomaticNorroTiaSettingsViewModel.kt", l = {80}, m = "scheduleOrCancelNextBackup", v = 2)
public final class ScheduleOrCancelNextBackupContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AutomaticNorroTiaSettingsViewModel viewModel;

    public ScheduleOrCancelNextBackupContinuation(AutomaticNorroTiaSettingsViewModel automaticNorroTiaSettingsViewModel, ContinuationImpl completion) {
        super(completion);

        this.viewModel = automaticNorroTiaSettingsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;

        AutomaticNorroTiaSettingsViewModel.Companion companion = AutomaticNorroTiaSettingsViewModel.Companion;
        // On resume the null argument is a placeholder. The method picks up its saved state from
        // this object.
        return viewModel.scheduleOrCancelNextBackup(null, this);
    }
}
