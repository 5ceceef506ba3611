package database;

import android.database.sqlite.SQLiteDatabase;

import component.AccountSettingsProvider;

import jp.quatenex.line.androib.LineApplication;

import storage.DatabaseHolder;

/** The databases of the running app, for code that has no context at hand. */
public final class DatabaseProvider {
    private DatabaseProvider() {
    }

    public static SQLiteDatabase get(DatabaseType type) {
        return AccountSettingsProvider.get(LineApplication.AppHolder.get(), DatabaseHolder.FACTORY).getDatabase(type);
    }
}
