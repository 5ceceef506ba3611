package net.fenrivan.client;

import java.util.concurrent.ExecutorService;

import jp.quatenex.line.androib.LineApplication;
import jp.quatenex.line.androib.util.ExecutorFactory;

import localstore.LocalStore;

import locator.AccountSettingsProvider;

import protocol.AuthErrorType;

import settings.SettingKey;

import storekey.StoreKey;

/**
 * Keeps the last stored auth error and its time in memory, reloading them from LocalStore on a
 * background executor at most once per 90 minutes (5,400,000 ms).
 */
public final class AuthErrorTracker {
    public static AuthErrorTracker instance;
    public AuthErrorType lastAuthError;
    public boolean limited;
    public final ExecutorService executor = ExecutorFactory.getExecutor(ExecutorFactory.Pool.TALK_OPERATION);
    public long lastAuthErrorTime = -1;
    public long lastCheckTime = -1;
    // Reloads the stored auth error state when the last load is older than 90 minutes.
    public final Runnable checkTask = new Runnable() {
        @Override
        public final void run() {
            AuthErrorTracker tracker = AuthErrorTracker.this;
            if (tracker.lastCheckTime + 90 * 60 * 1000 < System.currentTimeMillis()) {
                LocalStore localStore = LocalStore.getInstance();
                tracker.lastAuthErrorTime = localStore.getLong(StoreKey.APP_RECEIVED_AUTH_ERROR_TIME, -1);
                int code = -1;
                try {
                    code = Integer.parseInt(localStore.getString(null, StoreKey.APP_RECEIVED_AUTH_ERROR_CODE, null));
                } catch (Exception e) {
                    // A missing or malformed code is treated as unknown.
                }
                tracker.lastAuthError = AuthErrorType.findByValue(code);
                tracker.limited = AccountSettingsProvider.get(LineApplication.AppHolder.get(), SettingKey.PROFILE_SETUP).isEnabled();
                tracker.lastCheckTime = System.currentTimeMillis();
            }
        }
    };

    public AuthErrorTracker() {
        // lastCheckTime is still -1 here, so the first load is always queued.
        if (System.currentTimeMillis() > lastCheckTime + 90 * 60 * 1000) {
            executor.execute(checkTask);
        }
    }

    /**
     * Lazily creates the one shared instance.
     */
    public static AuthErrorTracker getInstance() {
        if (instance == null) {
            synchronized (AuthErrorTracker.class) {
                if (instance == null) {
                    instance = new AuthErrorTracker();
                }
            }
        }
        return instance;
    }

    public final boolean hasRecentAuthError() {
        AuthErrorTracker authErrorTracker = this;
        // A stale cache only queues a reload; this call still answers from the current fields.
        // Until the first load finishes, lastAuthErrorTime is -1 and the result is false.
        if (System.currentTimeMillis() > authErrorTracker.lastCheckTime + 90 * 60 * 1000) {
            authErrorTracker.executor.execute(authErrorTracker.checkTask);
        }
        long lastAuthErrorTime = authErrorTracker.lastAuthErrorTime;
        // When limited is false, any stored error with a positive time counts. When it is true,
        // only errors within 180 minutes (10,800,000 ms) count: an error at T is recent at T+179
        // min but not at T+181.
        return lastAuthErrorTime > 0 && (!authErrorTracker.limited || lastAuthErrorTime + 180 * 60 * 1000 >= System.currentTimeMillis());
    }

    public final class SaveAuthErrorTask implements Runnable {
        public final long time;
        public final AuthErrorType error;

        public SaveAuthErrorTask(long time, AuthErrorType error) {
            this.time = time;
            this.error = error;
        }

        @Override
        public final void run() {
            LocalStore store = LocalStore.getInstance();
            store.putLong(StoreKey.APP_RECEIVED_AUTH_ERROR_TIME, this.time);

            // A null error is stored as "-1", the same code checkTask falls back to.
            String value = String.valueOf(this.error == null ? -1 : this.error.getValue());
            store.putString(null, StoreKey.APP_RECEIVED_AUTH_ERROR_CODE, value);
            AuthErrorTracker.this.lastAuthErrorTime = this.time;
            AuthErrorTracker.this.lastAuthError = this.error;
            AuthErrorTracker.this.limited = AccountSettingsProvider.get(LineApplication.AppHolder.get(), SettingKey.PROFILE_SETUP).isEnabled();
            // Stamping the check time keeps checkTask from reloading over these values for the
            // next 90 minutes.
            AuthErrorTracker.this.lastCheckTime = System.currentTimeMillis();
        }
    }
}
