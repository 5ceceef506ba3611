/*
 * Tests UpgradeTaskRunner.runIfNeeded, which reads the version stored under "version" in the
 * app_version preferences. Each test seeds old BravoDorDao keys, database content and files,
 * stores a start version through startAfter, and runs the runner. It then checks copied settings,
 * TalkSyncServer calls and settings, unique work, cleanup, and the version written back. Starting
 * from 10.0.0 runs tasks that starting from 15.0.0 skips.
 */
package upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;

import component.AccountSettingsProvider;
import database.DatabaseProvider;
import database.DatabaseType;
import font.FontSetting;
import jp.quatenex.line.androib.Settle;
import jp.quatenex.line.androib.TestWork;
import jp.quatenex.line.androib.db.bravodor.dao.BravoDorDao;
import jp.quatenex.line.androib.db.bravodor.dao.GeneralKey;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import messagebadge.MessageCountBadge;
import packages.PackageType;
import packagestate.PackageStateManager;
import stickerpreview.StickerPreviewService;
import stickerpreviewmodes.StickerPreviewModes;
import sync.TalkSyncServer;

@RunWith(RobolectricTestRunner.class)
public class UpgradeTaskRunnerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // TestWork.install prepares WorkManager for the application so unique work can be queried.
        // The sync server fake is reset because its recorded calls and settings are shared between
        // tests.
        TestWork.install(app);
        TalkSyncServer.INSTANCE.reset();
    }

    /**
     * commit writes synchronously, so the runner sees the seeded version when it reads the
     * preferences.
     */
    private void startAfter(String version) {
        app.getSharedPreferences("app_version", Context.MODE_PRIVATE).edit().putString("version", version).commit();
        UpgradeTaskRunner.runIfNeeded(app);
    }

    private List<WorkInfo> work(String name) throws Exception {
        return WorkManager.getInstance(app).getWorkInfosForUniqueWork(name).get();
    }

    /**
     * Runs a suspend call to completion on the test thread and returns its value, for settings
     * that are read through suspend functions.
     */
    private static Object await(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    @Test
    public void upgradeFromAnOldVersionRunsTheTasksOfEachVersionPassed() throws Exception {
        // These old keys are seeded for the upgrade to carry over. Sticker preview off stays off.
        // The menu cache becomes "". The square member id and name reach MessageCountBadge. Badge
        // type 1 becomes "DOT". The font-visited flag reaches FontSetting. Phone registration
        // false reaches the sync server.
        BravoDorDao.putBoolean(GeneralKey.CHATROOM_STICKER_PREVIEW, false);
        BravoDorDao.putString(GeneralKey.SEARCH_ENTRY_COLLECTION_MENU_CACHE_STORAGE_JSON, "[\"menu\"]");
        BravoDorDao.putString(GeneralKey.SQUARE_RECENTLY_JOINED_MY_MEMBER_ID, "m1");
        BravoDorDao.putString(GeneralKey.SQUARE_RECENTLY_JOINED_MY_MEMBER_DISPLAY_NAME, "Alice");
        BravoDorDao.putInt(GeneralKey.MESSAGE_COUNT_BADGE_TYPE, 1);
        BravoDorDao.putBoolean(GeneralKey.HAS_VISITED_FONT_SETTING, true);
        BravoDorDao.putBoolean(GeneralKey.APP_REGISTRATION_COMPLETED, true);
        BravoDorDao.putBoolean(GeneralKey.PHONE_REGISTRATION_ALLOWED, false);
        // Two chat rows make the migrated chat count 2.
        DatabaseProvider.get(DatabaseType.MAIN).execSQL("INSERT INTO chat (chat_id, name) VALUES ('c1', 'A'), ('c2', 'B')");
        SQLiteDatabase album = DatabaseProvider.get(DatabaseType.ALBUM);
        // The photo_v5 table and the video_analysis.db file exist before the upgrade. Both are
        // later removed off the test thread, so the test polls for them.
        album.execSQL("CREATE TABLE photo_v5 (id INTEGER)");
        SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("video_analysis.db"), null).close();
        PackageStateManager packages = AccountSettingsProvider.get(app, PackageStateManager.INSTANCE);
        packages.setState(PackageType.OWNED_PACKAGE, true, false, true);

        startAfter("10.0.0");

        assertFalse(AccountSettingsProvider.get(app, StickerPreviewService.FACTORY).isEnabled(StickerPreviewModes.INSTANCE));
        assertEquals(Boolean.TRUE, BravoDorDao.getBoolean(GeneralKey.MORE_MENU_INFO_NEED_UPDATE));
        assertEquals("", BravoDorDao.getString(GeneralKey.SEARCH_ENTRY_COLLECTION_MENU_CACHE_STORAGE_JSON));
        MessageCountBadge settings = AccountSettingsProvider.get(app, MessageCountBadge.KEY);
        assertEquals("m1", await((scope, c) -> settings.getString(MessageCountBadge.SQUARE_MEMBER_ID, c)));
        assertEquals("Alice", await((scope, c) -> settings.getString(MessageCountBadge.SQUARE_MEMBER_DISPLAY_NAME, c)));
        assertEquals("DOT", await((scope, c) -> settings.getString(MessageCountBadge.BADGE_TYPE, c)));
        assertEquals(Boolean.TRUE, await((scope, c) -> AccountSettingsProvider.get(app, FontSetting.KEY).hasVisited(c)));
        assertEquals(Boolean.FALSE, TalkSyncServer.INSTANCE.getSetting("PHONE_REGISTRATION_ALLOWED"));
        assertEquals(Boolean.TRUE, TalkSyncServer.INSTANCE.getSetting("HOME_NOTIFICATION_ENABLED"));
        assertTrue(TalkSyncServer.INSTANCE.calls.containsAll(List.of("chats", "SYNC_ALL")));
        assertEquals(2, AccountSettingsProvider.get(app, chatcount.ChatCountStore.INSTANCE).getCount());
        assertTrue(new File(app.getDatabasePath("fts.db").getPath()).exists());
        // Upgrading from 10.0.0 schedules home services and group sync work but not group data
        // recovery.
        assertEquals(1, work("HomeServicesSyncWorker").size());
        assertEquals(1, work("GroupSyncWorker").size());
        assertTrue(work("GroupDataRecoveryWorker").isEmpty());
        Settle.until(() -> !packages.isLoaded(PackageType.OWNED_PACKAGE) && !app.getDatabasePath("video_analysis.db").exists());
        Settle.until(() -> DatabaseUtils.longForQuery(album, "SELECT count(*) FROM sqlite_master WHERE name = 'photo_v5'", null) == 0);
        // The stored version is rewritten to "26.2.0" once the tasks have run.
        assertEquals("26.2.0", app.getSharedPreferences("app_version", Context.MODE_PRIVATE).getString("version", null));
    }

    @Test
    public void laterUpgradeRunsOnlyLaterTasksAndSchedulesGroupRecovery() throws Exception {
        // From 15.0.0 the same seeded keys are not carried over. Sticker preview stays enabled,
        // the member id is absent, and HOME_NOTIFICATION_ENABLED is unset. Group data recovery is
        // scheduled instead of group sync.
        BravoDorDao.putString(GeneralKey.SQUARE_RECENTLY_JOINED_MY_MEMBER_ID, "m1");
        BravoDorDao.putBoolean(GeneralKey.CHATROOM_STICKER_PREVIEW, false);
        BravoDorDao.putBoolean(GeneralKey.TIMELINE_CUSTOM_LIST_MEMBER_INFOS_SETTED, true);
        startAfter("15.0.0");
        assertTrue(AccountSettingsProvider.get(app, StickerPreviewService.FACTORY).isEnabled(StickerPreviewModes.INSTANCE));
        MessageCountBadge settings = AccountSettingsProvider.get(app, MessageCountBadge.KEY);
        assertNull(await((scope, c) -> settings.getString(MessageCountBadge.SQUARE_MEMBER_ID, c)));
        assertNull(TalkSyncServer.INSTANCE.getSetting("HOME_NOTIFICATION_ENABLED"));
        List<WorkInfo> recovery = work("GroupDataRecoveryWorker");
        assertEquals(1, recovery.size());
        assertTrue(work("GroupSyncWorker").isEmpty());

        // A second run without reseeding starts from the version the first run wrote back, and
        // makes no sync server calls.
        TalkSyncServer.INSTANCE.reset();
        UpgradeTaskRunner.runIfNeeded(app);
        assertTrue(TalkSyncServer.INSTANCE.calls.isEmpty());
    }
}
