/*
 * SQLite helper tagged with its DatabaseType and opened with no cursor factory. onCreate and
 * onUpgrade are empty, so any schema work belongs in subclasses; a version increase here only
 * updates the stored version number.
 */
package database;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import jp.quatenex.line.androib.LineApplication;

/** One of the app's databases, opened by storage.DatabaseHolder. */
public class BaseDatabase extends SQLiteOpenHelper {
    public final DatabaseType type;

    public BaseDatabase(LineApplication application, DatabaseType type, String name, int version) {
        super(application, name, null, version);
        this.type = type;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
