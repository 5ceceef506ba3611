/*
 * Verifies the dynamic shortcuts published through ShortcutManagerCompat: fixed entries, a
 * camera-dependent scan entry, and sharing shortcuts built from chats. The first test seeds the
 * main database and lets MainActivity publish. The second calls the registrar's suspend refresh
 * directly with no chats seeded. published() returns the ids sorted, so comparisons do not depend
 * on publish order.
 */
package app.shortcut;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.stream.Collectors;

import component.AccountSettingsProvider;
import database.DatabaseProvider;
import database.DatabaseType;
import jp.quatenex.line.androib.Settle;
import jp.quatenex.line.androib.activity.main.MainActivity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

@RunWith(RobolectricTestRunner.class)
public class AppShortcutRegistrarTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private List<String> published() {
        return ShortcutManagerCompat.getDynamicShortcuts(app).stream().map(ShortcutInfoCompat::getId).sorted().collect(Collectors.toList());
    }

    @Test
    public void mainScreenPublishesLauncherAssistantAndSharingShortcuts() {
        SQLiteDatabase main = DatabaseProvider.get(DatabaseType.MAIN);
        // The three chats have last_created_time 100, 300 and 200. Only c2 (300) and c3 (200) are
        // expected, so the two most recent chats become shortcuts and c1 is left out, and c2 as
        // the newest gets rank 0.
        main.execSQL("INSERT INTO chat (chat_id, name, last_created_time) VALUES ('c1', 'Family', 100), ('c2', 'Work', 300), ('c3', 'Friends', 200)");
        // With a camera reported, scan_qr is published. The second test reports none and expects
        // no scan_qr.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        Robolectric.buildActivity(MainActivity.class).setup();
        // Publishing finishes after setup returns, so the test polls until at least one shortcut
        // exists.
        Settle.until(() -> !published().isEmpty());
        assertEquals(List.of("add_friends", "chat_c2", "chat_c3", "new_chat", "scan_qr"), published());
        ShortcutInfoCompat work = ShortcutManagerCompat.getDynamicShortcuts(app).stream().filter(s -> s.getId().equals("chat_c2")).findFirst().get();
        assertEquals("Work", work.getShortLabel().toString());
        assertTrue(work.getCategories().contains(SharableChatDataRepository.SHARE_CATEGORY));
        assertEquals(0, work.getRank());
    }

    @Test
    public void assistantShortcutNeedsItsDeviceFeatureAndNoChatsMeansNoSharing() throws InterruptedException {
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, false);
        AppShortcutRegistrar registrar = AccountSettingsProvider.get(app, AppShortcutRegistrar.Companion);
        // Java reaches the suspend function by handing it runBlocking's continuation, which blocks
        // until the refresh completes.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> registrar.refreshAppShortcuts(continuation));
        assertEquals(List.of("add_friends", "new_chat"), published());
    }
}
