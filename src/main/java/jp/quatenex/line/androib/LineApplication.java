package jp.quatenex.line.androib;

import android.app.Application;
import android.content.Context;

import androidx.work.Configuration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import app.notifications.NotificationHelper;

import upgrade.UpgradeTaskRunner;

/** The application: it holds the app's components and what outlives a single screen. */
public class LineApplication extends Application implements Configuration.Provider {

    private static LineApplication instance;

    /** Whether the app is ready to open links itself; until then links are launched as they come. */
    public final AtomicBoolean ready = new AtomicBoolean(false);

    /** Links kept for the app to open once it is ready; users lock the list while they change it. */
    public final List<String> pendingUrls = new ArrayList<>();

    /** The components made so far, by their factory; see component.AccountSettingsProvider. */
    public final Map<Object, Object> components = new HashMap<>();

    /** Posts and cancels the app's notifications. */
    public NotificationHelper notificationHelper;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        notificationHelper = new NotificationHelper(this);
        UpgradeTaskRunner.runIfNeeded(this);
    }

    /** WorkManager starts on first use with this configuration. */
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }

    /** The application of a context. */
    public static final class Holder {
        private Holder() {
        }

        public static LineApplication get(Context context) {
            return (LineApplication) context.getApplicationContext();
        }
    }

    /** The running application, for code that has no context at hand. */
    public static final class AppHolder {
        private AppHolder() {
        }

        public static Context get() {
            return instance;
        }
    }
}
