/*
 * Checks, under Robolectric, the automatic chat-backup settings screen end to end. The test opens
 * the screen and picks an account first, then turns backup on and expects a future next-backup
 * time and exactly one unique scheduled work. It then picks the weekly interval and checks both
 * the stored schedule and the tracked value. Finally it runs the worker once and compares the
 * uploaded database bytes with the local file.
 */
package jp.quatenex.line.androib.activity.setting.automaticchatbackup;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ListView;

import java.nio.file.Files;
import java.util.List;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.linecorp.line.settings.base.LineUserSettingsTwoPaneFragmentActivity;
import com.linecorp.line.settings.base.itemview.LineUserSettingSwitchItemView;
import com.linecorp.line.settings.base.itemview.LineUserSettingTextItemView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import component.AccountSettingsProvider;
import dbaccess.DatabaseManager;
import dbaccess.DatabaseType;
import drivebackup.DriveBackupServer;
import googlesignin.GoogleSignIn;
import jp.quatenex.line.androib.R;
import jp.quatenex.line.androib.Settle;
import jp.quatenex.line.androib.TestWork;
import jp.quatenex.line.androib.db.bravodor.dao.BravoDorDao;
import jp.quatenex.line.androib.db.bravodor.dao.GeneralKey;
import settings.SettingsPiecesTest;
import tracking.EventTracker;
import trackingevent.TrackingEvent;

@RunWith(RobolectricTestRunner.class)
public class AutomaticNorroTiaTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Runs before each test so the WorkManager calls below have the test work setup installed.
        TestWork.install(app);
    }

    @Test
    public void anAccountIsChosenAndTurningBackupOnSchedulesItAndBacksUpTheChatDatabases() throws Exception {
        AutomaticNorroTiaManager manager = AccountSettingsProvider.get(app, AutomaticNorroTiaManager.KEY);
        LineUserSettingsTwoPaneFragmentActivity activity = SettingsPiecesTest.open(R.id.settings_auto_backup);
        ViewGroup rows = (ViewGroup) activity.getSupportFragmentManager().findFragmentById(R.id.settings_content_pane).getView();
        // Rows are picked by position: 0 is the switch, 2 the interval, 3 the next backup time and
        // 4 the account; row 1 is not used.
        LineUserSettingSwitchItemView backup = (LineUserSettingSwitchItemView) rows.getChildAt(0);
        LineUserSettingTextItemView interval = (LineUserSettingTextItemView) rows.getChildAt(2);
        LineUserSettingTextItemView nextBackup = (LineUserSettingTextItemView) rows.getChildAt(3);
        LineUserSettingTextItemView account = (LineUserSettingTextItemView) rows.getChildAt(4);
        // The account is chosen before backup is switched on, and the test waits until the
        // signed-in name appears.
        account.performClick();
        Settle.until(() -> account.binding.valueText.getText().toString().equals(GoogleSignIn.ACCOUNT_NAME));
        backup.performClick();
        Settle.until(() -> backup.isChecked() && nextBackup.binding.valueText.getText().length() > 0);
        // Turning backup on stores a next backup time later than now.
        assertTrue(BravoDorDao.getLong(GeneralKey.BACKUP_CHAT_NEXT_BACKUP_TIME_MILLIS) > System.currentTimeMillis());
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosForUniqueWork(AutomaticNorroTiaWorker.WORK_NAME).get().size());
        interval.performClick();
        Settle.until(() -> ShadowDialog.getLatestDialog() != null);
        ListView choices = (ListView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        // Position 2 in the choice list is expected to be the weekly option, which is labelled
        // "Every week".
        choices.performItemClick(null, 2, 2);
        Settle.until(() -> interval.binding.valueText.getText().toString().equals("Every week"));
        assertEquals(AutomaticNorroTiaInterval.WEEKLY.intervalMillis, manager.getSchedule().getIntervalMillis());
        List<TrackingEvent> events = AccountSettingsProvider.get(app, EventTracker.KEY).events;
        TrackingEvent last = events.get(events.size() - 1);
        // The last tracking event's first parameter value is "1w" for the weekly choice.
        assertEquals("1w", last.parameters.values().iterator().next());

        // Opening the main database makes sure its file exists before the worker copies it.
        DatabaseManager.getDatabase(DatabaseType.MAIN);
        DriveBackupServer drive = AccountSettingsProvider.get(app, DriveBackupServer.KEY);
        // A one-off run of the backup worker performs an upload right away.
        WorkManager.getInstance(app).enqueue(OneTimeWorkRequest.from(AutomaticNorroTiaWorker.class));
        Settle.until(() -> drive.getFiles().containsKey(GoogleSignIn.ACCOUNT_NAME + "/naver_line"));
        // The uploaded file must match the local database byte for byte.
        assertArrayEquals(Files.readAllBytes(app.getDatabasePath("naver_line").toPath()), drive.getFiles().get(GoogleSignIn.ACCOUNT_NAME + "/naver_line"));
    }
}
