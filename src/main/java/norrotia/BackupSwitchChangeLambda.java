/*
 * A OneCallLambda whose one suspending step sets setUploadOverCarrierAllowed through the
 * presenter's view model, then resumes completion.
 */
package norrotia;

import kotlin.coroutines.Continuation;

import jp.quatenex.line.androib.activity.setting.automaticchatbackup.AutomaticNorroTiaSettingsPresenter;

public final class BackupSwitchChangeLambda extends OneCallLambda {
    public BackupSwitchChangeLambda(AutomaticNorroTiaSettingsPresenter presenter, boolean allowed, Continuation<Object> completion) {
        super(continuation -> presenter.viewModel.setUploadOverCarrierAllowed(allowed, continuation), completion);
    }
}
