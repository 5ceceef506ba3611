package norrotia;

import android.view.View;

import com.linecorp.line.settings.base.itemview.LineUserSettingSwitchItemView;

import jp.quatenex.line.androib.activity.setting.automaticchatbackup.AutomaticNorroTiaSettingsPresenter;

public final class BackupEnabledClickListener implements View.OnClickListener {

    public final AutomaticNorroTiaSettingsPresenter presenter;

    public final LineUserSettingSwitchItemView switchItem;

    public BackupEnabledClickListener(LineUserSettingSwitchItemView lineUserSettingSwitchItemView, AutomaticNorroTiaSettingsPresenter presenter2) {

        this.presenter = presenter2;
        this.switchItem = lineUserSettingSwitchItemView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LineUserSettingSwitchItemView lineUserSettingSwitchItemView = this.switchItem;

        boolean z = !lineUserSettingSwitchItemView.isChecked();

        AutomaticNorroTiaSettingsPresenter settingsPresenter = this.presenter;

        // The negated value is handed to the presenter's scope through BackupEnabledChangeLambda.
        kotlinx.coroutines.BuildersKt.launch(settingsPresenter.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BackupEnabledChangeLambda(settingsPresenter, z, null));
    }
}
