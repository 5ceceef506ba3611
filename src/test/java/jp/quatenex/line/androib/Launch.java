package jp.quatenex.line.androib;

import org.robolectric.Robolectric;

import jp.quatenex.line.androib.activity.SplashActivity;
import sync.TalkSyncServer;

/** Starts the app from its launcher as a new install, and waits for the registration's end. */
public final class Launch {
    private Launch() {
    }

    public static void newInstall() {
        TalkSyncServer.INSTANCE.reset();
        Robolectric.buildActivity(SplashActivity.class).setup().get().findViewById(R.id.splash_new_account).performClick();
        Settle.until(() -> TalkSyncServer.INSTANCE.calls.contains("chat_settings"));
    }
}
