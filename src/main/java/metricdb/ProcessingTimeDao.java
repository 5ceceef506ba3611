/*
 * Records processing durations per step in a SQLite table and reads them back. The constructor
 * creates processing_times if it is missing. insert adds one row per measurement, with the
 * additional metric as JSON. get hands the lookup for a step to GroupCallActionLambda on the same
 * connection. Both are synchronized because every call shares one connection.
 */
package metricdb;

import android.content.Context;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.driver.AndroidSQLiteDriver;

import app.call.lambdas.GroupCallActionLambda;

import component.ComponentFactory;

import metric.ProcessingStep;

import processing.ProcessingTime;

/** The processing times measured so far, in the processing_times table, oldest first. */
public final class ProcessingTimeDao {
    /**
     * Opens processing_time.db in the app's database directory through the Android driver.
     */
    public static final ComponentFactory<ProcessingTimeDao> KEY = new ComponentFactory<ProcessingTimeDao>() {
        @Override
        public ProcessingTimeDao create(Context context) {
            return new ProcessingTimeDao(new AndroidSQLiteDriver().open(context.getDatabasePath("processing_time.db").getPath()));
        }
    };

    public final ProcessingTime.Converter converter = new ProcessingTime.Converter();
    private final SQLiteConnection connection;

    public ProcessingTimeDao(SQLiteConnection connection) {
        this.connection = connection;
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS processing_times (id INTEGER PRIMARY KEY AUTOINCREMENT, step TEXT NOT NULL, duration INTEGER NOT NULL, additional_metric TEXT NOT NULL)");
    }

    public static String toDbValue(ProcessingStep step) {
        // Steps are stored by name, so renaming a constant stops it from matching rows already
        // written.
        return step.name();
    }

    public synchronized void insert(ProcessingTime processingTime) {
        // The try block closes the prepared statement even when binding or stepping throws.
        try (SQLiteStatement statement = connection.prepare("INSERT INTO processing_times (step, duration, additional_metric) VALUES (?, ?, ?)")) {
            statement.bindText(1, toDbValue(processingTime.getStep()));
            statement.bindLong(2, processingTime.getDuration());
            statement.bindText(3, converter.toJson(processingTime.getAdditionalMetric()));
            statement.step();
        }
    }

    public synchronized ProcessingTime get(ProcessingStep step) {
        return (ProcessingTime) new GroupCallActionLambda(1, this, step).invoke(connection);
    }
}
