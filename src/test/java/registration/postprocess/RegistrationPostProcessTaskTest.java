/*
 * Runs the post-registration task for a primary and a secondary login and checks what it leaves
 * behind: flags, scheduled work, the streaming connection, crash and analytics identity, sync
 * calls and chat backup preferences. setUp installs test work scheduling and resets the sync
 * server. It also stores mid "u1" and name "Alice", which the identity assertions read back.
 * LanDexHolder.lanDex is static and filled by the task, so it is cleared after each test to keep
 * tests apart.
 */
package registration.postprocess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.linecorp.legy.streaming.StreamingConnectionManager;
import com.linecorp.line.registration.model.LoginType;
import com.linecorp.line.securebackup.E2eeKeyBackupVerificationWorker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import analytics.AnalyticsManager;
import component.AccountSettingsProvider;
import crashreport.CrashReporterHolder;
import jp.quatenex.line.androib.Settle;
import jp.quatenex.line.androib.TestWork;
import jp.quatenex.line.androib.activity.setting.automaticchatbackup.AutomaticNorroTiaWorker;
import jp.quatenex.line.androib.db.bravodor.dao.BravoDorDao;
import jp.quatenex.line.androib.db.bravodor.dao.GeneralKey;
import landex.LanDexHolder;
import registrationevent.RegistrationEventNotifier;
import sync.TalkSyncServer;
import syncsettings.SyncSettingManager;

@RunWith(RobolectricTestRunner.class)
public class RegistrationPostProcessTaskTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestWork.install(app);
        TalkSyncServer.INSTANCE.reset();
        app.getSharedPreferences("my_profile", Context.MODE_PRIVATE).edit().putString("mid", "u1").putString("displayName", "Alice").commit();
    }

    @After
    public void unload() {
        LanDexHolder.lanDex = null;
    }

    /**
     * Adds a listener, runs the task, and waits until the sync server has seen "chat_settings"
     * before expecting sync to be on. It then drains the main looper so posted follow-ups,
     * including the notification, have run before the caller checks.
     */
    private boolean[] register(LoginType loginType) {
        // A one-element array, because the lambda can only capture an effectively final local yet
        // must record the call.
        boolean[] notified = {false};
        AccountSettingsProvider.get(app, RegistrationEventNotifier.KEY).listeners.add(() -> notified[0] = true);
        new RegistrationPostProcessTask().execute(app, loginType);
        SyncSettingManager sync = AccountSettingsProvider.get(app, SyncSettingManager.KEY);
        Settle.until(() -> TalkSyncServer.INSTANCE.calls.contains("chat_settings"));
        assertTrue(sync.isSyncEnabled());
        shadowOf(Looper.getMainLooper()).idle();
        return notified;
    }

    private List<WorkInfo> work(String name) throws Exception {
        return WorkManager.getInstance(app).getWorkInfosForUniqueWork(name).get();
    }

    @Test
    public void primaryLoginSetsTheAppUpForTheAccount() throws Exception {
        // With backup on and an account name present, backup stays on, a next backup time is set
        // in the future and one unique backup work is queued. The second test drops the name and
        // gets the opposite.
        app.getSharedPreferences("automatic_chat_backup", Context.MODE_PRIVATE).edit().putBoolean("enabled", true).putString("googleAccountName", "me@example.com").commit();
        boolean[] notified = register(new LoginType.PrimaryDeviceLogin(true));

        assertTrue(notified[0]);
        assertEquals(Boolean.TRUE, BravoDorDao.getBoolean(GeneralKey.APP_REGISTRATION_COMPLETED));
        // The key backup check is looked up by a tag equal to the worker's class name. A primary
        // login queues one and a secondary login queues none.
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosByTag(E2eeKeyBackupVerificationWorker.class.getName()).get().size());
        assertTrue(AccountSettingsProvider.get(app, StreamingConnectionManager.KEY).connected);
        assertNotNull(LanDexHolder.lanDex);
        assertEquals("u1", CrashReporterHolder.reporter.userId);
        assertEquals("u1", AnalyticsManager.getTracker().userId);
        assertEquals("Alice", AnalyticsManager.getUserProperties().displayName);
        assertTrue(AnalyticsManager.getTracker().eventLogger.events.contains("line.account.register"));
        assertEquals(Boolean.TRUE, TalkSyncServer.INSTANCE.getSetting("NEW_USER_STATE"));
        assertTrue(TalkSyncServer.INSTANCE.calls.contains("SYNC_ALL"));
        assertTrue(BravoDorDao.getLong(GeneralKey.BACKUP_CHAT_NEXT_BACKUP_TIME_MILLIS) > System.currentTimeMillis());
        assertEquals(1, work(AutomaticNorroTiaWorker.WORK_NAME).size());
    }

    @Test
    public void withoutAGoogleAccountBackupIsTurnedOffAndASecondaryLoginHasNoKeyBackup() throws Exception {
        app.getSharedPreferences("automatic_chat_backup", Context.MODE_PRIVATE).edit().putBoolean("enabled", true).commit();
        register(LoginType.SecondaryDeviceLogin.INSTANCE);

        // Reading with a default of true shows the task actually wrote false rather than leaving
        // the key absent.
        assertFalse(app.getSharedPreferences("automatic_chat_backup", Context.MODE_PRIVATE).getBoolean("enabled", true));
        assertEquals("DATA_OUTDATED", app.getSharedPreferences("automatic_chat_backup", Context.MODE_PRIVATE).getString("disabledReason", null));
        assertTrue(work(AutomaticNorroTiaWorker.WORK_NAME).isEmpty());
        assertTrue(WorkManager.getInstance(app).getWorkInfosByTag(E2eeKeyBackupVerificationWorker.class.getName()).get().isEmpty());
        // NEW_USER_STATE follows the login type here: true for PrimaryDeviceLogin(true), false for
        // a secondary login.
        assertEquals(Boolean.FALSE, TalkSyncServer.INSTANCE.getSetting("NEW_USER_STATE"));
    }
}
