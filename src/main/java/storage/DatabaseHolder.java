/*
 * Keeps one open helper per database type and returns its writable database, creating the helper
 * on the first request. Two DatabaseType enums from different packages share the map. MAIN from
 * the database package is redirected to dbaccess MAIN, so both resolve to one helper.
 */
package storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.HashMap;
import java.util.Map;

import component.ComponentFactory;

import database.BaseDatabase;
import database.DatabaseType;

import dbaccess.DatabaseManager;

import jp.quatenex.line.androib.LineApplication;

import melderel.database.MelderelDatabase;

/** Opens the app's databases, each once. */
public final class DatabaseHolder {
    public static final ComponentFactory<DatabaseHolder> FACTORY = new ComponentFactory<DatabaseHolder>() {
        @Override
        public DatabaseHolder create(Context context) {
            return new DatabaseHolder(LineApplication.Holder.get(context));
        }
    };

    private final LineApplication application;
    /**
     * Keys mix values of two enum types, which never compare equal, so they cannot collide.
     */
    private final Map<Object, SQLiteOpenHelper> databases = new HashMap<>();

    DatabaseHolder(LineApplication application) {
        this.application = application;
    }

    /**
     * Both overloads lock the same instance, so the MAIN call reenters a lock it already holds.
     */
    public synchronized SQLiteDatabase getDatabase(DatabaseType type) {
        if (type == DatabaseType.MAIN) {
            return getDatabase(dbaccess.DatabaseType.MAIN);
        }
        // MELDEREL gets its own helper class; every other type uses BaseDatabase.
        return databases.computeIfAbsent(type, key -> type == DatabaseType.MELDEREL
                ? new MelderelDatabase(application, type.fileName, type.version)
                : new BaseDatabase(application, type, type.fileName, type.version)).getWritableDatabase();
    }

    public synchronized SQLiteDatabase getDatabase(dbaccess.DatabaseType type) {
        return databases.computeIfAbsent(type, key -> new DatabaseManager.Helper(application, type)).getWritableDatabase();
    }
}
