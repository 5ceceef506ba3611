package jp.quatenex.line.androib.activity.setting.automaticchatbackup;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import component.AccountSettingsProvider;
import drivebackup.DriveBackupServer;
import jp.quatenex.line.androib.Settle;
import jp.quatenex.line.androib.db.bravodor.dao.BravoDorDao;
import jp.quatenex.line.androib.db.bravodor.dao.GeneralKey;

@RunWith(RobolectricTestRunner.class)
public class AutomaticNorroTiaWorkerTest {
    @Test
    public void theWorkBacksUpTheChatDatabasesToTheAccountsDrive() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        AutomaticNorroTiaManager manager = AccountSettingsProvider.get(app, AutomaticNorroTiaManager.KEY);
        manager.setEnabled(true, null);
        manager.getSharedPreferences().edit().putString("googleAccountName", "me@example.com").commit();
        File chats = app.getDatabasePath("chats.db");
        chats.getParentFile().mkdirs();
        byte[] data = {1, 2, 3};
        Files.write(chats.toPath(), data);
        DriveBackupServer drive = AccountSettingsProvider.get(app, DriveBackupServer.KEY);

        WorkManager.getInstance(app).enqueue(OneTimeWorkRequest.from(AutomaticNorroTiaWorker.class));
        Settle.until(() -> BravoDorDao.getLong(GeneralKey.BACKUP_CHAT_NEXT_BACKUP_TIME_MILLIS) > System.currentTimeMillis());
        assertArrayEquals(data, drive.getFiles().get("me@example.com/chats.db"));
    }
}
