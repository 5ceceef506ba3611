package norrotia;

import android.content.Context;
import android.view.View;

import com.linecorp.line.settings.base.itemview.LineUserSettingTextItemView;

import backuplogging.BackupEventLogger;

import jp.quatenex.line.androib.activity.setting.automaticchatbackup.AutomaticNorroTiaSettingsPresenter;
import jp.quatenex.line.androib.activity.setting.automaticchatbackup.AutomaticNorroTiaSettingsViewModel;

import kotlinx.coroutines.CoroutineScope;

public final class IntervalDialogClickListener implements View.OnClickListener {

    public final AutomaticNorroTiaSettingsPresenter presenter;

    public final LineUserSettingTextItemView textItem;

    public IntervalDialogClickListener(AutomaticNorroTiaSettingsPresenter settingsPresenter, LineUserSettingTextItemView lineUserSettingTextItemView) {

        this.presenter = settingsPresenter;
        this.textItem = lineUserSettingTextItemView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        IntervalPickerDialog intervalPickerDialog;
        Context context = this.textItem.getContext();
        // Fails with NullPointerException if the item has no context.
        context.getClass();

        AutomaticNorroTiaSettingsPresenter settingsPresenter = this.presenter;

        AutomaticNorroTiaSettingsViewModel automaticNorroTiaSettingsViewModel = settingsPresenter.viewModel;
        CoroutineScope scope = settingsPresenter.scope;

        BackupEventLogger eventLogger = settingsPresenter.eventLogger;

        intervalPickerDialog = new IntervalPickerDialog(context, automaticNorroTiaSettingsViewModel, scope, eventLogger, settingsPresenter.settingsTracker);

        // The picker is shown through the presenter's scope. A second click before it appears
        // builds a second, separate dialog.
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ShowIntervalPickerLambda(intervalPickerDialog, null));
    }
}
