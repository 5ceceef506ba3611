/*
 * A OneCallLambda whose one suspending step turns backup on or off through the presenter's view
 * model, then resumes completion.
 */
package norrotia;

import kotlin.coroutines.Continuation;

import jp.quatenex.line.androib.activity.setting.automaticchatbackup.AutomaticNorroTiaSettingsPresenter;

public final class BackupEnabledChangeLambda extends OneCallLambda {
    public BackupEnabledChangeLambda(AutomaticNorroTiaSettingsPresenter presenter, boolean enabled, Continuation<Object> completion) {
        super(continuation -> presenter.viewModel.setBackupEnabled(enabled, continuation), completion);
    }
}
