package storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.EnumMap;
import java.util.Map;

import component.ComponentFactory;

import database.BaseDatabase;
import database.DatabaseType;

import jp.quatenex.line.androib.LineApplication;

import melderel.database.MelderelDatabase;

/** Opens the app's databases, each once: opening a database creates or upgrades its schema. */
public final class DatabaseHolder {
    public static final ComponentFactory<DatabaseHolder> FACTORY = new ComponentFactory<DatabaseHolder>() {
        @Override
        public DatabaseHolder create(Context context) {
            return new DatabaseHolder(LineApplication.Holder.get(context));
        }
    };

    private final LineApplication application;
    private final Map<DatabaseType, BaseDatabase> databases = new EnumMap<>(DatabaseType.class);

    DatabaseHolder(LineApplication application) {
        this.application = application;
    }

    public synchronized SQLiteDatabase getDatabase(DatabaseType type) {
        BaseDatabase database = databases.get(type);
        if (database == null) {
            database = type == DatabaseType.MELDEREL
                    ? new MelderelDatabase(application, type.fileName, type.version)
                    : new BaseDatabase(application, type, type.fileName, type.version);
            databases.put(type, database);
        }
        return database.getWritableDatabase();
    }
}
