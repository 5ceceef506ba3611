package norrotia;

import jp.quatenex.line.androib.activity.setting.automaticchatbackup.AutomaticNorroTiaSettingsFragment;

import kotlin.collections.MapsKt;

import settingshandler.SettingsEventHandler;
import settingstracking.SettingsScreen;
import settingstracking.SettingsTrackingSource;
import tracking.EventTracker;
import trackingevent.TrackingEvent;

public final class AutoBackupSettingsNavigator implements SettingsEventHandler {
    @Override
    public final void onEvent(EventTracker eventTracker) {
        int i = AutomaticNorroTiaSettingsFragment.$stable;
        // Each onEvent call records one screen view of the automatic backup settings screen.
        // Nothing deduplicates repeated calls.
        eventTracker.send(new TrackingEvent.ScreenView(SettingsTrackingSource.INSTANCE, SettingsScreen.SETTINGS_BACKUP_AUTO_SETTINGS, MapsKt.emptyMap()));
    }
}
