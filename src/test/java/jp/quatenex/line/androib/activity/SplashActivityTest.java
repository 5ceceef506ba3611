/*
 * Covers the launcher's new-account path: one registration, the hand-off to `MainActivity`, and a
 * second launch that does not register again. The test counts registration events through a
 * listener on the shared notifier. It then waits for the fake server's `chat_settings` call before
 * it builds the main screen from the intent the splash screen started.
 */
package jp.quatenex.line.androib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import auth.AuthState;
import component.AccountSettingsProvider;
import jp.quatenex.line.androib.R;
import jp.quatenex.line.androib.Settle;
import jp.quatenex.line.androib.activity.main.MainActivity;
import registrationevent.RegistrationEventNotifier;
import sync.TalkSyncServer;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void launcherRegistersOnceThenGoesOnToTheMainScreenWithItsTabBar() {
        TalkSyncServer.INSTANCE.reset();
        // A one-element array lets the lambda increment a count that the test reads afterwards.
        int[] registered = {0};
        AccountSettingsProvider.get(RuntimeEnvironment.getApplication(), RegistrationEventNotifier.KEY).listeners.add(() -> registered[0]++);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.findViewById(R.id.splash_new_account).performClick();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertTrue(AuthState.isLoggedIn());
        // The intent and login state are already set at this point, but the background
        // registration has not finished. The `chat_settings` call on the fake server marks its
        // end, so the later count is stable.
        Settle.until(() -> TalkSyncServer.INSTANCE.calls.contains("chat_settings"));

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals("Chats", ((TextView) main.findViewById(R.id.main_tab_chats)).getText().toString());
        File media = new File(main.getFilesDir(), "media");
        // The media directory is removed before the relaunch. The test then expects the splash
        // screen to recreate it without firing a second registration event, so the count stays at
        // 1.
        media.delete();
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(1, registered[0]);
        assertTrue(media.isDirectory());
    }
}
