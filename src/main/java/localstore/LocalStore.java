/*
 * Reads and writes longs and strings in the "local_store" preferences through one shared instance.
 * Longs use the bare key name, while strings can be scoped to an account through keyOf.
 */
package localstore;

import android.content.Context;
import android.content.SharedPreferences;

import jp.quatenex.line.androib.LineApplication;

import storekey.StoreKey;

/** The app's persistent store of single values, kept in the "local_store" preferences. */
public final class LocalStore {
    private static final LocalStore INSTANCE = new LocalStore();

    public static LocalStore getInstance() {
        return INSTANCE;
    }

    private static SharedPreferences preferences() {
        // Fetched on every call rather than cached, from the context that
        // LineApplication.AppHolder.get() returns.
        return LineApplication.AppHolder.get().getSharedPreferences("local_store", Context.MODE_PRIVATE);
    }

    public long getLong(StoreKey key, long defaultValue) {
        return preferences().getLong(key.name(), defaultValue);
    }

    public void putLong(StoreKey key, long value) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // getLong right after this call already sees the new value.
        preferences().edit().putLong(key.name(), value).apply();
    }

    public String getString(String account, StoreKey key, String defaultValue) {
        return preferences().getString(keyOf(account, key), defaultValue);
    }

    public void putString(String account, StoreKey key, String value) {
        preferences().edit().putString(keyOf(account, key), value).apply();
    }

    private static String keyOf(String account, StoreKey key) {
        // A null account gives the bare name, so that value shares its slot with unscoped use;
        // account "a1" and a key named K give "a1.K".
        return account == null ? key.name() : account + "." + key.name();
    }
}
