/*
 * Static accessors over the private "bravodor" SharedPreferences, which are fetched again from the
 * application held by LineApplication.AppHolder on every call. Each key is addressed by its
 * name(), so two keys with the same name share one entry. Writes use apply, which updates the
 * in-memory values at once and saves to disk in the background.
 */
package jp.quatenex.line.androib.db.bravodor.dao;

import android.content.Context;
import android.content.SharedPreferences;

import jp.quatenex.line.androib.LineApplication;

/** The app's key-value store, kept in the "bravodor" preferences. */
public class BravoDorDao {

    /**
     * Protected; every member is static, so instances serve only as the base of subclasses such as
     * GeneralKeyValueDao.
     */
    protected BravoDorDao() {
    }

    private static SharedPreferences store() {
        return LineApplication.AppHolder.get().getSharedPreferences("bravodor", Context.MODE_PRIVATE);
    }

    public static Boolean getBoolean(ChatContentFileFacade key) {
        SharedPreferences store = store();
        // Returns null rather than false for a key that was never written, so callers can tell
        // unset apart from false.
        return store.contains(key.name()) ? Boolean.valueOf(store.getBoolean(key.name(), false)) : null;
    }

    public static void putBoolean(ChatContentFileFacade key, boolean value) {
        store().edit().putBoolean(key.name(), value).apply();
    }

    /**
     * Same as putBoolean.
     */
    public static void setBoolean(ChatContentFileFacade key, boolean value) {
        putBoolean(key, value);
    }

    public static int getInt(ChatContentFileFacade key, int defaultValue) {
        return store().getInt(key.name(), defaultValue);
    }

    public static void putInt(ChatContentFileFacade key, int value) {
        store().edit().putInt(key.name(), value).apply();
    }

    /**
     * A missing key reads as 0.
     */
    public static long getLong(ChatContentFileFacade key) {
        return store().getLong(key.name(), 0L);
    }

    public static void putLong(ChatContentFileFacade key, long value) {
        store().edit().putLong(key.name(), value).apply();
    }

    public static void setLong(ChatContentFileFacade key, long value) {
        putLong(key, value);
    }

    public static String getString(ChatContentFileFacade key) {
        // Returns null when the key is unset.
        return store().getString(key.name(), null);
    }

    public static void remove(ChatContentFileFacade key) {
        store().edit().remove(key.name()).apply();
    }

    public static void putString(ChatContentFileFacade key, String value) {
        store().edit().putString(key.name(), value).apply();
    }
}
