package norrotia;

import jp.quatenex.line.androib.activity.setting.automaticchatbackup.AutomaticNorroTiaSettingsViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "jp.quatenex.line.androib.activity.setting.automaticchatbackup.AutomaticNorroTiaSettingsViewModel", f = "AutomaticNorroTiaSettingsViewModel.kt", l = {39, 40, 40}, m = "setBackupEnabled", v = 2)
public final class SetBackupEnabledContinuation extends ContinuationImpl {
    // enabled and model keep setBackupEnabled's argument and receiver across its suspension
    // points.
    public boolean enabled;
    public AutomaticNorroTiaSettingsViewModel model;
    public Object result;
    public int label;
    public final AutomaticNorroTiaSettingsViewModel viewModel;

    public SetBackupEnabledContinuation(AutomaticNorroTiaSettingsViewModel automaticNorroTiaSettingsViewModel, kotlin.coroutines.Continuation completion) {
        super(completion);

        this.viewModel = automaticNorroTiaSettingsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // On resume the false argument is a placeholder. The saved enabled field carries the
        // requested value.
        return viewModel.setBackupEnabled(false, this);
    }
}
