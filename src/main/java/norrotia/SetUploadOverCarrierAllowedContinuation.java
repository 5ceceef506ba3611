package norrotia;

import jp.quatenex.line.androib.activity.setting.automaticchatbackup.AutomaticNorroTiaSettingsViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "jp.quatenex.line.androib.activity.setting.automaticchatbackup.AutomaticNorroTiaSettingsViewModel", f = "AutomaticNorroTiaSettingsViewModel.kt", l = 69, m = "setUploadOverCarrierAllowed", v = 2)
public final class SetUploadOverCarrierAllowedContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AutomaticNorroTiaSettingsViewModel viewModel;

    public SetUploadOverCarrierAllowedContinuation(AutomaticNorroTiaSettingsViewModel automaticNorroTiaSettingsViewModel, kotlin.coroutines.Continuation completion) {
        super(completion);

        this.viewModel = automaticNorroTiaSettingsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // On resume the false argument is a placeholder. The call continues from this object's
        // label.
        return viewModel.setUploadOverCarrierAllowed(false, this);
    }
}
