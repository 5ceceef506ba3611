package norrotia;

import kotlin.coroutines.Continuation;

import jp.quatenex.line.androib.activity.setting.automaticchatbackup.AutomaticNorroTiaSettingsPresenter;

/** Allows or forbids backing up over the mobile network. */
public final class BackupSwitchChangeLambda extends OneCallLambda {
    public BackupSwitchChangeLambda(AutomaticNorroTiaSettingsPresenter presenter, boolean allowed, Continuation<Object> completion) {
        super(continuation -> presenter.viewModel.setUploadOverCarrierAllowed(allowed, continuation), completion);
    }
}
