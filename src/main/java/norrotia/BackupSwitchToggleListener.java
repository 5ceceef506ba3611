package norrotia;

import android.view.View;

import com.linecorp.line.settings.base.itemview.LineUserSettingSwitchItemView;

import jp.quatenex.line.androib.activity.setting.automaticchatbackup.AutomaticNorroTiaSettingsPresenter;

public final class BackupSwitchToggleListener implements View.OnClickListener {
    public final LineUserSettingSwitchItemView switchItem;
    public final AutomaticNorroTiaSettingsPresenter presenter;

    public BackupSwitchToggleListener(LineUserSettingSwitchItemView lineUserSettingSwitchItemView, AutomaticNorroTiaSettingsPresenter presenter2) {
        this.switchItem = lineUserSettingSwitchItemView;
        this.presenter = presenter2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        boolean newChecked = !this.switchItem.isChecked();

        // The switch flips immediately, before the change is stored, so the view reflects the tap
        // at once.
        this.switchItem.setChecked(newChecked);

        AutomaticNorroTiaSettingsPresenter presenter2 = this.presenter;
        // BackupSwitchChangeLambda receives the same value the switch now shows.
        kotlinx.coroutines.BuildersKt.launch(presenter2.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BackupSwitchChangeLambda(presenter2, newChecked, null));
    }
}
