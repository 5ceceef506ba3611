/*
 * The application class stores itself in a static field on creation. It holds shared state (a
 * ready flag, pending URLs and a component map) and gives WorkManager a default configuration.
 * Holder and AppHolder reach the instance from a context or statically.
 */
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

/** The application. */
public class LineApplication extends Application implements Configuration.Provider {

    private static LineApplication instance;

    public final AtomicBoolean ready = new AtomicBoolean(false);

    public final List<String> pendingUrls = new ArrayList<>();

    public final Map<Object, Object> components = new HashMap<>();

    public NotificationHelper notificationHelper;

    @Override
    public void onCreate() {
        super.onCreate();
        // The instance is set before anything else runs, so AppHolder.get returns null only before
        // this line.
        instance = this;
        notificationHelper = new NotificationHelper(this);
        UpgradeTaskRunner.runIfNeeded(this);
    }

    @Override
    public Configuration getWorkManagerConfiguration() {
        // The builder adds no settings, so WorkManager uses its defaults.
        return new Configuration.Builder().build();
    }

    public static final class Holder {
        private Holder() {
        }

        /**
         * Works with any context, because it casts the context's application context.
         */
        public static LineApplication get(Context context) {
            return (LineApplication) context.getApplicationContext();
        }
    }

    public static final class AppHolder {
        private AppHolder() {
        }

        public static Context get() {
            return instance;
        }
    }
}
