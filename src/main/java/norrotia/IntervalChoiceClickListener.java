package norrotia;

import android.content.DialogInterface;

import java.util.Map;

import jp.quatenex.line.androib.activity.setting.automaticchatbackup.AutomaticNorroTiaInterval;

import kotlin.collections.MapsKt;

import kotlin.Pair;

import backuplogging.BackupEventLogger;
import backuptracking.BackupTrackingAction;
import backuptracking.BackupTrackingCategory;
import settingstracker.SettingsTracker;
import settingstracking.SettingsTrackingKey;
import settingstracking.SettingsTrackingSource;
import trackingevent.TrackingEvent;

public final class IntervalChoiceClickListener implements DialogInterface.OnClickListener {

    public final IntervalPickerDialog pickerDialog;

    public IntervalChoiceClickListener(IntervalPickerDialog intervalPickerDialog) {

        this.pickerDialog = intervalPickerDialog;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        AutomaticNorroTiaInterval[] selectableIntervals = IntervalPickerDialog.SELECTABLE_INTERVALS;

        IntervalPickerDialog intervalPickerDialog = pickerDialog;

        // The dialog is dismissed first, so it closes even when the index below yields no
        // interval.
        intervalPickerDialog.dismiss();

        AutomaticNorroTiaInterval interval = (AutomaticNorroTiaInterval) kotlin.collections.ArraysKt.getOrNull(IntervalPickerDialog.SELECTABLE_INTERVALS, i);
        // With no interval, nothing is applied, logged or tracked.
        if (interval == null) {
            return;
        }

        // The chosen interval is handed to the dialog's scope through ApplySelectedIntervalLambda.
        // The logging below runs right after this call and does not wait on it.
        kotlinx.coroutines.BuildersKt.launch(intervalPickerDialog.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ApplySelectedIntervalLambda(intervalPickerDialog, interval, null));

        BackupEventLogger.log(intervalPickerDialog.eventLogger, BackupTrackingCategory.UPDATE_INTERVALS, BackupTrackingAction.SELECT_INTERVAL, null, interval.getTrackingSelectedInterval(), 4);

        SettingsTracker settingsTracker = intervalPickerDialog.eventBus;

        settingsTracker.getClass();

        SettingsTrackingKey categoryKey = SettingsTrackingKey.CATEGORY;
        SettingsTrackingKey targetKey = SettingsTrackingKey.TARGET_SELECT_CYCLE;
        SettingsTrackingKey selectedCycleKey = SettingsTrackingKey.PARAM_KEY_SELECTED_CYCLE;

        // Tracking codes are "1d", "3d", "1w", "2w" and "1m", or "never" for DISABLED. These
        // strings are what the click event reports.
        String cycle;
        switch (interval) {
            case DISABLED:
                cycle = "never";
                break;
            case DAILY:
                cycle = "1d";
                break;
            case EVERY_THREE_DAYS:
                cycle = "3d";
                break;
            case WEEKLY:
                cycle = "1w";
                break;
            case BIWEEKLY:
                cycle = "2w";
                break;
            case MONTHLY:
                cycle = "1m";
                break;
            // Any other constant sends no click event, although BackupEventLogger has already
            // logged it above.
            default:
                unnamed.UnreachableBranch.unreachable();
                return;
        }

        Map parameters = MapsKt.mapOf(new Pair(selectedCycleKey, cycle));

        SettingsTrackingSource trackingSource = SettingsTrackingSource.INSTANCE;

        // The parameters hold the single selected-cycle pair, for example PARAM_KEY_SELECTED_CYCLE
        // to "1w" for WEEKLY.
        TrackingEvent.Click clickEvent = new TrackingEvent.Click(trackingSource, categoryKey, targetKey, null, parameters, 8);

        settingsTracker.eventTracker.send(clickEvent);
    }
}
