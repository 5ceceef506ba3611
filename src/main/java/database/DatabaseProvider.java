/*
 * Returns the database of a given type from the cached DatabaseHolder component, looked up through
 * the application from LineApplication.AppHolder, so callers need no context.
 */
package database;

import android.database.sqlite.SQLiteDatabase;

import component.AccountSettingsProvider;

import jp.quatenex.line.androib.LineApplication;

import storage.DatabaseHolder;

public final class DatabaseProvider {
    private DatabaseProvider() {
    }

    public static SQLiteDatabase get(DatabaseType type) {
        return AccountSettingsProvider.get(LineApplication.AppHolder.get(), DatabaseHolder.FACTORY).getDatabase(type);
    }
}
